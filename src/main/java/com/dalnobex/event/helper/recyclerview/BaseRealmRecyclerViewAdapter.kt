/*
 * Backs a RecyclerView with two RealmLists: `items`, which holds what the list shows, and
 * `backupList`, which holds the full set. Most add, replace and remove methods change both lists
 * and then notify the adapter. `addFilterItems` rewrites only `items`, so `backupList` keeps the
 * unfiltered set to filter from again. Colours, sort value, filter keyword and section listener
 * are only stored here for subclasses to read. The `@JvmName` accessors expose the same fields
 * under JVM names that don't clash with the getters and setters Kotlin generates for the
 * properties.
 */
package com.dalnobex.event.helper.recyclerview

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

@Suppress("DEPRECATION")
abstract class BaseRealmRecyclerViewAdapter<T : RealmModel, VH : RecyclerView.ViewHolder>
    /**
     * The context is read right away to get the inflater. The click listener may be null, as the
     * one-argument constructor passes.
     */
    constructor(protected val context: Context, protected val recyclerViewClickListener: OnRecyclerViewClickListener?) :
    RecyclerView.Adapter<VH>(), RealmAdapterDataHandler<T> {

    protected val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * `getItem` and `getItemCount` read only this list, so positions always refer to it and never
     * to `backupList`.
     */
    override val items: RealmList<T> = RealmList()
    val backupList: RealmList<T> = RealmList()
    open var baseStorageURL = ""
    var sortBy: Int = 0

    /**
     * These are view-type codes: 0, 1 and 2. `RESET_VIEW` (-1) is not a type; `add` takes it to
     * mean "append at the end".
     */
    var ITEM = 0
        private set
    val PROGRESS = 1
    val FOOTER = 2
    val RESET_VIEW = -1

    protected var mPrimaryColor: Int = 0
    protected var mActionColor: Int = 0

    protected var sectionListener: IRealmSectionPosition? = null
    protected var filter: String? = null

    constructor(context: Context) : this(context, null)

    override fun getItem(position: Int): T {
        // The `!!` throws if the list holds a null at this position.
        return items[position]!!
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun addRealmItem(t: T) {
        items.add(t)
        backupList.add(t)
        // Notifies after the add, so with 3 items the new one is notified at 4 - 1 = 3.
        notifyItemInserted(itemCount - 1)
    }

    override fun addItemAt(position: Int, t: T) {
        // Only `items` gains the element, so a later rebuild from `backupList` will not contain
        // it.
        items.add(position, t)
        notifyItemInserted(position)

    }

    override fun addItems(t: RealmList<T>) {
        backupList.clear()
        items.clear()
        addAllItem(t)
        notifyDataSetChanged()
    }

    /**
     * Notification comes from `addRealmResultAllItem`.
     */
    override fun addRealmResultItems(t: RealmResults<T>) {
        backupList.clear()
        items.clear()
        addRealmResultAllItem(t)
    }

    /**
     * No notify call, so the caller must refresh the view after replacing.
     */
    override fun replaceItems(t: RealmList<T>) {
        backupList.clear()
        items.clear()
        backupList.addAll(t)
        items.addAll(t)
    }

    override fun addAllItem(tList: RealmList<T>) {
        backupList.addAll(tList)
        items.addAll(tList)
        notifyDataSetChanged()
        Log.d("AllItems", items.size.toString() + "")
        Log.d("AllItems", backupList.size.toString() + "")
    }

    /**
     * Copies the query results into both lists.
     */
    fun addRealmResultAllItem(tList: RealmResults<T>) {
        backupList.addAll(tList)
        items.addAll(tList)
        notifyDataSetChanged()
    }


    override fun removeAll() {
        items.clear()
        backupList.clear()
        notifyDataSetChanged()
    }


    /**
     * Removes the item at this visible position, and the same element from backupList.
     */
    override fun removeItemAt(position: Int) {
        val removed = items.removeAt(position)
        // `remove` drops the first element equal to the removed one.
        backupList.remove(removed)
        notifyItemRemoved(position)
    }


    override fun removeItem(t: T) {
        // The index is taken before removal so the notification names the row that left.
        val index = items.indexOf(t)
        if (index == -1) {
            return
        }
        items.remove(t)
        backupList.remove(t)
        notifyItemRemoved(index)
        // Rebinds the rows that shifted up. With 5 items, removing index 1 leaves 4 and refreshes
        // the range from 1 with count 3.
        notifyItemRangeChanged(index, itemCount - index)
    }

    /**
     * A read-only `List` view of the same `backupList` object.
     */
    val backupList_2: List<T>
        get() = backupList

    fun getBackUpRealmList(): RealmList<T> {
        return backupList
    }


    fun setFilterKeyword(filterKeyword: String) {
        this.filter = filterKeyword
    }

    /**
     * Only the visible list changes; `backupList` stays whole.
     */
    fun addFilterItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setRealmSectionListener(sectionListener: IRealmSectionPosition?) {
        this.sectionListener = sectionListener
    }


    fun setPrimaryColor(primaryColor: Int) {
        this.mPrimaryColor = primaryColor
    }

    fun setActionColor(actionColor: Int) {
        this.mActionColor = actionColor
    }

    // The same values in the property and setter forms the screens use.
    var filterKeyword: String?
        get() = filter
        @JvmName("assignFilterKeyword") set(value) {
            filter = value
        }

    var primaryColor: Int
        get() = mPrimaryColor
        /**
         * Renamed so it doesn't clash with `setPrimaryColor(Int)`.
         */
        @JvmName("assignPrimaryColor") set(value) {
            mPrimaryColor = value
        }

    @get:JvmName("backUpRealmListValue")
    val backUpRealmList: RealmList<T>
        get() = backupList

    @JvmName("assignBaseStorageURL")
    fun setBaseStorageURL(baseStorageURL: String) {
        this.baseStorageURL = baseStorageURL
    }

    // The getter and setter forms the adapters built on this class call.
    @JvmName("itemsList")
    fun getItems(): RealmList<T> = items

    @JvmName("backupListOf")
    fun getBackupList(): RealmList<T> = backupList

    @JvmName("backupListAsList")
    fun getBackupList_2(): List<T> = backupList_2

    @JvmName("baseStorageURLOf")
    fun getBaseStorageURL(): String = baseStorageURL

    @JvmName("sortByOf")
    fun getSortBy(): Int = sortBy

    @JvmName("assignSortBy")
    fun setSortBy(sortBy: Int) {
        this.sortBy = sortBy
    }

    @JvmName("itemType")
    fun getITEM(): Int = ITEM

    @JvmName("progressType")
    fun getPROGRESS(): Int = PROGRESS

    @JvmName("footerType")
    fun getFOOTER(): Int = FOOTER

    @JvmName("resetViewType")
    fun getRESET_VIEW(): Int = RESET_VIEW

    @JvmName("primaryColorOf")
    protected fun getMPrimaryColor(): Int = mPrimaryColor

    @JvmName("sectionListenerOf")
    protected fun getSectionListener(): IRealmSectionPosition? = sectionListener

    @JvmName("contextOf")
    protected fun getContext(): Context = context

    @JvmName("recyclerViewClickListenerOf")
    protected fun getRecyclerViewClickListener(): OnRecyclerViewClickListener? = recyclerViewClickListener

    @JvmName("assignFilter")
    protected fun setFilter(filter: String?) {
        this.filter = filter
    }


    override fun updateItemAt(position: Int, t: T) {
        Log.d("UpdateItems", items.size.toString() + "" + position)
        Log.d("UpdateItems", backupList.size.toString() + "" + position)
        // `set` returns the element it replaced, which is then found in `backupList` by equality.
        val previous = items.set(position, t)
        // The backup list mirrors the visible items and must be kept in sync
        val backupIndex = backupList.indexOf(previous)
        // If the old element is not in `backupList`, only `items` changes.
        if (backupIndex != -1) {
            backupList[backupIndex] = t
        }
        notifyDataSetChanged()
    }

    /**
     * With the default `RESET_VIEW`, the position becomes `itemCount`, so the item is appended.
     */
    private fun add(t: T, position: Int = RESET_VIEW) {
        var position = position
        if (position == RESET_VIEW) position = itemCount
        items.add(position, t)
        notifyItemInserted(position)
    }

    private fun remove(position: Int) {
        // Positions at or past the end are ignored. Like `add`, this touches only `items`.
        if (position < itemCount) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Empties both lists, then redraws everything.
     */
    open fun clearItems() {
        backupList.clear()
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Left empty; subclasses bind their rows.
     */
    override fun onBindViewHolder(viewHolder: VH, position: Int) {

    }

    fun updateUI(intent: Intent) {

    }
}
