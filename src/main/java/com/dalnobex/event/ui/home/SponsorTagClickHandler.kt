/*
 * Reads the clicked view's Int tag as a sponsorId and loads a copy of the matching RMSponsor
 * record.
 */
package com.dalnobex.event.ui.home

import android.view.View
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor

object SponsorTagClickHandler: (View?) -> Unit {

    override fun invoke(v: View?) {
        val tag = v?.tag as Int
        val sponsor = RealmSingleton.selectRecordAsCopy(RMSponsor::class.java, "sponsorId", tag)
    }
}
