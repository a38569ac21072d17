/*
 * Inserts or updates each object of the collection in one transaction, passing no import flags, so
 * every field is set.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel

class CopyListAsyncPlainTransaction(private val response: Iterable<RealmModel>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(response)
    }
}
