/*
 * Performs the same single-object upsert as CopyObjectAsyncTransaction, with no import flags.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel

class CopyObjectTransaction(private val response: RealmModel) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(response)
    }
}
