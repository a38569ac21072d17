/*
 * Deletes every object whose named boolean column equals the value; for example, false removes all
 * rows where that column is false, and a run with no matching rows deletes nothing.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmObject

class DeleteRowsBooleanTransaction(private val aClass: Class<RealmObject>, private val columnName: String, private val columnValue: Boolean) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val results = realm.where(aClass).equalTo(columnName, columnValue).findAll()
        results.deleteAllFromRealm()
    }
}
