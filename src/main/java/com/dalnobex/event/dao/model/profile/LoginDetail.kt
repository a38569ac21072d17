/*
 * Holds the signed-in user's registration, exhibitor and profile data. It is built either from an
 * email and registration number, or by parsing a database cursor row into an empty instance.
 * parseUserDetail fills the full profile, including a newly created job title. parseUserBasicInfo
 * sets only the registration and exhibitor ids and leaves names and titles as they were. Derived
 * values such as the display name, the shown title and the active flag are computed on each read
 * from these fields.
 */
package com.dalnobex.event.dao.model.profile

import android.database.Cursor
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.master.model.JobTitleResponse

//Contains all essential user data and columns
class LoginDetail() {

    var regNo:String? = null
    var email:String? = null
    var registrationId:Int = 0
    var regCategoryId:Int = 0
    var editionId:Int = 0
    var eventId:Int = 0
    var firstName:String? = null
    var lastName:String? = null
    var userImageUrl:String? = null
    var exhibitorId:Int = 0
    var exhibitorAppAccess:Int = 0
    var exhibitorName:String? = null
    var entityName:String? = null
    var statusId:Int = 0
    var requestStatusId:Int = 0

    var otherTitle:String? = null
    var jobTitle:JobTitleResponse.JobTitle? = null

    var middleName:String? = null

    var categoryTypeName:String? = null
    var entityId:Int? = null

    /**
     * Sets only the email and registration number; every id stays 0 and the other text fields stay
     * null until a parse method runs.
     */
    constructor(email:String, regNo:String) : this() {
        this.email = email
        this.regNo = regNo
    }

    /**
     * Returns Firstname and lastname combined with space in between
     */
    val firstLastName: String
        get() = "$firstName ${if(lastName.isNullOrEmpty()) "" else lastName}"

    /**
     * Returns other title when no job title is set or the job title is "Other"/"Others", otherwise the job title name
     */
    val userTitle:String? get() {
        // For example, a job title named "others" returns otherTitle, one named "Manager" returns
        // "Manager", and a job title whose name is null returns null.
        if(jobTitle != null) {
            jobTitle?.let {
                val title = `it`.name
                if(title != null && (title.equals("Other", ignoreCase = true) || title.equals("Others", ignoreCase = true))) {
                   return otherTitle
                }
                return title
            }
        } else {
            return otherTitle
        }
        return ""
    }


    /**
     * Only a statusId of exactly 1 counts as active, so the default 0 is inactive; neither parse
     * method sets statusId.
     */
    fun isActive(): Boolean{
        return (statusId == 1)
    }

    @Throws(Exception::class)
    fun parseUserDetail(cursor: Cursor?): LoginDetail {
        // A null cursor becomes a NullPointerException that carries the localized record-not-found
        // text.
        if (cursor == null) {
            throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        } else {
            this.registrationId = cursor.getInt(cursor.getColumnIndexOrThrow("user_registration_id"))
            this.regCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("user_reg_category_id"))
            this.eventId = cursor.getInt(cursor.getColumnIndexOrThrow("user_event_id"))
            this.editionId = cursor.getInt(cursor.getColumnIndexOrThrow("user_edition_id"))
            this.exhibitorId = cursor.getInt(cursor.getColumnIndexOrThrow("user_exhibitor_id"))
            this.exhibitorAppAccess = cursor.getInt(cursor.getColumnIndexOrThrow("exhibitor_app_access"))
            this.exhibitorName = cursor.getString(cursor.getColumnIndexOrThrow("user_exhibitor_catalog_name"))
            this.requestStatusId = cursor.getInt(cursor.getColumnIndexOrThrow("request_status_id"))

            this.firstName = cursor.getString(cursor.getColumnIndexOrThrow("first_name"))
            this.middleName = cursor.getString(cursor.getColumnIndexOrThrow("middle_name"))
            this.lastName = cursor.getString(cursor.getColumnIndexOrThrow("last_name"))
            this.email = cursor.getString(cursor.getColumnIndexOrThrow("email"))
            this.userImageUrl = cursor.getString(cursor.getColumnIndexOrThrow("img_path"))

            this.entityName = cursor.getString(cursor.getColumnIndexOrThrow("entity_name"))

            // A new JobTitle replaces any earlier one on each call. These three columns are looked
            // up with getColumnIndex instead of the throwing variant.
            this.jobTitle = JobTitleResponse.JobTitle()
            jobTitle?.setJobTitleId(cursor.getInt(cursor.getColumnIndex("job_title_id")))
            jobTitle?.name = cursor.getString(cursor.getColumnIndex("job_title_name"))

            this.otherTitle = cursor.getString(cursor.getColumnIndex("other_title"))
        }

        return this
    }

    @Throws(Exception::class)
    fun parseUserBasicInfo(cursor: Cursor?): LoginDetail {
        // Uses the same null handling as parseUserDetail. It sets only the registration and
        // exhibitor ids, so names, email and titles keep whatever values the instance already had.
        if (cursor == null) {
            throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        } else {
            this.registrationId = cursor.getInt(cursor.getColumnIndexOrThrow("user_registration_id"))
            this.regCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("user_reg_category_id"))
            this.eventId = cursor.getInt(cursor.getColumnIndexOrThrow("user_event_id"))
            this.editionId = cursor.getInt(cursor.getColumnIndexOrThrow("user_edition_id"))
            this.exhibitorId = cursor.getInt(cursor.getColumnIndexOrThrow("user_exhibitor_id"))
            this.exhibitorName = cursor.getString(cursor.getColumnIndexOrThrow("user_exhibitor_catalog_name"))
            this.exhibitorAppAccess = cursor.getInt(cursor.getColumnIndexOrThrow("exhibitor_app_access"))

        }

        return this
    }
}
