/*
 * Reports a finished row deletion through onSuccess, as DeleteRowFromTableOnSuccess does.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class DeleteRowFromTableOnSuccess2(private val realmCallBack: RealmSingleton.RealmCallBack) :
    Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        realmCallBack.onSuccess()
    }
}
