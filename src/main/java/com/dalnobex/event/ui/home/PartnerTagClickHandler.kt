/*
 * Reads the clicked view's Int tag as a partnerId and loads a copy of the matching RMPartner
 * record.
 */
package com.dalnobex.event.ui.home

import android.view.View
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner

object PartnerTagClickHandler: (View?) -> Unit {

    override fun invoke(v: View?) {
        val tag = v?.tag as Int
        val partner = RealmSingleton.selectRecordAsCopy(RMPartner::class.java, "partnerId", tag)
    }
}
