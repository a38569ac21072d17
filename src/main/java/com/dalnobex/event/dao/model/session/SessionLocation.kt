/*
 * Describes where a session takes place on a floor plan, filled by Gson or by parseFloorDetail
 * from a database row. Getters turn null into zero values, and isAvailable uses those values to
 * decide whether a point can be placed on the plan.
 */
package com.dalnobex.event.dao.model.session

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// floor location model
class SessionLocation {

    @SerializedName("session_location_id")
    @Expose
    var sessionLocationId: Int? = null
    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null
    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
        /**
         * Only code inside this class can assign the name, either Gson through reflection or
         * parseFloorDetail.
         */
        private set
    @SerializedName("floor_plan_id")
    @Expose
    var floorPlanId: Int? = null
        get() = field ?: 0
    @SerializedName("x_axis")
    @Expose
    var xAxis: Double? = null
        get() = field ?: 0.0
    @SerializedName("y_axis")
    @Expose
    var yAxis: Double? = null
        get() = field ?: 0.0
    @SerializedName("status")
    @Expose
    var status: Int? = null
        get() = field ?: 0
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * Needs a positive floor plan id and positive coordinates. For example, plan 3 with x 0.0 and
     * y 12.5 gives false, because x is not above 0.
     */
    fun isAvailable(): Boolean {
        return ((floorPlanId ?: 0) > 0
                && (xAxis ?: 0.0) > 0.0
                && (yAxis ?: 0.0) > 0.0)
    }

    /**
     * A null cursor returns this object unchanged. Any missing column makes getColumnIndexOrThrow
     * throw an IllegalArgumentException.
     */
    fun parseFloorDetail(cursor: Cursor?): SessionLocation {
        if (cursor == null) {
            return this
        }
        this.sessionLocationId = cursor.getInt(cursor.getColumnIndexOrThrow("session_location_id"))
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("sl_name"))
        this.floorPlanId = cursor.getInt(cursor.getColumnIndexOrThrow("sl_fp_id"))
        this.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
        this.xAxis = cursor.getDouble(cursor.getColumnIndexOrThrow("sl_fp_x"))
        this.yAxis = cursor.getDouble(cursor.getColumnIndexOrThrow("sl_fp_y"))
        return this
    }

}
