/*
 * Transaction body that inserts or updates each listed model in the executing realm.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel

class InsertListAsyncTransaction(val response: List<RealmModel>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(response)
    }
}
