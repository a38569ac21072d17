/*
 * Writes one object through copyToRealmOrUpdate inside a transaction and puts the managed instance
 * it returns into the shared reference, because execute itself can return nothing.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmModel
import kotlin.jvm.internal.Ref

class CopyAndReturnManagedObjectTransaction(
    private val managedObject: Ref.ObjectRef<RealmModel?>,
    private val response: RealmModel
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        managedObject.element = realm.copyToRealmOrUpdate(response)
    }
}
