/*
 * Holds a visitor record that Gson fills from the JSON keys marked with @Expose and
 * @SerializedName, Realm stores keyed by registrationId, and Parceler copies as a bean through
 * RMVisitorInfo$$Parcelable. fullName and userTitle derive display text from the other fields.
 */
package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
open class RMVisitorInfo : RealmObject() {

    @Expose
    @SerializedName("job_title_id")
    var jobTitleId: Int? = null

    @Expose
    @SerializedName("other_title")
    var otherTitle: String? = null

    @Expose
    @SerializedName("middle_name")
    var middleName: String? = null

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("first_name")
    var firstName: String? = null

    @Expose
    @SerializedName("registration_id")
    @PrimaryKey
    var registrationId: Int? = null

    @Expose
    @SerializedName("entity_id")
    var entityId: Int? = null

    @Expose
    @SerializedName("entity_name")
    var entityName: String? = null

    @Expose
    @SerializedName("job_title")
    var jobTitle: RMJobTitle? = null

    @Expose
    @SerializedName("edition_id")
    var editionId: Int = 0

    // Built from the name parts when not set; falls back to the "unknown" string
    var fullName: String? = null
        get() {
            // Example: first Ana, middle null and last Ruiz give "Ana Ruiz"; all three null or
            // empty give the unknown string; a field that is already set is returned as is.
            return field ?: run {
                val sb = StringBuilder()
                if (!firstName.isNullOrEmpty()) sb.append(firstName)
                if (!middleName.isNullOrEmpty()) sb.append(" ").append(middleName)
                if (!lastName.isNullOrEmpty()) sb.append(" ").append(lastName)
                sb.toString().ifEmpty { MyApp.getMyAppContext().getString(R.string.unknown) }
            }
        }


    val userTitle: String?
        get() {
            val jobTitle = this.jobTitle
            val userTitle =
                if (jobTitle == null || (jobTitle.jobTitleId ?: 0) <= 0) otherTitle else jobTitle.name
            return userTitle
        }
}
