/*
 * Holds a registration category and its pivot link to a subject. It is filled either from JSON by
 * Gson, using the snake_case keys, or from one database row by parseCursorDetail, which builds a
 * new Pivot.
 */
package com.dalnobex.event.dao.model.voting

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegistrationCategory {

    @Expose
    @SerializedName("pivot")
    var pivot: Pivot? = null

    @Expose
    @SerializedName("registration_category_id")
    var registrationCategoryId: Int? = null

    fun parseCursorDetail(cursor: Cursor): RegistrationCategory {
        val regCategory = this

        regCategory.registrationCategoryId = cursor.getInt(cursor.getColumnIndex("src_reg_cat_id"))

        val pivot = Pivot()
        // Copies the id read just above, so that read has to come first or the pivot would get the
        // old value.
        pivot.registrationCategoryId = registrationCategoryId
        pivot.id = cursor.getInt(cursor.getColumnIndex("src_id"))
        pivot.subjectId = cursor.getInt(cursor.getColumnIndex("src_subject_id"))
        regCategory.pivot = pivot
        return regCategory
    }

    class Pivot {
        @Expose
        @SerializedName("id")
        var id: Int? = null

        @Expose
        @SerializedName("subject_id")
        var subjectId: Int? = null

        @Expose
        @SerializedName("registration_category_id")
        var registrationCategoryId: Int? = null
    }

}
