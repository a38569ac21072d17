/*
 * Inserts one object, or updates the stored one with its primary key.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel

class ExecuteTransactionAsyncTransaction(private val response: RealmModel) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(response)
    }

}
