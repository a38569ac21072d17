/*
 * Inserts the list's models in the executing realm, updating rows whose primary keys exist.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel

class InsertListTransaction(val response: List<RealmModel>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(response);
    }
}
