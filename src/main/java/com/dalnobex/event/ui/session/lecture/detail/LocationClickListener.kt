/*
 * On click, opens the floor plan for a lecture's location by showing FloorPlanFragment in the
 * hosting HomePageActivity, passing the location's floorPlanId (0 when the location or its id is
 * null) and the session location id.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.os.Bundle
import android.view.View
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.map.FloorPlanFragment

class LocationClickListener(private val bindRunnable: LocationBindRunnable,
                            private val sessionLocation: RMLocation?,
                            private val sessionLocationId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle()
        (bindRunnable.activity.baseActivity as HomePageActivity).showFragment(
                FloorPlanFragment.newInstance(sessionLocation?.floorPlanId
                        ?: 0, false, 0, sessionLocationId))
    }

}
