package com.dalnobex.event.utils

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.Sort

/**
 * The items of a managed list that are not soft-deleted (status 3), as a new unmanaged list of
 * the managed items.
 */
fun <T : RealmModel> RealmList<T>.showOnlyActive(): RealmList<T> {
    val active = RealmList<T>()
    // where() works only on a managed list. The items added are still managed objects, so the new
    // list is bound to that Realm and its thread.
    active.addAll(where().notEqualTo("status", 3).findAll())
    return active
}

/**
 * Like showOnlyActive, keeping only the items with approved == 1.
 */
fun <T : RealmModel> RealmList<T>.showOnlyActiveAndApproved(): RealmList<T> {
    val active = RealmList<T>()
    // approved must be exactly 1; null or any other value leaves the item out.
    active.addAll(where().equalTo("approved", 1).notEqualTo("status", 3).findAll())
    return active
}

/**
 * The items of a managed list that are not soft-deleted and whose column equals the value,
 * sorted ascending by sortField.
 */
fun <T : RealmModel> showOnlyActiveAsync(
    list: RealmList<T>,
    sortField: String,
    columnName: String,
    columnValue: Int
): RealmResults<T> {
    // Async results start empty and fill in later, so wait with isLoaded or a change listener.
    // This needs a thread with a Looper.
    return list.where().notEqualTo("status", 3).equalTo(columnName, columnValue)
        .sort(sortField, Sort.ASCENDING).findAllAsync()
}
