package com.dalnobex.event.dao.db

import android.util.Log
import io.realm.Realm
import io.realm.RealmModel

/**
 * for optional if you todo here log for debugging
 */
class InsertListLogSuccess(val response: List<RealmModel>) : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        // Logs how many items were written, which is zero for an empty list.
        Log.d("response", response.size.toString())
    }
}
