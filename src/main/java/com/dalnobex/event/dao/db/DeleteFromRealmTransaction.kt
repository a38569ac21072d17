/*
 * Empties the table of each listed class inside one transaction; an empty list runs the
 * transaction and changes nothing.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm
import io.realm.RealmObject

class DeleteFromRealmTransaction(private val classArrayList: java.util.ArrayList<Class<RealmObject>>) :
    Realm.Transaction {

    override fun execute(realm: Realm) {
        for (c in classArrayList) {
            realm.delete(c)
        }
    }

}
