/*
 * Performs the same upsert as CopyListAsyncTransaction, leaving fields alone where the stored
 * value equals the incoming one.
 */
package com.dalnobex.event.dao.db

import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmModel

class CopyListSyncTransaction(private val response: Iterable<RealmModel>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(response, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
    }
}
