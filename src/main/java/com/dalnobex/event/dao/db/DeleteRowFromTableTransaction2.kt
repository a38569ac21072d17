/*
 * Deletes the first object whose columns columnNames[0] and columnNames[1] equal columnValues[0]
 * and columnValues[1]; further array entries are ignored.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmObject

class DeleteRowFromTableTransaction2(
    private val aClass: Class<RealmObject>,
    private val columnNames: Array<String>,
    private val columnValues: Array<Int>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val rowObject = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1])
            .findFirst()
        // A null result, meaning no match, leaves the table unchanged.
        rowObject?.deleteFromRealm()
    }

}
