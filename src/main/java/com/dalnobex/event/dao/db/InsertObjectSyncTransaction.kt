/*
 * Saves one model with insertOrUpdate on the realm that executes this transaction.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel

class InsertObjectSyncTransaction(val response: RealmModel) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(response);
    }
}
