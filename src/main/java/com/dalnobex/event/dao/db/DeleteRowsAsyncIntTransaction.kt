/*
 * Deletes every object of the class whose named column equals the integer, in one transaction; if
 * none match, the empty results delete nothing.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmObject

class DeleteRowsAsyncIntTransaction(private val aClass: Class<RealmObject>, private val columnName: String, private val columnValue: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val results = realm.where(aClass).equalTo(columnName, columnValue).findAll()
        results.deleteAllFromRealm()
    }
}
