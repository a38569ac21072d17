/*
 * Writes one model in the executing realm, inserting it or updating its existing row.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel

class  InsertObjectASyncTransaction(val response: RealmModel) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(response)
    }
}
