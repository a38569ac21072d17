/*
 * Holds one extra menu entry of an edition as a Realm row read from JSON. It can be passed between
 * screens through Parceler's bean mode, which goes through the Kotlin property accessors. id is
 * the primary key, so Realm keeps one row per id, and editionId ties the entry to its edition.
 */
package com.dalnobex.event.networking.response.appmodules

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

/**
 * An extra menu entry of an edition that opens a link or an attachment.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMAppExtraModule : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("label")
    var label: String = ""

    @Expose
    @SerializedName("link_attachment")
    var linkAttachment: String = ""

    @Expose
    @SerializedName("type")
    var type: Int = 0

    @Expose
    @SerializedName("login_req")
    var loginReq: Int = 0

    @Expose
    @SerializedName("order")
    var order: Int = 0

    @Expose
    @SerializedName("edition_id")
    var editionId: Int = 0

    @Expose
    @SerializedName("persona")
    var persona: Int = 0
}
