/*
 * Holds a business activity of an industry, filled either by Gson from server JSON or by
 * parseCursorDetail from a local cursor row; the outer class only scopes the nested type.
 */
package com.dalnobex.event.master.model

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessActivityResponse {

    /**
     * A business activity of an industry; checked marks the user's choices.
     */
    class BusinessActivity {

        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("industry_id")
        @Expose
        var industryId: Int? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        /**
         * Starts false for server data and is set by parseCursorDetail; unlike the other fields,
         * it carries no JSON annotations.
         */
        var checked: Boolean = false

        /**
         * Reads a row of the local user_business_activity table (the user's own choices).
         */
        fun parseCursorDetail(cursor: Cursor): BusinessActivity {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
            // the query must select all four. The object is filled in place and returned.
            id = cursor.getInt(cursor.getColumnIndexOrThrow("uba_business_activity_id"))
            industryId = cursor.getInt(cursor.getColumnIndexOrThrow("UBA_INDUSTRY_ID"))
            name = cursor.getString(cursor.getColumnIndexOrThrow("UBA_NAME"))
            description = cursor.getString(cursor.getColumnIndexOrThrow("UBA_DESC"))
            checked = true
            return this
        }
    }
}
