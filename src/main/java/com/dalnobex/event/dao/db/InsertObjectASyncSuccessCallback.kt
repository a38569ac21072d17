/*
 * Calls RealmCallBack.onSuccess when the transaction it is registered with succeeds.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class InsertObjectASyncSuccessCallback(val realmCallBack: RealmSingleton.RealmCallBack)
    :Realm.Transaction.OnSuccess{
    override fun onSuccess() {
        realmCallBack.onSuccess()
    }

}
