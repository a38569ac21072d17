/*
 * Declares the same kind of row operations for adapters backed by Realm. Rows are exposed as a
 * RealmList, and bulk adds accept either a RealmList or RealmResults. The type bound restricts T
 * to Realm models.
 */
package com.dalnobex.event.helper.recyclerview

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * The list operations BaseRealmRecyclerViewAdapter offers its screens, over Realm collections.
 */
interface RealmAdapterDataHandler<T : RealmModel> {
    val items: RealmList<T>
    fun getItem(position: Int): T
    fun getItemCount(): Int
    fun addRealmItem(t: T)
    fun addItemAt(position: Int, t: T)
    fun addItems(t: RealmList<T>)
    fun addRealmResultItems(t: RealmResults<T>)
    fun replaceItems(t: RealmList<T>)
    fun addAllItem(tList: RealmList<T>)
    fun removeAll()
    fun removeItemAt(position: Int)
    fun removeItem(t: T)
    fun updateItemAt(position: Int, t: T)
}
