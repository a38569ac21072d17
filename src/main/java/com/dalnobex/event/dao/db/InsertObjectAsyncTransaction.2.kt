/*
 * Inserts or updates a single model inside whichever realm runs this transaction.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel

class  InsertObjectAsyncTransaction(val response: RealmModel):Realm.Transaction{
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(response);
    }
}
