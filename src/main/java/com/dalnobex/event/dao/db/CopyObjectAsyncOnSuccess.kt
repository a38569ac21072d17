/*
 * Tells the RealmCallBack through onSuccess that the single-object write finished.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class CopyObjectAsyncOnSuccess(private val realmCallBack: RealmSingleton.RealmCallBack) : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        realmCallBack.onSuccess()
    }
}
