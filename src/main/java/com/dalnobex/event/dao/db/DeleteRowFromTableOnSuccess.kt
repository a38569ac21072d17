/*
 * Reports a finished row deletion by calling onSuccess on the supplied RealmCallBack.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class DeleteRowFromTableOnSuccess(
    private val realmCallBack: RealmSingleton.RealmCallBack
) : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        realmCallBack.onSuccess()
    }
}
