/*
 * Copies a managed RealmList into detached objects during a transaction, returning them through a
 * shared Ref.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import kotlin.jvm.internal.Ref

class GetMutableListTransaction(
    val finalList: Ref.ObjectRef<List<*>?>,
    val realm: Realm,
    val results: RealmList<out RealmModel>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Callers read the copy from finalList afterwards.
        finalList.element = this.realm.copyFromRealm(results)
    }
}
