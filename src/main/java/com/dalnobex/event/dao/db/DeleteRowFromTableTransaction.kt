/*
 * Deletes at most one object, the first whose two named columns match the two given integers.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmObject

class DeleteRowFromTableTransaction(private val aClass: Class<RealmObject>, private val columnNames: Array<String>, private val columnValues: Array<Int>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Only indices 0 and 1 are read, so each array needs at least two entries; columnNames[0]
        // pairs with columnValues[0], and so on.
        val rowObject = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).findFirst()
        // findFirst gives null when nothing matches, so no row is deleted and no error is raised.
        rowObject?.deleteFromRealm()
    }

}
