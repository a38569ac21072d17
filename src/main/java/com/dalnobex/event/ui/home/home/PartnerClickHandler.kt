/*
 * Treats the clicked view's tag as an Int partner id and selects the RMPartner record with that
 * partnerId through RealmSingleton.
 */
package com.dalnobex.event.ui.home.home

import android.view.View
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner

object PartnerClickHandler : (View?) -> Unit {

    override fun invoke(view: View?) {
        val partnerId = view?.tag as Int
        RealmSingleton.selectRecordAsCopy(RMPartner::class.java, "partnerId", partnerId)
    }
}
