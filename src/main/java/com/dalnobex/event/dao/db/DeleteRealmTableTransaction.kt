/*
 * Empties one class's table by querying all its objects and deleting those results; an empty table
 * deletes nothing.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmObject

class DeleteRealmTableTransaction(private val aClass: Class<RealmObject>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val realmResults = realm.where(aClass).findAll()
        realmResults.deleteAllFromRealm()
    }

}
