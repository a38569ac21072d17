/*
 * Click handler installed by SessionDetailLocationRunnable on the location card. With a location,
 * it shows FloorPlanFragment for the location's floor plan inside HomePageActivity. Without one,
 * it reports the location as unavailable and turns the card into a plain, non-clickable label.
 */
package com.dalnobex.event.ui.session.detail

import android.view.View

import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.map.FloorPlanFragment

internal class SessionDetailLocationClickListener(listener: SessionDetailLocationRunnable, sessionLocation: RMLocation?, sessionLocationId: Int, cardInfoView: CardAgendaView) : View.OnClickListener {
    private val listener: SessionDetailLocationRunnable = listener
    private val sessionLocation: RMLocation? = sessionLocation
    private val sessionLocationId: Int = sessionLocationId
    private val cardInfoView: CardAgendaView = cardInfoView

    override fun onClick(v: View) {
        // The location id comes from the constructor argument captured when the runnable built
        // this listener, not from sessionLocation itself.
        if (sessionLocation != null)
            (listener.activity.baseActivity as HomePageActivity).showFragment(FloorPlanFragment.newInstance(sessionLocation.floorPlanId, false, 0, sessionLocationId))
        else {
            listener.activity.showCustomMessage(listener.activity.getString(R.string.location_not_available), false)
            // Hiding the right icon, disabling clicks and clearing the subtitle stop the card from
            // looking or acting like a link.
            cardInfoView.hideRightIcon()
            cardInfoView.isClickable = false
            cardInfoView.setSubTitle("")
        }
    }
}
