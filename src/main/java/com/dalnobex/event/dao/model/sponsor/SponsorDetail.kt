/*
 * Model of one sponsor, filled either by Gson from the JSON keys in its annotations or from the
 * current row of the local sponsor table by parseCursorDetail. The local columns have different
 * names from the JSON keys, so parseCursorDetail maps them one by one. The category image and the
 * contact details live in two nested objects in both sources. parseCursorDetail overwrites every
 * field of this instance and returns it, so it can be chained on a new object.
 */
package com.dalnobex.event.dao.model.sponsor

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A sponsor of the legacy getSponsorData list, or a row of the local sponsor table.
 */
class SponsorDetail {

    @SerializedName("sponsor_id")
    @Expose
    var sponsorId: Int? = null

    @SerializedName("category_order")
    @Expose
    var categoryOrder: Int? = null

    @SerializedName("sponsor_category_id")
    @Expose
    var sponsorCategoryId: Int? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("sponsor_category")
    @Expose
    var sponsorCategory: SponsorCategory? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("entity")
    @Expose
    var entity: Entity? = null

    @SerializedName("logo_thumbnail")
    @Expose
    var logoThumbnail: String? = null

    @SerializedName("logo_defined_size")
    @Expose
    var logoDefinedSize: String? = null

    @SerializedName("added")
    @Expose
    var added: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * Reads the current row of the local sponsor table.
     */
    fun parseCursorDetail(cursor: Cursor): SponsorDetail {
        // getColumnIndexOrThrow throws IllegalArgumentException if the query did not select this
        // column. The local sponsor_web_id column fills sponsorId.
        sponsorId = cursor.getInt(cursor.getColumnIndexOrThrow("sponsor_web_id"))
        categoryOrder = cursor.getInt(cursor.getColumnIndexOrThrow("category_order"))
        // The local category_id column fills sponsorCategoryId.
        sponsorCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("category_id"))
        category = cursor.getString(cursor.getColumnIndexOrThrow("category"))
        // A new SponsorCategory is built, and its image is the only field it has to fill.
        sponsorCategory = SponsorCategory().apply {
            image = cursor.getString(cursor.getColumnIndexOrThrow("category_image_url"))
        }
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        description = cursor.getString(cursor.getColumnIndexOrThrow("description"))
        // The three contact columns are grouped into a new Entity, matching the nested entity
        // object of the JSON.
        entity = Entity().apply {
            phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"))
            website = cursor.getString(cursor.getColumnIndexOrThrow("web_site"))
            email = cursor.getString(cursor.getColumnIndexOrThrow("email"))
        }
        // The thumbnail comes from sponsor_logo_thumbnail, and the full logo (logoDefinedSize)
        // comes from sponsor_img_url.
        logoThumbnail = cursor.getString(cursor.getColumnIndexOrThrow("sponsor_logo_thumbnail"))
        logoDefinedSize = cursor.getString(cursor.getColumnIndexOrThrow("sponsor_img_url"))
        added = cursor.getString(cursor.getColumnIndexOrThrow("sponsor_created_on"))
        // Like the other getInt reads here, this gives a primitive int, so the Int fields are
        // never left null after parsing, unlike the getString fields.
        status = cursor.getInt(cursor.getColumnIndexOrThrow("sponsor_status_id"))
        return this
    }

    class SponsorCategory {

        @SerializedName("image")
        @Expose
        var image: String? = null
    }

    class Entity {

        @SerializedName("phone")
        @Expose
        var phone: String? = null

        @SerializedName("website")
        @Expose
        var website: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null
    }
}
