/*
 * Treats the clicked view's tag as an Int sponsor id and selects the RMSponsor record with that
 * sponsorId through RealmSingleton.
 */
package com.dalnobex.event.ui.home.home

import android.view.View
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor

object SponsorClickHandler : (View?) -> Unit {

    override fun invoke(view: View?) {
        val sponsorId = view?.tag as Int
        RealmSingleton.selectRecordAsCopy(RMSponsor::class.java, "sponsorId", sponsorId)
    }
}
