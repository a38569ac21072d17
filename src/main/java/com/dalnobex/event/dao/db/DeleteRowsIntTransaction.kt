/*
 * Deletes every object of the class whose named column equals the integer; the query and delete
 * run together in the caller's transaction.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmObject

class DeleteRowsIntTransaction(private val aClass: Class<RealmObject>, private val columnName: String, private val columnValue: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val results = realm.where(aClass).equalTo(columnName, columnValue).findAll()
        results.deleteAllFromRealm()
    }

}
