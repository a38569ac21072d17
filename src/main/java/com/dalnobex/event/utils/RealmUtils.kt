package com.dalnobex.event.utils

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

/** The first record of the results whose columns hold the given values, or null. */
fun <T : RealmModel> RealmResults<T>.findRecord(columnNames: Array<String>, columnValues: Array<Int>): T? {
    var query = where()
    // columnValues must be at least as long as columnNames. Extra values are ignored, and no names
    // gives the first record of the results.
    columnNames.forEachIndexed { index, name -> query = query.equalTo(name, columnValues[index]) }
    return query.findFirst()
}

/** Whether no item of the list has the given value in the field. */
fun <T : RealmModel> isNotExist(list: RealmList<T>?, fieldName: String, value: Int): Boolean =
    list == null || list.where().equalTo(fieldName, value).count() == 0L

/** Whether no item of the list has the given id. */
fun <T : RealmModel> isNotExist(list: RealmList<T>?, id: Int): Boolean = isNotExist(list, "id", id)

/**
 * Takes the item whose field holds the value out of the list, when there is one (the record
 * itself stays in the database).
 */
fun <T : RealmModel> ifContainThenRemove(list: RealmList<T>, item: T, fieldName: String, value: Int) {
    // Only the first match is taken out. On a managed list this must run inside a write
    // transaction.
    val found = list.where().equalTo(fieldName, value).findFirst() ?: return
    list.remove(found)
}

/**
 * Same rule without the item: only the first match goes, inside a write transaction on a managed
 * list.
 */
fun <T : RealmModel> ifContainThenRemove(list: RealmList<T>, fieldName: String, value: Int) {
    list.where().equalTo(fieldName, value).findFirst()?.let { list.remove(it) }
}

/**
 * The extension and the top-level isNotExist(list, fieldName, value) compile to the same Java
 * signature; the JvmName keeps them apart.
 */
@JvmName("isNotExistIn")
fun <T : RealmModel> RealmList<T>?.isNotExist(fieldName: String, value: Int): Boolean = isNotExist(this, fieldName, value)
