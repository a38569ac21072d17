/*
 * Notifies the RealmCallBack through onSuccess once a transaction completes without error.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class InsertListSuccessCallback(val realmCallBack: RealmSingleton.RealmCallBack) :
    Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        realmCallBack.onSuccess()
    }
}
