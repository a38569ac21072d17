/*
 * Fills the lecture's location card and makes it visible only when the lecture has a location with
 * a positive id and a non-empty name. It then checks Realm for a floor plan of the current edition
 * that matches the location's floorPlanId. If one exists, the card becomes clickable through
 * LocationClickListener; otherwise its right icon and subtitle are removed.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.view.View
import com.dalnobex.dihad032019.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture

class LocationBindRunnable(val activity: LectureDetailActivity, val lectureDetail: RMLecture) : Runnable {
    override fun run() {
        val sessionLocation: RMLocation? = lectureDetail.location
        var sessionLocationId = 0
        var locationName = ""
        if (sessionLocation != null) {
            sessionLocationId = sessionLocation.sessionLocationId
            locationName = sessionLocation.name ?: ""
        }

        // Both conditions must hold, so a location with id 0 or a null name leaves the visibility
        // of layoutLocation unchanged.
        if (sessionLocationId > 0 && locationName.isNotEmpty()) {
            val agendaView = activity.layoutLocation.findViewById<CardAgendaView>(R.id.layout_location)
            agendaView.setIconColor(activity.mPrimaryColor)
            agendaView.title = locationName
            agendaView.subTitle = activity.getString(com.dalnobex.event.R.string.view_location)
            agendaView.toggleIconVisibility()

            // A null floorPlanId is queried as 0, so the count is positive only when a floor plan
            // with that id exists for this edition.
            val floorPlanCount = RealmSingleton.checkValueExist(RMFloorPlan::class.java, "editionId", activity.editionID, "floorPlanId", sessionLocation?.floorPlanId ?: 0)
            agendaView.setRightIconColor(activity.mPrimaryColor)
            if (floorPlanCount > 0) {
                agendaView.isClickable = true
                // The click listener is attached only when a matching floor plan exists.
                agendaView.setOnClickListener(LocationClickListener(this, sessionLocation, sessionLocationId))
            } else {
                agendaView.hideRightIcon()
                agendaView.subTitle = ""
                // Without a matching floor plan the card stays non-clickable.
                agendaView.isClickable = false
            }
            activity.layoutLocation.visibility = View.VISIBLE
        }
    }
}
