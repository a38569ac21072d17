package com.dalnobex.event.dao.local

import android.os.Bundle
import android.os.Handler
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import io.realm.Realm
import io.realm.RealmList

/**
 * Exhibitor reads from Realm: the signed-in exhibitor's own registration, one exhibitor of an
 * edition and the published exhibitors placed on a floor plan.
 */
class ExhibitorDao(val dataManager: IDataManager) {

    /**
     * Answers on the handler's thread with the signed-in user's registration (its exhibitor
     * included) in msg.obj, or with a MESSAGE when the user is no exhibitor of this edition.
     */
    fun getMyExhibitorDetail(appEditionId: Int, handler: Handler) {
        // The Realm read runs off the caller's thread. The answer comes back only through the
        // handler.
        Thread {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val registration = LoginDao(dataManager).getUserDetailRealm(appEditionId)
                // A missing registration and one whose exhibitorId is null, 0 or negative both get
                // the not-found answer.
                if (registration == null || (registration.exhibitorId ?: 0) <= 0) {
                    // Thrown with status 0, so the catch below stores response_code 0 next to the
                    // message.
                    throw WebServiceException(
                        dataManager.getStringRes(R.string.exhibitor_detail_not_found), 0
                    )
                }
                message.obj = registration
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }
            // Sent on both success and failure. The handler tells them apart by whether SUCCESS is
            // present.
            handler.sendMessage(message)
        }.start()
    }

    /**
     * May be null. The lookup needs both the exhibitor id and the edition to match.
     */
    fun getExhibitorDetail(appEditionId: Int, exhibitorId: Int): RMExhibitor? {
        return RealmSingleton.selectRecordAsJavaModel(
            RMExhibitor::class.java,
            arrayOf("exhibitorId", "editionId"),
            arrayOf(exhibitorId, appEditionId)
        )
    }

    /**
     * Published exhibitors whose booth lies on this floor plan, read through the caller's Realm.
     */
    fun getMapExhibitorList(realm: Realm, appEditionId: Int, floorPlanId: Int): RealmList<RMExhibitor> {
        val exhibitors = RealmList<RMExhibitor>()
        val realmResults = realm
            .where(RMExhibitor::class.java)
            .equalTo("floorPlanId", floorPlanId)
            .and()
            .equalTo("editionId", appEditionId)
            .and()
            .equalTo("publish", 1)
            .findAll()
        // Copies the live results into a RealmList. The objects in it still belong to the caller's
        // Realm, which must stay open while they are used.
        exhibitors.addAll(realmResults.subList(0, realmResults.size))
        return exhibitors
    }
}
