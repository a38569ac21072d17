/*
 * Inserts or updates each object of the collection in one transaction;
 * CHECK_SAME_VALUES_BEFORE_SET makes Realm skip fields whose stored value already matches.
 */
package com.dalnobex.event.dao.db

import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmModel

class CopyListAsyncTransaction(private val response: Iterable<RealmModel>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(response, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
    }
}
