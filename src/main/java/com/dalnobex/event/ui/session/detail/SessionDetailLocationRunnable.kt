/*
 * Fills the location card of the session detail screen when run. A location is shown only with a
 * positive id and a non-empty name. The card then links to a floor plan only if a matching
 * RMFloorPlan record exists for this edition; otherwise it stays a plain label.
 */
package com.dalnobex.event.ui.session.detail

import android.view.View

import com.dalnobex.dihad032019.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession

internal class SessionDetailLocationRunnable(val activity: SessionDetailActivity, private val sessionDetail: RMSession) : Runnable {

    override fun run() {
        val sessionLocation = sessionDetail?.sessionLocation
        // A missing location or id gives 0 and a missing name gives an empty string. Either case
        // skips the whole block, so layoutLocation keeps whatever visibility it had.
        val sessionLocationId = sessionLocation?.sessionLocationId ?: 0
        val name = sessionLocation?.name ?: ""
        if (sessionLocationId > 0 && name.isNotEmpty()) {
            val cardInfoView = activity.layoutLocation.findViewById<CardAgendaView>(R.id.layout_location)
            cardInfoView.setIconColor(activity.mPrimaryColor)
            cardInfoView.setTitle(name)
            cardInfoView.setSubTitle(activity.getString(com.dalnobex.event.R.string.view_location))
            cardInfoView.toggleIconVisibility()

            // Any count above zero makes the card clickable, and a missing floorPlanId is checked
            // as 0.
            if (RealmSingleton.checkValueExist(RMFloorPlan::class.java, "editionId", activity.editionID, "floorPlanId", sessionLocation?.floorPlanId ?: 0) > 0) {
                cardInfoView.isClickable = true
                cardInfoView.setOnClickListener(
                        SessionDetailLocationClickListener(this, sessionLocation, sessionLocationId, cardInfoView)
                )
                cardInfoView.setRightIconColor(activity.mPrimaryColor)
            } else {
                cardInfoView.hideRightIcon()
                cardInfoView.setSubTitle("")
                cardInfoView.isClickable = false
            }
            // The container is made visible only after the card is fully set up.
            activity.layoutLocation.visibility = View.VISIBLE
        }
    }
}
