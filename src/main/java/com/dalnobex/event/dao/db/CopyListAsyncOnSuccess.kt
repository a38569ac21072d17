/*
 * Reports a finished write by calling the RealmCallBack's onSuccess.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class CopyListAsyncOnSuccess(private val realmCallBack: RealmSingleton.RealmCallBack) : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        realmCallBack.onSuccess()
    }
}
