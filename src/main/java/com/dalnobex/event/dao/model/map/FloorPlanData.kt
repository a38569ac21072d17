/*
 * Gson model for a floor plan response: a success flag plus a list of plan entries, each one a
 * FloorPlanDetail. An entry can also be rebuilt from a local database row by parseCursorDetail,
 * which reads map_-prefixed columns into the same fields the JSON fills. parseCursorDetail changes
 * the receiver and returns it, so callers use a fresh instance for each row.
 */
package com.dalnobex.event.dao.model.map

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp

class FloorPlanData {
    @SerializedName("response")
    @Expose
    var response: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: List<FloorPlanDetail>? = null

    class FloorPlanDetail {
        @SerializedName("floor_plan_id")
        @Expose
        var floorPlanId: Int? = null
            get() {
                if (field == null)
                    return 0
                return field
            }

        @SerializedName("event_id")
        @Expose
        var eventId: Int? = null

        @SerializedName("edition_id")
        @Expose
        var editionId: Int? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("parent")
        @Expose
        var parent: Int? = null
            get() {
                if (field == null)
                    return 0
                return field
            }

        @SerializedName("x_axis")
        @Expose
        var xAxis: Double? = null

        @SerializedName("y_axis")
        @Expose
        var yAxis: Double? = null

        @SerializedName("image_width")
        @Expose
        var imageWidth: Int? = null

        @SerializedName("image_height")
        @Expose
        var imageHeight: Int? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("status")
        @Expose
        var status: Int? = null

        @SerializedName("image_path")
        @Expose
        var imagePath: String? = null

        @SerializedName("created_at")
        @Expose
        var createdAt: String? = null

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String? = null

        /**
         * Reads the row the cursor is already on, so the caller must move the cursor first;
         * getColumnIndex returns -1 for an absent column. eventId, editionId, type, status,
         * createdAt and updatedAt are not read here and keep their current values, which is null
         * on a new instance.
         */
        fun parseCursorDetail(cursor: Cursor?): FloorPlanDetail {
            if (cursor == null)
                throw NullPointerException(MyApp.myAppContext.getString(R.string.record_not_found))
            floorPlanId = cursor.getInt(cursor.getColumnIndex("fp_id"))
            title = cursor.getString(cursor.getColumnIndex("map_title"))
            parent = cursor.getInt(cursor.getColumnIndex("map_parent_id"))
            xAxis = cursor.getDouble(cursor.getColumnIndex("map_parent_x"))
            yAxis = cursor.getDouble(cursor.getColumnIndex("map_parent_y"))
            imageWidth = cursor.getInt(cursor.getColumnIndex("map_img_width"))
            imageHeight = cursor.getInt(cursor.getColumnIndex("map_img_height"))
            imagePath = cursor.getString(cursor.getColumnIndex("map_img_path"))
            return this;
        }
    }
}
