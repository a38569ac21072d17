/*
 * Inserts or updates the list through RealmSingleton.realm, not the realm passed to execute.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel

class InsertListSyncTransaction(val response: List<RealmModel>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmSingleton.realm.insertOrUpdate(response)
    }
}
