/*
 * Wraps one shared Realm instance, taken from RealmManager when the object is first used, behind
 * helpers that read, write, count and delete model rows by class and column name. Reads come in
 * several result shapes: managed single objects, live RealmResults (synchronous findAll or
 * asynchronous findAllAsync), unmanaged RealmList snapshots that still hold managed objects, and
 * detached copies made with copyFromRealm. Most multi-row reads check whether the model class
 * implements SyncRequired and, if so, add a condition that drops rows whose status is 3. Writes go
 * through executeTransaction, through executeTransactionAsync with a RealmCallBack, or through
 * bare calls that expect the caller to hold a write transaction already. Realm instances are bound
 * to the thread that opened them, so the shared realm field must be used from that thread, and
 * closeRealm ends its use for every method here.
 */
package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.networking.response.authapp.RMApp
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.RealmManager
import io.realm.Case
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

object RealmSingleton {

    /**
     * Assigned once when the object initialises; every method below queries and writes through
     * this same instance, and nothing in this object reassigns it after closeRealm.
     */
    internal var realm: Realm = RealmManager.getInstance()


    init {
        // Kotlin runs property initialisers and init blocks in declaration order, so realm is
        // already assigned when this prints.
        println("RealmSingleton class invoked." + realm)
    }

    fun closeRealm() {
        // Listeners registered on the Realm instance are removed before it closes. After close the
        // realm field still refers to the closed instance, so later calls through this object are
        // rejected by Realm.
        realm.removeAllChangeListeners()
        realm.close()
    }

    fun checkEmpty(): Boolean {
        // True when the Realm holds no objects in any of its tables.
        return realm.isEmpty
    }

    fun getRealm(): Realm {
        return realm
    }

    fun getRealmPath(): String {
        // File path of the open Realm, as recorded in its configuration.
        return realm.configuration.path
    }

    fun compactRealm() {
        // Compaction is requested through the configuration rather than the open instance. The
        // Boolean that Realm returns about whether compaction happened is not passed on to the
        // caller.
        Realm.compactRealm(realm.configuration)
    }

    /**
     * Finds the latest Date in columnName across every row of aClass and formats it with
     * DateTimeUtil. When the table is empty or every value is null, maximumDate returns null and
     * the default string is returned. Any exception from the query, such as a columnName that is
     * not a Date field, is swallowed and also yields the default string.
     */
    fun getTimeStamp(aClass: Class<out RealmModel>, columnName: String): String {
        var dateString = "0000-00-00 00:00:00"
        try {
            val timeStamp = realm.where(aClass).maximumDate(columnName)
            if (timeStamp != null) {
                DateTimeUtil.getFormattedString(timeStamp)
            }
            if (timeStamp != null) {
                dateString = DateTimeUtil.getFormattedString(timeStamp)
            }
        } catch (e: Exception) {
        }
        return dateString
    }

    /**
     * Newest updatedAt among rows of the given edition whose isSynced flag is true, formatted as
     * in getTimeStamp, so rows with isSynced false never move this value. Returns the default
     * string when no such row exists or when the query throws.
     */
    fun getUpdatedAt(aClass: Class<out RealmModel>, edition: Int): String {
        var dateString = "0000-00-00 00:00:00"
        try {
            val timeStamp = realm.where(aClass).equalTo("editionId", edition)
                .equalTo("isSynced", true).maximumDate("updatedAt")
            if (timeStamp != null) {
                DateTimeUtil.getFormattedString(timeStamp)
            }
            if (timeStamp != null) {
                dateString = DateTimeUtil.getFormattedString(timeStamp)
            }
        } catch (e: Exception) {
        }
        return dateString
    }

    /**
     * Same lookup as the two-argument form, but rows are selected by an Int approved column
     * instead of isSynced, so synced and unsynced rows both count.
     */
    fun getUpdatedAt(aClass: Class<out RealmModel>, edition: Int, approved: Int): String {
        var dateString = "0000-00-00 00:00:00"
        try {
            val timeStamp = realm.where(aClass).equalTo("editionId", edition)
                .equalTo("approved", approved).maximumDate("updatedAt")
            if (timeStamp != null) {
                DateTimeUtil.getFormattedString(timeStamp)
            }
            if (timeStamp != null) {
                dateString = DateTimeUtil.getFormattedString(timeStamp)
            }
        } catch (e: Exception) {
        }
        return dateString
    }

    /**
     * Computes the next id as one more than the largest id in the table. A table whose highest id
     * is 41 yields 42, and an empty table, where max returns null, yields 1.
     */
    fun getAutoIncrementId(aClass: Class<out RealmModel>): Int {
        // max returns a Number so that Int, Long or Double id columns all work; toInt truncates a
        // Double and wraps a Long outside the Int range.
        val autoIncrementId: Number? = realm.where(aClass).max("id")
        var nextId = 1
        if (autoIncrementId != null) {
            nextId = 1 + autoIncrementId.toInt()
        }
        Log.d("AllPeopleTEst", "getAutoIncrementId: $nextId")
        return nextId
    }

    /**
     * Same rule applied to any numeric column: a column maximum of 9 gives 10, and no rows gives
     * 1.
     */
    fun getAutoIncrementId(aClass: Class<out RealmModel>, columnName: String): Int {
        val autoIncrementId: Number? = realm.where(aClass).max(columnName)
        return if (autoIncrementId != null) 1 + autoIncrementId.toInt() else 1
    }

    fun deleteRealmTable(aClass: Class<out RealmModel>) {


        // Deletes every row of the class inside a synchronous write transaction on the calling
        // thread. The table and its schema stay in place.
        realm.executeTransaction { it.where(aClass).findAll().deleteAllFromRealm() }

    }

    fun <T : RealmModel> convertToMutableList(realmList: RealmList<T>): MutableList<T> {
        // Produces unmanaged copies of each element, so the returned list can be changed or passed
        // to another thread without touching the database. The source list must be managed and
        // valid, because copyFromRealm rejects unmanaged objects.
        return getRealm().copyFromRealm(realmList)
    }

    /**
     * Queries a separately obtained default Realm instance instead of the shared field; use closes
     * that instance when the block ends, before the result is returned.
     */
    fun <T : RealmModel> selectRecordAsJavaModelTest(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        var result: T? = null
        Realm.getDefaultInstance().use {

            result = it.where(clazz).equalTo(columnName, columnValue).findFirst()
        }
        return result


    }


    /**
     * Writes the object on a background Realm in its own transaction and reports back through
     * realmCallBack: onSuccess after commit, or onFailed with the thrown error when the
     * transaction fails and is rolled back. Realm delivers these callbacks on the calling thread,
     * which therefore needs a Looper. copyToRealmOrUpdate needs a primary key on the model class
     * and updates the existing row with that key instead of failing on it.
     */
    fun <T : RealmModel> copyObjectAsync(response: T, realmCallBack: RealmCallBack) {

        // The lambda parameter shadows the shared field, so inside the transaction block realm is
        // the background instance, which is the one the write must use.
        realm.executeTransactionAsync({ realm ->
            realm.copyToRealmOrUpdate(response)
        },
            {
                realmCallBack.onSuccess()

            }, {
                realmCallBack.onFailed(it)
            })

    }

    /**
     * Same flow as copyObjectAsync, but with insertOrUpdate, which stores the data without
     * building managed copies to hand back; none are needed because the background instance is
     * discarded after the transaction.
     */
    fun <T : RealmModel> insertObjectAsync(response: T, realmCallBack: RealmCallBack) {


        realm.executeTransactionAsync({ realm ->
            realm.insertOrUpdate(response)
        },
            {
                realmCallBack.onSuccess()

            }, {
                realmCallBack.onFailed(it)
            })
    }

    /**
     * Blocks the calling thread until the insert-or-update commits. If insertOrUpdate throws,
     * executeTransaction cancels the transaction and rethrows to the caller.
     */
    fun <T : RealmModel> insertObjectSyncT(response: T) {
        realm.executeTransaction {
            it.insertOrUpdate(response)
        }
    }

    /**
     * Same as insertObjectAsync except that a failure's stack trace is printed before onFailed is
     * called.
     */
    fun <T : RealmModel> insertObjectASyncT(response: T, realmCallBack: RealmCallBack) {
        realm.executeTransactionAsync({ realm ->
            realm.insertOrUpdate(response)


        },
            {
                realmCallBack.onSuccess()

            }, {
                it.printStackTrace()
                realmCallBack.onFailed(it)

            })
    }

    /**
     * Opens no transaction of its own. The caller must already have begun a write transaction on
     * the shared realm, otherwise Realm throws IllegalStateException. Several such calls then
     * commit together when the caller commits.
     */
    fun <T : RealmModel> insertObjectSync(response: T) {

            realm.insertOrUpdate(response)


    }

    /**
     * Returns the managed object that copyToRealmOrUpdate produces. Unlike the argument passed in,
     * that object is bound to the shared realm and reflects later changes. mResponse is a captured
     * var because the executeTransaction block returns nothing.
     */
    fun <T : RealmModel> copyAndReturnManagedObjectT(response: T): T? {

        var mResponse: T? = null


        realm.executeTransaction {
            mResponse = it.copyToRealmOrUpdate(response)
        }

        return mResponse
    }

    /**
     * Synchronous copy-or-update whose managed result is discarded; insertObjectSyncT performs the
     * same write without building that managed copy.
     */
    fun <T : RealmModel> copyObjectT(response: T) {

        realm.executeTransaction {
            it.copyToRealmOrUpdate(response)
        }

    }

    /**
     * Like insertObjectSync, this needs a write transaction that the caller has already opened on
     * the shared realm.
     */
    fun <T : RealmModel> copyObject(response: T) {

            realm.copyToRealmOrUpdate(response)


    }

    /**
     * Writes the whole list in one background transaction, so either every element is stored or,
     * on failure, none is; one callback follows.
     */
    fun <T : RealmModel> insertListAsyncT(response: List<T>, realmCallBack: RealmCallBack) {

        realm.executeTransactionAsync({ realm ->
            realm.insertOrUpdate(response)
        },
            {
                realmCallBack.onSuccess()

            }, {
                realmCallBack.onFailed(it)
            })
    }

    /**
     * Accepts any Iterable; all elements are copied in one transaction and reported with one
     * callback.
     */
    fun <T : RealmModel> copyListAsyncT(response: Iterable<T>, realmCallBack: RealmCallBack) {

        realm.executeTransactionAsync({ realm ->
            realm.copyToRealmOrUpdate(response)
        },
            {
                realmCallBack.onSuccess()

            }, {
                realmCallBack.onFailed(it)
            })
    }

    /**
     * Success and error handlers are empty, so the caller is not told when the write lands or
     * whether it failed.
     */
    fun <T : RealmModel> insertListAsyncT(response: List<T>) {

        realm.executeTransactionAsync({ realm ->
            realm.insertOrUpdate(response)
        },
            {


            }, {

            })
    }

    /**
     * Same as the callback-less list insert above, but with copyToRealmOrUpdate, which needs a
     * primary key on the model class.
     */
    fun <T : RealmModel> copyListAsyncT(response: Iterable<T>) {

        realm.executeTransactionAsync({ realm ->
            realm.copyToRealmOrUpdate(response)
        },
            {


            }, {

            })
    }

    /**
     * Blocks until the whole list has been inserted or updated in one transaction.
     */
    fun <T : RealmModel> insertListSyncT(response: List<T>) {
        realm.executeTransaction {
            it.insertOrUpdate(response)
        }
    }

    /**
     * Requires a write transaction already open on the shared realm, as with insertObjectSync.
     */
    fun <T : RealmModel> insertListSync(response: List<T>) {

            realm.insertOrUpdate(response)
    }

    /**
     * Synchronous list copy in one transaction; the managed copies it creates are not returned.
     */
    fun <T : RealmModel> copyListSyncT(response: Iterable<T>) {

        realm.executeTransaction {
            it.copyToRealmOrUpdate(response)
        }


    }

    /**
     * Requires the caller's open write transaction on the shared realm.
     */
    fun <T : RealmModel> copyListSync(response: Iterable<T>) {

            realm.copyToRealmOrUpdate(response)

    }

    /**
     * Deletes every row whose Int column equals columnValue. A value that matches nothing commits
     * an empty transaction without error.
     */
    fun deleteRowsFromTable(aClass: Class<out RealmModel>, columnName: String, columnValue: Int) {

        realm.executeTransaction {
            val result = it.where(aClass).equalTo(columnName, columnValue).findAll()
            result.deleteAllFromRealm()
        }


    }

    /**
     * Boolean overload of the row delete: removes every row whose flag column equals columnValue.
     */
    fun deleteRowsFromTable(aClass: Class<out RealmModel>, columnName: String, columnValue: Boolean) {

        realm.executeTransaction {
            val result = it.where(aClass).equalTo(columnName, columnValue).findAll()
            result.deleteAllFromRealm()
        }


    }

    /**
     * Runs the query and the delete on the background instance so the caller's thread does not
     * wait; the callback reports when the rows are gone.
     */
    fun deleteRowsFromTableAsync(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int,
        realmCallBack: RealmCallBack
    ) {
        realm.executeTransactionAsync(
            { realm ->
                val result = realm.where(aClass).equalTo(columnName, columnValue).findAll()

                result.deleteAllFromRealm()
            },
            {
                realmCallBack.onSuccess()

            }, {
                realmCallBack.onFailed(it)
            }
        )

    }

    /**
     * Opens no transaction of its own, so the caller must be inside a write transaction on the
     * shared realm.
     */
    fun deleteRowsFromTableWT(aClass: Class<out RealmModel>, columnName: String, columnValue: Int) {


        realm.where(aClass).equalTo(columnName, columnValue).findAll().deleteAllFromRealm()


    }

    /**
     * Completion contract for the asynchronous writes here: exactly one of the two methods runs
     * per transaction, on the thread that started it.
     */
    interface RealmCallBack {
        fun onSuccess()
        fun onFailed(error: Throwable)
    }

    /**
     * Deletes at most one row: the first whose two columns equal the two values. Both arrays are
     * read at indexes 0 and 1, so each needs at least two entries. When nothing matches, findFirst
     * returns null, the ?. call skips the delete, and onSuccess still runs. T is bound to
     * RealmObject because deleteFromRealm is a member of that class.
     */
    fun <T : RealmObject> deleteRowFromTable(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        realmCallBack: RealmCallBack
    ) {

        realm.executeTransactionAsync(

            {
                it.where(aClass).equalTo(columnNames[0], columnValues[0])
                    .equalTo(columnNames[1], columnValues[1]).findFirst()?.deleteFromRealm()
            },
            {
                realmCallBack.onSuccess()
            }, {
                realmCallBack.onFailed(it)

            })
    }

    // id and columnName are accepted but the rows are matched by columnNames/columnValues only
    fun <T : RealmObject> deleteRowFromTable(
        aClass: Class<T>,
        id: String,
        columnName: String,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        realmCallBack: RealmCallBack
    ) {

        realm.executeTransactionAsync(

            {
                it.where(aClass).equalTo(columnNames[0], columnValues[0])
                    .equalTo(columnNames[1], columnValues[1]).findFirst()?.deleteFromRealm()
            },
            {
                realmCallBack.onSuccess()
            }, {
                realmCallBack.onFailed(it)

            })
    }

    /**
     * Builds an AND of equalities, pairing each column name with the value at the same index in
     * columnValues. It then excludes status 3 whether or not the class implements SyncRequired, so
     * the class must have a status field. Example: names [editionId, id] with values [5, 12] finds
     * the first row with editionId 5, id 12 and a status other than 3. An empty names array leaves
     * only the status condition.
     */
    fun <T : RealmModel> fetchRealmModelDynamic(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>

    ): T? {


        // RealmQuery methods add their condition to the same query object and return it, so
        // calling equalTo inside forEachIndexed and ignoring the return value still accumulates
        // the conditions.
        realm.where(clazz).let { realmQuery ->

            columnNames.forEachIndexed { index, s ->


                realmQuery.equalTo(s, columnValues[index])
            }
            realmQuery.notEqualTo("status", 3)


            return realmQuery.findFirst()
        }
    }

    /**
     * Same condition building as fetchRealmModelDynamic, except that the status filter is added
     * only for SyncRequired classes and the rows are sorted ascending by sortColumn. The returned
     * results load asynchronously: they start empty and unloaded and are filled later on the
     * owning thread, so callers check isLoaded or attach a change listener.
     */
    fun <T : RealmModel> fetchRealmResultsDynamic(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        sortColumn: String

    ): RealmResults<T> {


        realm.where(clazz).let { realmQuery ->

            columnNames.forEachIndexed { index, s ->


                realmQuery.equalTo(s, columnValues[index])

            }
            // isAssignableFrom is true when the model class implements SyncRequired.
            if (SyncRequired::class.java.isAssignableFrom(clazz))
                realmQuery.notEqualTo("status", 3)

            realmQuery.sort(sortColumn, Sort.ASCENDING)


            return realmQuery.findAllAsync()
        }
    }

    /**
     * Synchronous single-row form. Returns the first match in ascending sortColumn order when a
     * sort column is given, otherwise the first match in unsorted query order, or null when
     * nothing matches.
     */
    fun <T : RealmModel> fetchRealmModelDynamicSync(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        sortColumn: String? = null

    ): T? {


        realm.where(clazz).let { realmQuery ->

            columnNames.forEachIndexed { index, s ->


                realmQuery.equalTo(s, columnValues[index])

            }
            if (SyncRequired::class.java.isAssignableFrom(clazz))
                realmQuery.notEqualTo("status", 3)

            if (sortColumn != null) {
                realmQuery.sort(sortColumn, Sort.ASCENDING)
            }


            return realmQuery.findFirst()
        }
    }

    /**
     * Map form of the dynamic query: each entry adds key == value, choosing the equalTo overload
     * from the runtime type of the value. Values of any other type, and null values, match no
     * branch and add no condition, so mapOf("editionId" to 5, "name" to null) filters on editionId
     * alone. Because all conditions are ANDed equalities, the map's iteration order does not
     * change which rows match.
     */
    fun <T : RealmModel> fetchRealmResultsDynamicUsingMap(
        clazz: Class<T>,
        map: Map<String, Any?>,
        sortColumn: String

    ): RealmResults<T> {


        realm.where(clazz).let { realmQuery ->

            map.forEach { (key, value) ->


                when (value) {
                    is Short -> {
                        // Each branch relies on the smart cast from its is-check to reach the
                        // matching typed equalTo overload.
                        realmQuery.equalTo(key, value)
                    }
                    is Float -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Long -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Date -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Boolean -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Double -> {
                        realmQuery.equalTo(key, value)
                    }
                    is String -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Int -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Byte -> {
                        realmQuery.equalTo(key, value)
                    }
                    is ByteArray -> {
                        realmQuery.equalTo(key, value)
                    }
                }


            }
            if (SyncRequired::class.java.isAssignableFrom(clazz))
                realmQuery.notEqualTo("status", 3)

            realmQuery.sort(sortColumn, Sort.ASCENDING)


            return realmQuery.findAllAsync()
        }
    }

    /**
     * Map form that returns one managed object: the first match after the optional ascending sort,
     * or null.
     */
    fun <T : RealmModel> fetchRealmModelDynamicUsingMapSync(
        clazz: Class<T>,
        map: Map<String, Any?>,
        sortColumn: String?

    ): T? {


        realm.where(clazz).let { realmQuery ->

            map.forEach { (key, value) ->


                when (value) {
                    is Short -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Float -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Long -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Date -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Boolean -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Double -> {
                        realmQuery.equalTo(key, value)
                    }
                    is String -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Int -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Byte -> {
                        realmQuery.equalTo(key, value)
                    }
                    is ByteArray -> {
                        realmQuery.equalTo(key, value)
                    }
                }


            }
            if (SyncRequired::class.java.isAssignableFrom(clazz))
                realmQuery.notEqualTo("status", 3)

            if (sortColumn != null) {
                realmQuery.sort(sortColumn, Sort.ASCENDING)
            }


            return realmQuery.findFirst()
        }
    }

    /**
     * Same query as fetchRealmModelDynamicUsingMapSync, but the result is an unmanaged copy. The
     * copy stays readable after the realm closes and can be edited outside a transaction, and its
     * edits reach the database only when it is written back through one of the copy or insert
     * helpers.
     */
    fun <T : RealmModel> fetchRealmModelDynamicUsingMapCopy(
        clazz: Class<T>,
        map: Map<String, Any?>,
        sortColumn: String?

    ): T? {


        realm.where(clazz).let { realmQuery ->

            map.forEach { (key, value) ->


                when (value) {
                    is Short -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Float -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Long -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Date -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Boolean -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Double -> {
                        realmQuery.equalTo(key, value)
                    }
                    is String -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Int -> {
                        realmQuery.equalTo(key, value)
                    }
                    is Byte -> {
                        realmQuery.equalTo(key, value)
                    }
                    is ByteArray -> {
                        realmQuery.equalTo(key, value)
                    }
                }


            }
            if (SyncRequired::class.java.isAssignableFrom(clazz))
                realmQuery.notEqualTo("status", 3)

            if (sortColumn != null) {
                realmQuery.sort(sortColumn, Sort.ASCENDING)
            }


            // Null when no row matches; otherwise the first match is copied out of the realm.
            if (realmQuery.findFirst() == null) {
                return null
            } else {
                return realm.copyFromRealm(realmQuery.findFirst()!!)
            }
        }
    }

    /**
     * Empties every listed table inside one synchronous transaction. If any delete throws, the
     * whole transaction is cancelled and no table is emptied; an empty list commits a transaction
     * that changes nothing.
     */
    fun deleteFromRealm(classArrayList: List<Class<out RealmModel>>) {

        realm.executeTransaction { transactionRealm ->
            classArrayList.forEach { table ->
                transactionRealm.where(table).findAll().deleteAllFromRealm()
            }

        }
    }

    /**
     * First managed row whose Int column equals the value, with no status filter, or null.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>, columnName: String, columnValue: Int): T? {

        return realm.where(clazz)
            .equalTo(
                columnName, columnValue
            )
            .findFirst()


    }

    /**
     * Sorts ascending by sortColumn before taking the first row, so among several matches the one
     * with the smallest sortColumn value is returned.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String
    ): T? {
        return realm.where(clazz).equalTo(columnName, columnValue).sort(sortColumn).findFirst()
    }

    /**
     * String-valued lookup that also restricts to the edition currently held in
     * AppConstants.editionId, so the same key in another edition is not found.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>, columnName: String, columnValue: String): T? {
        return realm.where(clazz).equalTo(columnName, columnValue)
            .equalTo("editionId", AppConstants.editionId).findFirst()
    }

    /**
     * Two-column lookup that always excludes status 3; both arrays need at least two entries.
     * Consecutive conditions are ANDed anyway, so the and() call only makes that explicit.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): T? {
        return realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findFirst()
    }

    /**
     * Any one row of the table, or null when the table is empty; no sort is applied before
     * findFirst.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>): T? {
        return realm.where(clazz).findFirst()
    }

    /**
     * Same two-column lookup as above, but rows of every status can be returned.
     */
    fun <T : RealmModel> selectRecordWithoutStatus(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): T? {
        return realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1]).findFirst()
    }


    /**
     * findFirstAsync returns a placeholder object, not null, which is filled later. Callers check
     * isLoaded, and isValid once loaded, before reading fields, since a missing row leaves the
     * placeholder invalid.
     */
    fun <T : RealmModel> selectRecordAsJavaModelAsync(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T {

        return realm.where(clazz).equalTo(columnName, columnValue).findFirstAsync()


    }

    /**
     * Asynchronous two-column form with the status 3 exclusion; findFirstAsync returns a
     * placeholder rather than null even though the declared return type is nullable.
     */
    fun <T : RealmModel> selectRecordAsJavaModelAsync(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): T? {
        return realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findFirstAsync()
    }

    /**
     * Detached copy of the first row whose column equals the value; the copy can be kept after the
     * realm closes or handed to another thread.
     */
    fun <T : RealmModel> selectRecordAsCopy(clazz: Class<T>, columnName: String, columnValue: Int): T? {
        val result = realm.where(clazz).equalTo(columnName, columnValue).findFirst()
        return if (result != null) realm.copyFromRealm(result) else null
    }

    /**
     * Detached copy of the first row matching both columns with a status other than 3.
     */
    fun <T : RealmModel> selectRecordAsCopy(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): T? {
        val result = realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findFirst()
        return if (result != null) realm.copyFromRealm(result) else null
    }

    /**
     * Matches a String column and an Int column together, excludes status 3, then detaches the
     * first result.
     */
    fun <T : RealmModel> selectRecordAsCopy(
        clazz: Class<T>,
        firstColumn: String,
        firstValue: String,
        andColumn: String,
        andValue: Int
    ): T? {
        val result = realm.where(clazz).equalTo(firstColumn, firstValue).and()
            .equalTo(andColumn, andValue).notEqualTo("status", 3).findFirst()
        return if (result != null) realm.copyFromRealm(result) else null
    }

    /**
     * Three-column variant returning a managed object; both arrays must have at least three
     * entries.
     */
    fun <T : RealmModel> selectRecordAsJavaModelForThree(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): T? {
        return realm.where(clazz).equalTo(columnNames[0], columnValues[0])
            .equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2])
            .notEqualTo("status", 3).findFirst()
    }

    /**
     * Detached copy of the three-column match, or null.
     */
    fun <T : RealmModel> selectRecordAsCopyJavaModelForThree(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): T? {
        val result = realm.where(clazz).equalTo(columnNames[0], columnValues[0])
            .equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2])
            .notEqualTo("status", 3).findFirst()
        return if (result != null) realm.copyFromRealm(result) else null
    }

    /**
     * Returns the first row matching both columns with a status other than 3 as a plain
     * RealmModel, for callers that hold only a Class<out RealmModel> and so cannot get T back.
     */
    fun selectRecordAsRealmModelActiveOnly(
        aClass: Class<out RealmModel>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): RealmModel? {

        return realm.let {
            it.where(aClass).equalTo(
                columnNames[0], columnValues[0]
            ).and().equalTo(
                columnNames[1], columnValues[1]
            ).notEqualTo("status", 3).findFirst()
        }
    }

    /**
     * Single-column lookup that skips rows with status 3.
     */
    fun <T : RealmModel> selectRecordAsJavaModelWithSatus(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {

        return realm.where(clazz).equalTo(
            columnName, columnValue
        ).notEqualTo("status", 3).findFirst()

    }

    /**
     * Untyped first row of the table, or null; the overload below adds one Int column match.
     */
    fun selectRecordAsRealmModel(aClass: Class<out RealmModel>): RealmModel? {
        return realm.where(aClass).findFirst()

    }

    fun selectRecordAsRealmModel(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int
    ): RealmModel? {

        var result: RealmModel? = realm.where(aClass).equalTo(
            columnName, columnValue
        ).findFirst()


        return result

    }

    /**
     * Live results typed as out RealmModel for callers with a wildcard class; no status filter is
     * applied.
     */
    fun fetchRealmResult(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int

    ): RealmResults<out RealmModel> {


        var result: RealmResults<out RealmModel> = realm.where(aClass).equalTo(
            columnName, columnValue
        ).findAll()



        return result
    }

    fun fetchRealmResult(aClass: Class<out RealmModel>): RealmResults<out RealmModel> {
        return realm.where(aClass).findAll()
    }

    /**
     * Typed equivalent of fetchRealmResult, with no status filter.
     */
    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>, columnName: String, columnValue: Int): RealmResults<T> {
        return realm.where(aClass).equalTo(columnName, columnValue).findAll()
    }

    /**
     * Sorted ascending by sortColumn; SyncRequired classes also drop status 3. queryResult is
     * declared nullable, but both branches assign it before the return, so smart cast lets it be
     * returned as non-null.
     */
    fun <T : RealmModel> fetchRealmResults(

        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String

    ): RealmResults<T> {


        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).equalTo(columnName, columnValue).notEqualTo("status", 3).sort(sortColumn)
                .findAll()
        } else {
            queryResult =
                realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).findAll()
        }


        return queryResult
    }

    /**
     * Every row of the class as live results, with no status filter.
     */
    fun <T : RealmModel> fetchRealmResults(

        aClass: Class<T>

    ): RealmResults<T> {


        var queryResult: RealmResults<T> = realm.where(aClass)
            .findAll()


        return queryResult
    }

    /**
     * count returns a Long; getTableCountAsInt below narrows it with toInt.
     */
    fun getTableCountAsLong(aClass: Class<out RealmModel>): Long {
        return realm.where(aClass).count()
    }

    fun getTableCountAsInt(aClass: Class<out RealmModel>): Int {
        return realm.where(aClass).count().toInt()
    }

    /**
     * Counts rows matching both columns, with no status filter.
     */
    fun getTableCountAsInt(aClass: Class<out RealmModel>, columnNames: Array<String>, columnValues: Array<Int?>): Int {
        return realm.where(aClass).equalTo(columnNames[0], columnValues[0])
            .equalTo(columnNames[1], columnValues[1]).count().toInt()
    }

    /**
     * Counts rows where the first column equals its value and the second column differs from its
     * value. For example, names [editionId, status] with values [5, 3] counts the edition 5 rows
     * whose status is not 3.
     */
    fun getActiveCountOnly(aClass: Class<out RealmModel>, columnNames: Array<String>, columnValues: Array<Int?>): Int {
        return realm.where(aClass).equalTo(columnNames[0], columnValues[0])
            .notEqualTo(columnNames[1], columnValues[1]).count().toInt()
    }

    /**
     * Counts rows matching the column, excluding status 3.
     */
    fun getActiveCountOnly(aClass: Class<out RealmModel>, columnName: String, columnValue: Int): Int {
        return realm.where(aClass).equalTo(columnName, columnValue).notEqualTo("status", 3).count().toInt()
    }

    /**
     * Adds isNotEmpty on nonEmptyColumn, so rows whose value there is empty are not counted.
     */
    fun getActiveWithNonEmptyCountOnly(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int,
        nonEmptyColumn: String
    ): Int {
        return realm.where(aClass).equalTo(columnName, columnValue).isNotEmpty(nonEmptyColumn)
            .notEqualTo("status", 3).count().toInt()
    }

    /**
     * Counts distinct values of the distinct column among matching rows whose status is not 3:
     * three rows whose distinct-column values are 1, 1 and 2 count as 2.
     */
    fun getActiveAndUniqueOnly(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int,
        distinct: String
    ): Int {
        return realm.where(aClass).equalTo(columnName, columnValue).notEqualTo("status", 3)
            .distinct(distinct).count().toInt()
    }

    /**
     * Same counts as the helpers above, typed by T.
     */
    fun <T : RealmModel> checkCount(aClass: Class<T>, columnName: String, columnValue: Int): Long {
        return realm.where(aClass).equalTo(columnName, columnValue).count()
    }

    fun <T : RealmModel> checkCount(aClass: Class<T>): Long {
        return realm.where(aClass).count()
    }

    /**
     * Returns a new unmanaged RealmList filled with the managed objects currently in the results.
     * The list itself does not update when rows change later, but each element is still a live
     * managed object bound to the shared realm and becomes invalid if its row is deleted.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinks(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int
    ): RealmList<T> {


        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).equalTo(columnName, columnValue).notEqualTo("status", 3).findAll()
        } else {
            queryResult = realm.where(aClass).equalTo(columnName, columnValue).findAll()
        }
        var realmList = RealmList<T>()
        // subList(0, size) takes every element, and addAll copies references to the managed
        // objects, not the objects themselves.
        realmList.addAll(queryResult.subList(0, queryResult.size))

        return realmList
    }

    /**
     * Same snapshot list, sorted ascending by sortColumn.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinks(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String
    ): RealmList<T> {


        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).equalTo(columnName, columnValue).sort(sortColumn).notEqualTo("status", 3).findAll()
        } else {
            queryResult =
                realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).findAll()
        }
        var realmList = RealmList<T>()
        realmList.addAll(queryResult.subList(0, queryResult.size))

        return realmList
    }

    /**
     * Edition-scoped snapshot: rows whose editionId equals columnValue, with status 3 removed for
     * SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinks(aClass: Class<T>, columnValue: Int): RealmList<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).notEqualTo("status", 3).and().equalTo("editionId", columnValue).findAll()
        } else {
            realm.where(aClass).and().equalTo("editionId", columnValue).findAll()
        }
        var list = RealmList<T>()
        list.addAll(result.subList(0, result.size))
        return list
    }

    /**
     * Same edition scope, sorted descending, so the row with the largest sortColumn value comes
     * first.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinks(aClass: Class<T>, columnValue: Int, sortColumn: String): RealmList<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).notEqualTo("status", 3).equalTo("editionId", columnValue)
                .sort(sortColumn, Sort.DESCENDING).findAll()
        } else {
            realm.where(aClass).and().equalTo("editionId", columnValue)
                .sort(sortColumn, Sort.DESCENDING).findAll()
        }
        var list = RealmList<T>()
        list.addAll(result.subList(0, result.size))
        return list
    }

    /**
     * Live edition-scoped results rather than a snapshot list.
     */
    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>, columnValue: Int): RealmResults<T> {

        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).notEqualTo("status", 3).and().equalTo("editionId", columnValue).findAll()

        } else {
            results = realm.where(aClass).and().equalTo("editionId", columnValue).findAll()
        }
        return results
    }

    /**
     * Every change notification refills the same list with the current results and passes it on.
     * The first load counts as a change, and the listener is never removed, so it keeps firing for
     * the life of these results.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinkAsync(
        aClass: Class<T>,
        columnValue: Int,
        dataUpdated: RealmChangeCallBack<RealmList<T>>
    ) {

        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            // findAllAsync returns at once; the first listener call happens when the background
            // query completes.
            results = realm.where(aClass).notEqualTo("status", 3).and().equalTo("editionId", columnValue).findAllAsync()

        } else {
            results = realm.where(aClass).and().equalTo("editionId", columnValue).findAllAsync()
        }
        // Receivers that keep a reference to this list see its contents replaced later, so they
        // copy it if they need a stable view.
        val realmList = RealmList<T>()
        results.addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<T>> { _, _ ->
            realmList.clear()
            realmList.addAll(results.subList(0, results.size))
            dataUpdated.onChange(realmList)
        })
    }

    /**
     * Returns the async results for the caller to observe, with the same conditions as the
     * listener form above.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinkAsync(aClass: Class<T>, columnValue: Int): RealmResults<T> {

        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).notEqualTo("status", 3).and().equalTo("editionId", columnValue).findAllAsync()

        } else {
            results = realm.where(aClass).and().equalTo("editionId", columnValue).findAllAsync()
        }
        return results
    }

    /**
     * For SyncRequired classes, returns rows of the current AppConstants edition, excluding status
     * 3 and rows whose columnName is null.
     */
    fun <T : RealmModel> fetchRealmListWithoutNull(aClass: Class<T>, columnName: String): RealmList<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).equalTo("editionId", AppConstants.editionId).notEqualTo("status", 3)
                .isNotNull(columnName).findAll()
        } else {
            realm.where(aClass).findAll()
        }
        var list = RealmList<T>()
        list.addAll(result.subList(0, result.size))
        return list
    }

    /**
     * Live results: column match, nonEmptyColumn not empty, ascending sortColumn, and status 3
     * removed for SyncRequired classes.
     */
    fun <T : RealmModel> fetchDataWithBackLinksNonEmptyAndSorted(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        nonEmptyColumn: String,
        sortColumn: String
    ): RealmResults<T> {


        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).equalTo(columnName, columnValue).isNotEmpty(nonEmptyColumn).sort(sortColumn)
                .notEqualTo("status", 3).findAll()
        } else {
            queryResult = realm.where(aClass).equalTo(columnName, columnValue).isNotEmpty(nonEmptyColumn)
                .sort(sortColumn).findAll()
        }


        return queryResult
    }

    /**
     * Two-array form where columnNames[0] must equal columnValues[0] while columnNames[1] must
     * differ from columnValues[1]; the non-empty, sort and status rules are the same as above.
     */
    fun <T : RealmModel> fetchDataWithBackLinksNonEmptyAndSorted(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        nonEmptyColumn: String,
        sortColumn: String
    ): RealmResults<T> {


        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1])
                .isNotEmpty(nonEmptyColumn).sort(sortColumn).notEqualTo("status", 3)
                .findAll()
        } else {
            queryResult = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .notEqualTo(columnNames[1], columnValues[1]).isNotEmpty(nonEmptyColumn).sort(sortColumn)
                .findAll()
        }


        return queryResult
    }

    /**
     * The in condition keeps rows whose inColumnName value is any of columnValues, so values [2,
     * 5, 9] match rows holding 2, 5 or 9. It is combined with one equality and an ascending sort,
     * and the results are copied into a snapshot RealmList. Backticks are needed because in is a
     * Kotlin keyword.
     */
    fun <T : RealmModel> fetchRealmListInQuerySort(
        aClass: Class<T>,
        inColumnName: String,
        columnValues: Array<Int?>,
        columnName: String,
        columnValue: Int,
        sortColumn: String
    ): RealmList<T> {


        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult =
                realm.where(aClass).`in`(inColumnName, columnValues).equalTo(columnName, columnValue).sort(sortColumn)
                    .notEqualTo("status", 3).findAll()
        } else {
            queryResult = realm.where(aClass).`in`(inColumnName, columnValues).equalTo(columnName, columnValue)
                .sort(sortColumn).findAll()
        }
        var realmList = RealmList<T>()
        realmList.addAll(queryResult.subList(0, queryResult.size))

        return realmList
    }

    /**
     * Snapshot of the whole table, with status 3 removed for SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinks(aClass: Class<T>): RealmList<T> {


        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).notEqualTo("status", 3).findAll()
        } else {
            queryResult = realm.where(aClass).findAll()
        }
        var realmList = RealmList<T>()
        realmList.addAll(queryResult.subList(0, queryResult.size))

        return realmList
    }

    /**
     * Live form of the same whole-table query.
     */
    fun <T : RealmModel> getRealmResults(aClass: Class<T>): RealmResults<T> {


        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).notEqualTo("status", 3).findAll()
        } else {
            queryResult = realm.where(aClass).findAll()
        }


        return queryResult
    }

    /**
     * For SyncRequired classes: rows whose andColumn equals andValue and whose status is not 3,
     * reduced to one row per distinct columnName value and sorted ascending by that column.
     */
    fun <T : RealmModel> fetchUnique(aClass: Class<T>, columnName: String, andColumn: String, andValue: Int): RealmList<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).equalTo(andColumn, andValue).notEqualTo("status", 3)
                .distinct(columnName).sort(columnName).findAll()
        } else {
            realm.where(aClass).distinct(columnName).findAll()
        }
        var list = RealmList<T>()
        list.addAll(result.subList(0, result.size))
        return list
    }

    /**
     * One row per distinct distinctColumnName value among rows where columnNames[0] equals its
     * value and columnNames[1] differs from its value, sorted by sortColumnName; SyncRequired
     * classes also drop status 3.
     */
    fun <T : RealmModel> fetchUnique(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        distinctColumnName: String,
        sortColumnName: String
    ): RealmList<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1])
                .notEqualTo("status", 3).distinct(distinctColumnName).sort(sortColumnName).findAll()
        } else {
            realm.where(aClass).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1])
                .distinct(distinctColumnName).sort(sortColumnName).findAll()
        }
        var list = RealmList<T>()
        list.addAll(result.subList(0, result.size))
        return list
    }


    /**
     * Callback used by the listener-based fetches; T is the results or list type being delivered.
     */
    interface RealmChangeCallBack<T> {
        fun onChange(results: T)
    }

    /**
     * Callback variant whose onChange returns a value of type R to whoever triggers it.
     */
    interface RealmChangeCallBackMultiType<T, R> {
        fun onChange(results: T): R
    }

    /**
     * Asynchronous search that never filters on status. Each whitespace-separated token of
     * searchValue must appear, ignoring case, in at least one of the three contain columns: within
     * a group the tokens are ORed across columns, and the groups are ANDed. A null searchValue
     * skips the search, and a limit of 0 means no limit.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatus(
        aClass: Class<T>,
        containColumn: String = "firstName",
        containColumn2: String = "middleName",
        containColumn3: String = "lastName",
        searchValue: String? = null,
        limit: Long = 0,
        defaultSortOrder: String? = null
    ): RealmResults<T> {
        realm.where(aClass).let { realmQuery ->

            if (limit != 0L) {
                realmQuery.limit(limit)
            }
            if (searchValue != null) {
                // Example: "  ann   lee " is trimmed to "ann   lee", collapsed to "ann lee" and
                // split into [ann, lee]. A row with firstName Ann and lastName Leeds then matches,
                // while a row containing only Ann does not.
                searchValue.trim().replace("\\s+".toRegex(), " ").split(" ")
                    .forEach { searchToken ->

                        realmQuery.beginGroup().contains(containColumn, searchToken, Case.INSENSITIVE)
                            .or().contains(
                                containColumn2,
                                searchToken,
                                Case.INSENSITIVE
                            ).or().contains(
                            containColumn3,
                            searchToken,
                            Case.INSENSITIVE
                        ).endGroup()
                    }
            }

            // defaultSortOrder is passed as the name of the column to sort by, in ascending order.
            if (defaultSortOrder != null) {
                realmQuery.sort(defaultSortOrder, Sort.ASCENDING)
            }



            return realmQuery.findAllAsync()
        }
    }

    /**
     * Whole table sorted ascending and loaded synchronously, with no status filter.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatusSync(
        aClass: Class<T>,
        sortColumn: String

    ): RealmResults<T> {
        realm.where(aClass).let { realmQuery ->

            realmQuery.sort(sortColumn, Sort.ASCENDING)

            return realmQuery.findAll()
        }
    }

    /**
     * Same query as fetchRealmResultWithOutStatusSync; the results returned are live and managed.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatusDetachedCopy(
        aClass: Class<T>,
        sortColumn: String

    ): RealmResults<T> {
        realm.where(aClass).let { realmQuery ->
            realmQuery.sort(sortColumn, Sort.ASCENDING)

            return realmQuery.findAll()
        }
    }

    /**
     * Async rows where columnName equals columnValue, with an optional limit, an optional
     * restriction to containColumn on or after containValue, and an optional sort in sortOrder.
     * containValue defaults to DateTimeUtil.getCurrentDateTimeInUTC("yyyy-MM-dd"), which is
     * evaluated anew on each call that omits it.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatusASync(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String?,
        sortOrder: Sort = Sort.ASCENDING,
        limit: Long = 0,
        containColumn: String?,
        containValue: Date =
            DateTimeUtil.getCurrentDateTimeInUTC("yyyy-MM-dd")


    ): RealmResults<T> {
        realm.where(aClass).let { realmQuery ->
            realmQuery.equalTo(columnName, columnValue)
            if (limit != 0L) {
                realmQuery.limit(limit)
            }

            if (containColumn != null) {
                realmQuery.greaterThanOrEqualTo(containColumn, containValue)
            }
            if (sortColumn != null)
                realmQuery.sort(sortColumn, sortOrder)

            return realmQuery.findAllAsync()
        }
    }

    /**
     * Async single-column match with an optional limit and an optional ascending sort by
     * defaultSortOrder; no status filter.
     */
    fun <T : RealmModel> fetchDataWithOutStatus(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        limit: Long = 0,
        defaultSortOrder: String? = null

    ): RealmResults<T> {
        realm.where(aClass).let { realmQuery ->
            if (limit != 0L) {
                realmQuery.limit(limit)
            }
            if (defaultSortOrder != null) {
                realmQuery.sort(defaultSortOrder, Sort.ASCENDING)
            }

            realmQuery.equalTo(columnName, columnValue)

            return realmQuery.findAllAsync()
        }
    }

    /**
     * Applies the optional limit, then up to two sort calls on the same query: defaultSortOrder
     * with the default direction, then sortColumn ascending.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatusAndSort(
        aClass: Class<T>,
        sortColumn: String?,
        limit: Long = 0L,
        defaultSortOrder: String? = null

    ): RealmResults<T> {
        realm.where(aClass).let { realmQuery ->
            if (limit != 0L) {
                realmQuery.limit(limit)
            }
            if (defaultSortOrder != null) {
                realmQuery.sort(defaultSortOrder)
            }

            if (sortColumn != null) {
                realmQuery.sort(sortColumn, Sort.ASCENDING)
            }

            return realmQuery.findAllAsync()
        }
    }

    /**
     * Same search as fetchRealmResultWithOutStatus, but ordered with a multi-field sort when both
     * sort arrays are given.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatusAndSort(
        aClass: Class<T>,
        defaultSort: String? = null,
        containColumn: String = "firstName",
        containColumn2: String = "middleName",
        containColumn3: String = "lastName",
        searchValue: String? = null,
        limit: Long = 0.toLong(),
        fieldNames: Array<String>?,
        fieldSorts: Array<Sort>?

    ): RealmResults<T> {
        realm.where(aClass).let { realmQuery ->

            if (limit != 0L) {
                realmQuery.limit(limit)
            }
            if (searchValue != null) {
                searchValue.trim().replace("\\s+".toRegex(), " ").split(" ")
                    .forEach { searchToken ->

                        realmQuery.beginGroup().contains(containColumn, searchToken, Case.INSENSITIVE)
                            .or().contains(
                                containColumn2,
                                searchToken,
                                Case.INSENSITIVE
                            ).or().contains(
                            containColumn3,
                            searchToken,
                            Case.INSENSITIVE
                        ).endGroup()
                    }
            }

            // fieldNames[i] is sorted by fieldSorts[i], so the arrays must have equal length;
            // [lastName, firstName] with [ASCENDING, ASCENDING] orders by last name, then first
            // name.
            if (fieldNames != null && fieldSorts != null) {
                realmQuery.sort(fieldNames, fieldSorts)
            }

            return realmQuery.findAllAsync()
        }
    }


    /**
     * Runs an async query (first column equal, second column different, ascending sort, status 3
     * removed for SyncRequired classes) and hands the results to dataUpdated once, when they first
     * load.
     */
    fun <T : RealmModel> testAsyncQuery(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        sortColumn: String,
        dataUpdated: RealmChangeCallBack<RealmResults<T>>


    ) {
        // Declared nullable and assigned afterwards so the lambda can refer to its own listener
        // when removing it. The variable is set before the listener is registered, so !! finds it
        // non-null when Realm invokes it.
        var realmChangeListener: RealmChangeListener<RealmResults<T>>? = null

        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .notEqualTo(columnNames[1], columnValues[1]).sort(sortColumn)
                .notEqualTo("status", 3).findAllAsync()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .notEqualTo(columnNames[1], columnValues[1]).sort(sortColumn).findAllAsync()
        }
        // the listener removes itself after the first delivered result
        realmChangeListener = RealmChangeListener<RealmResults<T>> {
            results.removeChangeListener(realmChangeListener!!)
            dataUpdated.onChange(results)
        }
        results.addChangeListener(realmChangeListener)


    }

    /**
     * One-shot async delivery of rows with the first column equal, the second column different and
     * nonEmptyColumn not empty, with status 3 removed for SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinksAsync(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        sortColumn: String,
        nonEmptyColumn: String,
        dataUpdated: RealmChangeCallBack<RealmResults<T>>


    ) {
        var realmChangeListener: RealmChangeListener<RealmResults<T>>? = null

        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1]).sort(sortColumn)
                .isNotEmpty(nonEmptyColumn).notEqualTo("status", 3).findAllAsync()
        } else {
            queryResult =
                realm.where(aClass).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1])
                    .sort(sortColumn).isNotEmpty(nonEmptyColumn).findAllAsync()
        }

        // the listener removes itself after the first delivered result
        realmChangeListener = RealmChangeListener<RealmResults<T>> {
            queryResult.removeChangeListener(realmChangeListener!!)
            dataUpdated.onChange(queryResult)
        }
        queryResult.addChangeListener(realmChangeListener)


    }


    /**
     * Loads the matching rows synchronously, then calls dataUpdated with the results when they
     * change. The listener is never removed here, so notifications continue while the results
     * object is alive and the realm is open.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinksAsync(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        dataUpdated: RealmChangeCallBack<RealmResults<T>>
    ) {

        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])
                .notEqualTo("status", 3).findAll()
        } else {
            queryResult =
                realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and()
                    .equalTo(columnNames[1], columnValues[1]).findAll()
        }
        var realmList = RealmList<T>()
        queryResult.load()
        val realmChangeListener = RealmChangeListener<RealmResults<T>> { result ->
            dataUpdated.onChange(result)
        }
        queryResult.addChangeListener(realmChangeListener)


    }

    /**
     * The list returned holds the matches at call time. Each later change refills it with the full
     * results.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinksAsyncExample(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): RealmList<T> {

        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(
                aClass
            ).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1])
                .notEqualTo("status", 3).findAll()
        } else {
            queryResult = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and()
                .equalTo(columnNames[1], columnValues[1]).findAll()
        }
        // This list is returned to the caller and later mutated by the listener when this thread
        // receives change notifications.
        var realmList = RealmList<T>()
        queryResult.load()
        val realmChangeListener = RealmChangeListener<RealmResults<T>> { result ->
            realmList.clear()
            realmList.addAll(result.subList(0, result.size))
        }
        queryResult.addChangeListener(realmChangeListener)
        // The list is filled after the listener is attached; both this initial fill and every
        // later refill take all current results.
        realmList.addAll(queryResult.subList(0, queryResult.size))

        return realmList
    }

    /**
     * Async single-column results, with status 3 removed for SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinksAsync(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int
    ): RealmResults<T> {

        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult =
                realm.where(aClass).equalTo(columnName, columnValue).notEqualTo("status", 3)
                    .findAllAsync()
        } else {
            queryResult =
                realm.where(aClass).equalTo(columnName, columnValue).findAllAsync()
        }

        return queryResult
    }

    /**
     * For SyncRequired classes: notNullColumn not null, columnName in columnValues, andColumn
     * equal to andValue, sorted ascending, status not 3, loaded asynchronously.
     */
    fun <T : RealmModel> inQueryWithBackLinkAsyncWithNotNull(
        aClass: Class<T>,
        notNullColumn: String,
        columnName: String,
        columnValues: Array<Int?>,
        andColumn: String,
        andValue: Int,
        sortColumn: String
    ): RealmResults<T> {

        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(aClass).isNotNull(notNullColumn).`in`(columnName, columnValues).and()
                .equalTo(andColumn, andValue).sort(sortColumn)
                .notEqualTo("status", 3).findAllAsync()
        } else {
            queryResult = realm.where(aClass).isNotNull(notNullColumn).`in`(columnName, columnValues).and()
                .equalTo(andColumn, andValue).findAllAsync()
        }

        return queryResult
    }

    /**
     * Async: notNullColumn not null, two column equalities, ascending sort; SyncRequired classes
     * also drop status 3.
     */
    fun <T : RealmModel> fetchNotNull(
        aClass: Class<T>,
        notNullColumn: String,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        sortColumn: String
    ): RealmResults<T> {

        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(aClass).isNotNull(notNullColumn).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo("status", 3)
                .findAllAsync()
        } else {
            queryResult =
                realm.where(aClass).isNotNull(notNullColumn).equalTo(columnNames[0], columnValues[0])
                    .equalTo(columnNames[1], columnValues[1]).sort(sortColumn).findAllAsync()
        }

        return queryResult
    }

    /**
     * For SyncRequired classes, fieldName and fieldSort pair by index to form a multi-field sort
     * over the in-list and equality matches, and status 3 is dropped.
     */
    fun <T : RealmModel> inQueryWithBackLinkAsync(
        aClass: Class<T>,
        columnName: String,
        columnValues: Array<out Int?>,
        andColumn: String,
        andValue: Int,
        fieldName: Array<String>,
        fieldSort: Array<Sort>
    ): RealmResults<T> {

        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).and()
                .equalTo(andColumn, andValue).sort(fieldName, fieldSort)
                .notEqualTo("status", 3).findAllAsync()
        } else {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).and()
                .equalTo(andColumn, andValue).findAllAsync()
        }

        return queryResult
    }

    /**
     * For SyncRequired classes: the in-list match plus one equality, sorted ascending by
     * sortColumn, with status 3 dropped, loaded asynchronously.
     */
    fun <T : RealmModel> inQueryWithBackLinkAsync(
        aClass: Class<T>,
        columnName: String,
        columnValues: Array<out Int?>,
        andColumn: String,
        andValue: Int,
        sortColumn: String
    ): RealmResults<T> {

        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).and()
                .equalTo(andColumn, andValue).sort(sortColumn).notEqualTo("status", 3)
                .findAllAsync()
        } else {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).and()
                .equalTo(andColumn, andValue).findAllAsync()
        }

        return queryResult
    }

    /**
     * In-list on columnName combined with an equality on columnNames[0], loaded asynchronously.
     */
    fun <T : RealmModel> inQueryWithBackLinkAsync(
        aClass: Class<T>,
        columnName: String,
        inColumValues: Array<out Int?>,
        columnNames: Array<String>,
        columnValues: Array<out Int?>,
        sortColumn: String
    ): RealmResults<T> {

        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(aClass).`in`(columnName, inColumValues).and()
                .equalTo(columnNames[0], columnValues[0]).sort(sortColumn).notEqualTo("status", 3)
                .findAllAsync()
        } else {
            queryResult = realm.where(aClass).`in`(columnName, inColumValues).and()
                .equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn).findAllAsync()
        }

        return queryResult
    }




    /**
     * Snapshot list of rows whose columnName is in columnValues and which match two further
     * equalities; status 3 is dropped for SyncRequired classes.
     */
    fun <T : RealmModel> inQueryWithBackLink(aClass: Class<T>, columnName: String, columnValues: Array<Int?>, secondColumnName: String, secondColumnValue: Int, andColumn:String,andValue:Int): RealmList<T> {


        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).equalTo(secondColumnName,secondColumnValue)
            .equalTo(andColumn,andValue).notEqualTo("status", 3)
                .findAll()
        } else {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).equalTo(secondColumnName,secondColumnValue)
                .equalTo(andColumn,andValue)
                .findAll()
        }
        var realmList = RealmList<T>()
        realmList.addAll(queryResult.subList(0, queryResult.size))

        return realmList
    }

    /**
     * Same as the seven-argument inQueryWithBackLink, sorted ascending by sortColumn.
     */
    fun <T : RealmModel> inQueryWithBackLinkWithSort(aClass: Class<T>,
                                                     columnName: String,
                                                     columnValues: Array<Int?>,
                                                     secondColumnName: String,
                                                     secondColumnValue: Int,
                                                     andColumn:String,
                                                     andValue:Int,
                                                     sortColumn:String): RealmList<T> {


        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).equalTo(secondColumnName,secondColumnValue)
            .equalTo(andColumn,andValue).sort(sortColumn).notEqualTo("status", 3)
                .findAll()
        } else {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).equalTo(secondColumnName,secondColumnValue)
            .equalTo(andColumn,andValue).sort(sortColumn)
                .findAll()
        }
        var realmList = RealmList<T>()
        realmList.addAll(queryResult.subList(0, queryResult.size))

        return realmList
    }

    /**
     * Live-results form of the same three-part in query, unsorted.
     */
    fun <T : RealmModel> inQueryWithBackLinkRealmResults(aClass: Class<T>,
                                                     columnName: String,
                                                     columnValues: Array<out Int?>,
                                                     secondColumnName: String,
                                                     secondColumnValue: Int, andColumn:String, andValue:Int): RealmResults<T> {


        var queryResult: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).equalTo(secondColumnName,secondColumnValue)
        .equalTo(andColumn,andValue).notEqualTo("status", 3)
                .findAll()
        } else {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).equalTo(secondColumnName,secondColumnValue)
            .equalTo(andColumn,andValue)
                .findAll()
        }


        return queryResult
    }

    /**
     * In-list plus one equality, returned as a snapshot list.
     */
    fun <T : RealmModel> inQueryWithBackLink(aClass: Class<T>, columnName: String, columnValues: Array<Int?>, andColumn: String, andValue: Int): RealmList<T> {


        var queryResult: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).equalTo(andColumn,andValue).notEqualTo("status", 3)
                .findAll()
        } else {
            queryResult = realm.where(aClass).`in`(columnName, columnValues).equalTo(andColumn,andValue).findAll()
        }
        var realmList = RealmList<T>()
        realmList.addAll(queryResult.subList(0, queryResult.size))

        return realmList
    }

    /**
     * Plain in-list query across every row, as live results with no status filter.
     */
    fun <T : RealmModel> inQueryRealmResults(
        aClass: Class<T>,
        columnName: String,
        columnValues: Array<Int?>
    ): RealmResults<T> {
        return realm.where(aClass).`in`(columnName, columnValues).findAll()
    }

    /**
     * Same query as inQueryRealmResults, also accepting an Array<out Int?>.
     */
    fun <T : RealmModel> inQuery(
        aClass: Class<T>,
        columnName: String,
        columnValues: Array<out Int?>
    ): RealmResults<T> {


        var queryResult: RealmResults<T>
        queryResult = realm.where(aClass).`in`(columnName, columnValues).findAll()

        return queryResult
    }

    /**
     * Excludes status 3 regardless of SyncRequired and keeps its listener registered, so
     * dataUpdated runs on every change of these results, starting when the async load completes.
     */
    fun <T : RealmModel> inQueryAsync(
        aClass: Class<T>,
        columnName: String,
        inColumValues: Array<Int?>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        sortColumn: String,
        dataUpdated: RealmChangeCallBack<RealmResults<T>>


    ) {

        val realmChangeListener = RealmChangeListener<RealmResults<T>> { t ->
            dataUpdated.onChange(t)
        }
        realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0])
            .equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo("status", 3).findAllAsync()
            .addChangeListener(realmChangeListener)


    }

    /**
     * Synchronous in-list query with two equalities and an ascending sort, always excluding status
     * 3.
     */
    fun <T : RealmModel> inQuery(
        aClass: Class<T>,
        columnName: String,
        inColumValues: Array<Int?>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        sortColumn: String


        ): RealmResults<T> {

        Log.d("MethodCalled", "METHOD_CALLED1")
        val result = realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0])
            .equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo("status", 3).findAll()

        return result

    }

    /**
     * In-list on columnName scoped to editionId and excluding status 3, with an optional ascending
     * sort; findAll, the last expression of the let block, is the return value.
     */
    fun <T : RealmModel> inQuery(
        aClass: Class<T>,
        columnName: String,
        columnValues: Array<out Int?>,
        editionId: Int,
        sortColumn: String? = null


        ): RealmResults<T> {


        return realm.where(aClass).let { realmQuery ->
            realmQuery.`in`(columnName, columnValues).equalTo(
                "editionId",
                editionId
            ).notEqualTo(
                "status",
                3
            )
            if (sortColumn != null)
                realmQuery.sort(sortColumn)
            realmQuery.findAll()
        }
    }

    /**
     * Async in-list plus one equality, with no status filter or sort.
     */
    fun <T : RealmModel> inQueryAsync(
        aClass: Class<T>,
        inColumName: String,
        inColumValues: Array<Int?>,
        columnName: String,
        columnValue: Int
    ): RealmResults<T> {

        val result = realm.where(aClass).`in`(inColumName, inColumValues).equalTo(columnName, columnValue)
            .findAllAsync()

        return result


    }


    /**
     * Wraps the caller's RealmChangeListener so that it sees the results only on the first
     * notification; the wrapper, not the caller's listener, is the one registered on the results.
     */
    fun <T : RealmModel> inQueryAsync(
        aClass: Class<T>,
        columnName: String,
        inColumValues: Array<Int?>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        sortColumn: String,
        dataUpdated: RealmChangeListener<RealmResults<T>>


    ) {
        Log.d("MethodCalled", "METHOD_CALLED1")

        val results = realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0])
            .equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo("status", 3).findAllAsync()
        var realmChangeAsyncListener: RealmChangeListener<RealmResults<T>>? = null
        // the listener removes itself after the first delivered result
        realmChangeAsyncListener = RealmChangeListener<RealmResults<T>> { callBackResult ->
            callBackResult.removeChangeListener(realmChangeAsyncListener!!)
            dataUpdated.onChange(callBackResult)

        }
        results.addChangeListener(realmChangeAsyncListener)


    }

    /**
     * Async in-list with two equalities, an ascending sort and a row limit, always excluding
     * status 3.
     */
    fun <T : RealmModel> inQueryAsync(
        aClass: Class<T>,
        columnName: String,
        inColumValues: Array<out Int?>,
        columnNames: Array<String>,
        columnValues: Array<out Int?>,
        sortColumn: String,
        limit: Long

    ): RealmResults<T> {
        val results = realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0])
            .equalTo(columnNames[1], columnValues[1]).sort(sortColumn).limit(limit).notEqualTo("status", 3)
            .findAllAsync()
        return results
    }

    /**
     * Notifications continue until the caller detaches: each call hands over the results and the
     * registered listener, so results.removeChangeListener(changeListener) inside onChange stops
     * further calls.
     */
    fun <T : RealmModel> inQueryAsync(
        aClass: Class<T>,
        inColumnName: String,
        inColumnValues: Array<Int?>,
        columnName: String,
        columnValue: Int,
        sortColumn: String,
        dataUpdated: CallBackWithChangeListener<RealmResults<T>>
    ) {
        var realmChangeListener: RealmChangeListener<RealmResults<T>>? = null
        val results = realm.where(aClass).`in`(inColumnName, inColumnValues).equalTo(columnName, columnValue)
            .sort(sortColumn).notEqualTo("status", 3).findAllAsync()
        // the caller receives the listener so it can detach it itself
        realmChangeListener = RealmChangeListener<RealmResults<T>> {
            dataUpdated.onChange(results, realmChangeListener!!)
        }
        results.addChangeListener(realmChangeListener)
    }


    /**
     * Callback that also receives the listener that invoked it, so it can unregister that listener
     * itself.
     */
    interface CallBackWithChangeListener<T> {
        fun onChange(results: T, changeListener: RealmChangeListener<T>)
    }

    /**
     * Live results matching both columns, with status 3 dropped for SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmResults(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>

    ): RealmResults<T> {


        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .and()
                .equalTo(columnNames[1], columnValues[1])
                .findAll()
        }
        return results


    }

    /**
     * Two equalities plus an in-list on inColumName, with status 3 dropped for SyncRequired
     * classes.
     */
    fun <T : RealmModel> fetchRealmResultsInQuery(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        inColumName: String,
        inColumValues: Array<Int?>

    ): RealmResults<T> {


        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .`in`(inColumName, inColumValues)
                .notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .and()
                .equalTo(columnNames[1], columnValues[1])
                .`in`(inColumName, inColumValues)
                .findAll()
        }
        return results


    }

    /**
     * Detaches the list using a freshly obtained default Realm inside a write transaction, and use
     * closes that instance afterwards. The returned list holds unmanaged copies.
     */
    fun <T : RealmModel> getMutableList(results: RealmList<T>): MutableList<T> {

        var list: MutableList<T> = ArrayList()
        val defaultRealm = Realm.getDefaultInstance()
        defaultRealm.use { innerRealm ->
            innerRealm.executeTransaction {
                list = defaultRealm.copyFromRealm(results)
            }

        }
        return list
    }

    /**
     * Returns unmanaged copies of all rows matching both columns, with status 3 removed for
     * SyncRequired classes; edits to these copies do not reach the database.
     */
    fun <T : RealmModel> fetchDetachedCopy(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>

    ): MutableList<T> {

        var result: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            result = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .notEqualTo("status", 3).findAll()

        } else {
            result = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .and()
                .equalTo(columnNames[1], columnValues[1])
                .findAll()
        }


        return realm.copyFromRealm(result)
    }

    /**
     * Async two-column equality; the results start unloaded, and status 3 is dropped for
     * SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>

    ): RealmResults<T> {


        var result: RealmResults<T>

        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            result = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .notEqualTo("status", 3).findAllAsync()

        } else {
            result = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .and()
                .equalTo(columnNames[1], columnValues[1])
                .findAllAsync()
        }


        return result
    }

    /**
     * Both branches filter on columnName and the current AppConstants.editionId and neither
     * applies a status filter, so the SyncRequired check does not change which rows are returned.
     */
    fun <T : RealmModel> fetchRealmResultsWithBackLinks(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int
    ): RealmResults<T> {
        Log.d("QueryParams", columnName + columnValue + AppConstants.editionId)
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnName, columnValue)
                .equalTo("editionId", AppConstants.editionId).findAll()
        } else {
            results = realm.where(aClass).equalTo("editionId", AppConstants.editionId)
                .equalTo(columnName, columnValue).findAll()
        }
        return results
    }


    /**
     * Adds an equality for every index of columnNames to one query object and turns the results
     * into a snapshot list; SyncRequired classes also drop status 3 and have each name-value pair
     * logged.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinks(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>


    ): RealmList<T> {
        val realmQuery = realm.where(aClass)
        val result: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            columnNames.forEachIndexed { index, s ->
                Log.d("TEST_LOOPED_QUERY","fetchRealmListWithBackLinks: "+s+"--"+columnValues[index])
                realmQuery.equalTo(s, columnValues[index])
            }
            realmQuery.notEqualTo("status", 3)
            result = realmQuery.findAll()
        } else {
            columnNames.forEachIndexed { index, s ->
                realmQuery.equalTo(s, columnValues[index])
            }
            result = realmQuery.findAll()
        }

        var realmList = RealmList<T>()
        realmList.addAll(result.subList(0, result.size))

        return realmList
    }


    /**
     * Three-column equality snapshot, with no status filter in either branch.
     */
    fun <T : RealmModel> fetchRealmListForVoting(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>


    ): RealmList<T> {


        val result: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            result = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(
                columnNames[1], columnValues[1]
            ).equalTo(columnNames[2], columnValues[2]).findAll()
        } else {
            result = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(
                columnNames[1], columnValues[1]
            ).equalTo(columnNames[2], columnValues[2]).findAll()
        }

        var realmList = RealmList<T>()
        realmList.addAll(result.subList(0, result.size))

        return realmList
    }

    /**
     * Two-column equality snapshot; SyncRequired classes drop status 3.
     */
    fun <T : RealmModel> fetchRealmListWithBackLink(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): RealmList<T> {
        val result: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            result = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).and().notEqualTo("status", 3).findAll()
        } else {
            result = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).and().findAll()
        }
        var realmList = RealmList<T>()
        realmList.addAll(result.subList(0, result.size))
        return realmList
    }

    /**
     * Three-column equality with a multi-field sort; SyncRequired classes drop status 3.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinkWithSort(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        fieldName: Array<String>,
        fieldSort: Array<Sort>
    ): RealmList<T> {
        val result: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            result = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2])
                .sort(fieldName, fieldSort).notEqualTo("status", 3).findAll()
        } else {
            result = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])
                .equalTo(columnNames[2], columnValues[2]).sort(fieldName, fieldSort).findAll()
        }
        var realmList = RealmList<T>()
        realmList.addAll(result.subList(0, result.size))
        return realmList
    }

    /**
     * Four-column equality snapshot; columnNames and columnValues need at least four entries, and
     * SyncRequired classes drop status 3.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinkQuery(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>
    ): RealmList<T> {
        val result: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            result = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2])
                .equalTo(columnNames[3], columnValues[3]).and().notEqualTo("status", 3).findAll()
        } else {
            result = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])
                .equalTo(columnNames[2], columnValues[2]).equalTo(columnNames[3], columnValues[3]).and().findAll()
        }
        var realmList = RealmList<T>()
        realmList.addAll(result.subList(0, result.size))
        return realmList
    }

    /**
     * Async query with four equalities, containColumn on or after containValue, an ascending sort
     * and a row limit; SyncRequired classes drop status 3.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinkMultiple(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        containColumn: String,
        containValue: Date,
        sortColumn: String,
        limit: Long
    ): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2])
                .equalTo(columnNames[3], columnValues[3]).greaterThanOrEqualTo(containColumn, containValue)
                .notEqualTo("status", 3).sort(sortColumn).limit(limit).findAllAsync()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])
                .equalTo(columnNames[2], columnValues[2]).equalTo(columnNames[3], columnValues[3])
                .greaterThanOrEqualTo(containColumn, containValue).sort(sortColumn).limit(limit).and()
                .findAllAsync()
        }
        return results
    }

    /**
     * Dot notation follows a link: this counts editions whose appRealmResults link holds an object
     * with id 1, and the count is only logged.
     */
    fun testLinkQuery1() {
        Log.d(
            "testLinkQuery",
            realm.where(RMAppEdition::class.java).equalTo("appRealmResults.id", 1).findAll().size.toString()
        )
    }

    /**
     * Counts apps whose editionRealmList holds an object with id 3 and logs the count.
     */
    fun testLinkQuery2() {
        Log.d(
            "testLinkQuery",
            realm.where(RMApp::class.java).equalTo("editionRealmList.id", 3).findAll().size.toString()
        )
    }

    /**
     * Logs how many Realm instances are open for this configuration across all threads.
     */
    fun getRealmInstanceCount() {
        Log.d("RealmInstanceCount", "MainThread" + Realm.getGlobalInstanceCount(realm.configuration))

    }


    /**
     * Detached copies of rows matching the column, with status 3 removed for SyncRequired classes.
     */
    fun <T : RealmModel> fetchAsMutableList(aClass: Class<T>, columnName: String, columnValue: Int): MutableList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnName, columnValue).notEqualTo("status", 3).findAll()

        } else {
            results = realm.where(aClass).equalTo(columnName, columnValue).findAll()
        }
        return realm.copyFromRealm(results)
    }

    /**
     * Detached copies of rows matching the column whose containColumn is on or after containValue,
     * sorted ascending, with no status filter, collected into a fresh MutableList.
     */
    fun <T : RealmModel> fetchAsMutableListContains(aClass: Class<T>, columnName: String,
                                                    columnValue: Int,
                                                    containColumn: String,
                                                    containValue: Date, sortColumn:String): MutableList<T> {
        val results: RealmResults<T>

            results = realm.where(aClass).equalTo(columnName, columnValue).greaterThanOrEqualTo(containColumn,containValue).sort(sortColumn).findAll()


        val list= mutableListOf<T>()
        list.addAll(realm.copyFromRealm(results))
        return list
    }

    /**
     * Detached copies of rows matching both columns, with status 3 removed for SyncRequired
     * classes.
     */
    fun <T : RealmModel> fetchAsMutableList(aClass: Class<T>, columnName: String, columnValue: Int,secondColumnName: String, secondColumnValue:Int): MutableList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnName, columnValue).equalTo(secondColumnName,secondColumnValue).notEqualTo("status", 3).findAll()

        } else {
            results = realm.where(aClass).equalTo(columnName, columnValue).equalTo(secondColumnName,secondColumnValue).findAll()
        }
        return realm.copyFromRealm(results)
    }

    /**
     * For SyncRequired classes the copied rows are sorted, filtered to status other than 3 and
     * capped at 30.
     */
    fun <T : RealmModel> fetchAsMutableList(aClass: Class<T>, columnName: String, columnValue: Int, sortColumn: String): MutableList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).notEqualTo("status", 3).limit(30).findAll()

        } else {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).findAll()
        }
        return realm.copyFromRealm(results)
    }

    /**
     * Live results of rows matching the column, with no status filter.
     */
    fun <T: RealmModel> fetchAsMutableListActiveOnly(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int

    ): RealmResults<T> {

        var result: RealmResults<T>

            result = realm.where(clazz)
                .equalTo(columnName, columnValue)
                .findAll()

        return result

    }

    /**
     * Detached copies of rows matching both columns, with status 3 removed for SyncRequired
     * classes.
     */
    fun <T : RealmModel> fetchAsMutableList(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): MutableList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).and().notEqualTo("status", 3).findAll()

        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).and().findAll()
        }
        var list= mutableListOf<T>()
        list= realm.copyFromRealm(results)
        return list
    }

    /**
     * Live results: column match, notEmptyColumn not empty, ascending sort, with status 3 dropped
     * for SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmResultsNonEmpty(aClass: Class<T>, columnName: String, columnValue: Int, sortColumn: String, notEmptyColumn: String): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).isNotEmpty(notEmptyColumn).notEqualTo("status", 3).findAll()

        } else {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).isNotEmpty(notEmptyColumn).findAll()
        }
        return results
    }

    /**
     * Live two-column equality sorted ascending by sortColumn, with status 3 dropped for
     * SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, sortColumn: String): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo("status", 3).findAll()

        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).findAll()
        }
        return results
    }

    /**
     * Same as the sorted two-column form, also requiring nonEmptyColumn not to be empty.
     */
    fun <T : RealmModel> fetchRealmResultsNonEmpty(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, sortColumn: String, nonEmptyColumn: String): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).isNotEmpty(nonEmptyColumn).notEqualTo("status", 3).findAll()

        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).isNotEmpty(nonEmptyColumn).findAll()
        }
        return results
    }

    /**
     * Two-column equality with a multi-field sort, where fieldName[i] pairs with fieldSort[i].
     */
    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, fieldName: Array<String>, fieldSort: Array<Sort>): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(fieldName, fieldSort).notEqualTo("status", 3).findAll()

        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(fieldName, fieldSort).findAll()
        }
        return results
    }

    /**
     * Two equalities with an ascending sort; SyncRequired classes also drop status 3 and take at
     * most limit rows.
     */
    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, sortColumn: String, limit: Long): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo("status", 3).limit(limit).findAll()


        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).findAll()
        }
        return results
    }

    /**
     * Async edition-scoped results, sorted by sortColumnName in the given direction and delivered
     * to dataUpdated once, when they first load; SyncRequired classes drop status 3.
     */
    fun <T: RealmModel> fetchRealmResults(aClass: Class<T>, columnValue:Int, sortColumnName : String, sort: Sort = Sort.ASCENDING, dataUpdated:RealmChangeCallBack<RealmResults<T>>) {
        Log.d("ChangeCalled","123")
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).notEqualTo("status", 3).and().sort(sortColumnName, sort).equalTo("editionId",columnValue).findAllAsync()

        } else {
            results = realm.where(aClass).equalTo("editionId",columnValue).sort(sortColumnName, sort).findAllAsync()
        }


        var realmChangeListener: RealmChangeListener<RealmResults<T>>? = null
        // the listener removes itself after the first delivered result
        realmChangeListener = RealmChangeListener<RealmResults<T>>
        {
            results.removeChangeListener(realmChangeListener!!)
            dataUpdated.onChange(results)
        }
        results.addChangeListener(realmChangeListener)
    }

    /**
     * Like the edition-scoped one-shot fetch above, but also excluding rows whose columnName
     * equals notEqualToValue.
     */
    fun <T: RealmModel> fetchRealmResultsWithNoZero(aClass: Class<T>, columnValue:Int, sortColumnName : String, columnName:String,notEqualToValue:Int, sort: Sort = Sort.ASCENDING, dataUpdated:RealmChangeCallBack<RealmResults<T>>) {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).notEqualTo(columnName,notEqualToValue).and().notEqualTo("status", 3).sort(sortColumnName, sort).equalTo("editionId",columnValue).findAllAsync()

        } else {
            results = realm.where(aClass).notEqualTo(columnName,notEqualToValue).equalTo("editionId",columnValue).sort(sortColumnName, sort).findAllAsync()
        }

        var realmChangeListener: RealmChangeListener<RealmResults<T>>? = null
        // the listener removes itself after the first delivered result
        realmChangeListener = RealmChangeListener<RealmResults<T>>
        {
            results.removeChangeListener(realmChangeListener!!)
            dataUpdated.onChange(results)
        }
        results.addChangeListener(realmChangeListener)
    }

    /**
     * Async two-column equality sorted ascending; SyncRequired classes also drop status 3 and take
     * at most limit rows.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, sortColumn: String, limit: Long): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo("status", 3).limit(limit).findAllAsync()


        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).findAllAsync()
        }
        return results
    }

    /**
     * Async single-column form of the limited query above.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(aClass: Class<T>, columnName: String, columnValue: Int, sortColumn: String, limit: Long): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).notEqualTo("status", 3).limit(limit).findAllAsync()


        } else {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).findAllAsync()
        }
        return results
    }



    /**
     * Async query: column match, containColumn on or after containValue, ascending sort;
     * SyncRequired classes also drop status 3 and take at most limit rows.
     */
    fun <T : RealmModel> fetchRealmResultsContains(aClass: Class<T>, columnName: String, columnValue: Int, containColumn: String, containValue: Date, sortColumn: String, limit: Long): RealmResults<T> {
        Log.d("LectureQuery", containValue.toString())
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnName, columnValue).greaterThanOrEqualTo(containColumn,containValue).sort(sortColumn).notEqualTo("status", 3).limit(limit).findAllAsync()


        } else {
            results = realm.where(aClass).equalTo(columnName, columnValue).greaterThanOrEqualTo(containColumn,containValue).sort(sortColumn).findAllAsync()
        }
        return results
    }

    /**
     * Counts rows matching the Int column whose containColumn contains containValue as a
     * substring, ignoring case, so "ann" matches "Joanna".
     */
    fun <T : RealmModel> checkContains(aClass: Class<T>, columnName: String, columnValue: Int, containColumn: String, containValue: String): Int {

        return realm.where(aClass).equalTo(columnName, columnValue).contains(containColumn,containValue, Case.INSENSITIVE).findAll().size
    }

    /**
     * Counts rows that match both Int columns and have a status other than 3, by loading them and
     * taking the size.
     */
    fun <T : RealmModel> checkValueExist(aClass: Class<T>, columnName: String, columnValue: Int, containColumn: String, containValue: Int): Int {

        return realm.where(aClass).equalTo(columnName, columnValue).equalTo(containColumn,containValue).notEqualTo("status", 3).findAll().size
    }


    /**
     * For SyncRequired classes: three equalities, ascending sort, status other than 3 and at most
     * limit rows, loaded asynchronously.
     */
    fun <T : RealmModel> fetchRealmResultsAsyncThree(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, sortColumn: String, limit: Long): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2]).sort(sortColumn).notEqualTo("status", 3).limit(limit).findAllAsync()


        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).findAllAsync()
        }
        return results
    }

    /**
     * Async: first column equal, second column different, notEmptyColumn not empty, ascending
     * sort, with status 3 dropped for SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, sortColumn: String, notEmptyColumn: String): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1]).isNotEmpty(notEmptyColumn).sort(sortColumn).notEqualTo("status", 3).findAllAsync()

        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1]).isNotEmpty(notEmptyColumn).sort(sortColumn).findAllAsync()
        }
        return results
    }

    /**
     * Async: first column equal and second column different, sorted ascending, with status 3
     * dropped for SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, sortColumn: String): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo("status", 3).findAllAsync()

        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1]).sort(sortColumn).findAllAsync()
        }
        return results
    }

    /**
     * Async single-column match sorted ascending, with status 3 dropped for SyncRequired classes.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(aClass: Class<T>, columnName: String, columnValue: Int, sortColumn: String): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).notEqualTo("status", 3).findAllAsync()

        } else {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).findAllAsync()
        }
        return results
    }

    /**
     * Async single-column match with a multi-field sort, with status 3 dropped for SyncRequired
     * classes.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(aClass: Class<T>, columnName: String, columnValue: Int, fieldName: Array<String>, fieldSort: Array<Sort>): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(fieldName, fieldSort).notEqualTo("status", 3).findAllAsync()

        } else {
            results = realm.where(aClass).equalTo(columnName, columnValue).sort(fieldName, fieldSort).findAllAsync()
        }
        return results
    }

    /**
     * For SyncRequired classes: column match, ascending sort, nonEmptyColumn not empty, status
     * other than 3, loaded asynchronously.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinksAsync(aClass: Class<T>, columnName: String, columnValue: Int, sortColumn: String, nonEmptyColumn: String): RealmResults<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).isNotEmpty(nonEmptyColumn).notEqualTo("status", 3).findAllAsync()
        } else {
            realm.where(aClass).equalTo(columnName, columnValue).findAllAsync()
        }
        return result
    }

    /**
     * Snapshot-list form of the SyncRequired filtering above, loaded synchronously.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinksWithSort(aClass: Class<T>, columnName: String, columnValue: Int, sortColumnName: String, notEmptyColumn: String): RealmList<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumnName).isNotEmpty(notEmptyColumn).notEqualTo("status", 3).findAll()
        } else {
            realm.where(aClass).equalTo(columnName, columnValue).findAll()
        }


        var list = RealmList<T>()
        list.addAll(result.subList(0, result.size))
        return list
    }

    /**
     * Copies the matches out of the realm into an unmanaged RealmList, so, unlike the
     * WithBackLinks lists, its elements are detached and do not follow later changes.
     */
    fun <T : RealmModel> fetchDetachedRealmList(aClass: Class<T>, columnName: String, columnValue: Int): RealmList<T> {

        val result = realm.where(aClass).equalTo(columnName, columnValue).findAll()

        var list = RealmList<T>()
        if (result != null) {
            list.addAll(realm.copyFromRealm(result))
        }
        return list
    }

    /**
     * Detached copies of the whole table, with status 3 removed for SyncRequired classes.
     */
    fun <T : RealmModel> fetchDetachedRealmList(aClass: Class<T>): RealmList<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).notEqualTo("status", 3).findAll()
        } else {
            realm.where(aClass).findAll()
        }
        var list = RealmList<T>()
        if (result != null) {
            list.addAll(realm.copyFromRealm(result))
        }
        return list
    }

    /**
     * Detached copies of one edition's rows, with status 3 removed for SyncRequired classes.
     */
    fun <T : RealmModel> fetchDetachedRealmList(aClass: Class<T>, columnValue: Int): RealmList<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).notEqualTo("status", 3).and().equalTo("editionId", columnValue).findAll()
        } else {
            realm.where(aClass).equalTo("editionId", columnValue).findAll()
        }
        var list = RealmList<T>()
        if (result != null) {
            list.addAll(realm.copyFromRealm(result))
        }
        return list
    }

    /**
     * Returns the RealmList as a MutableList; its elements are detached copies of one edition's
     * rows.
     */
    fun <T : RealmModel> fetchAsMutableList(aClass: Class<T>, columnValue: Int): MutableList<T> {

        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).notEqualTo("status", 3).and().equalTo("editionId", columnValue).findAll()
        } else {
            realm.where(aClass).equalTo("editionId", columnValue).findAll()
        }
        var list = RealmList<T>()
        if (result != null) {
            list.addAll(realm.copyFromRealm(result))
        }


        return list
    }

    /**
     * Rows of one edition with the given status whose isSynced flag is false, returned as detached
     * copies after both the managed list and the results as JSON are logged.
     */
    fun <T : RealmModel> fetchModifiedRecords(aClass: Class<T>, status: Int, editionId: Int): MutableList<T> {

        var realmResult = realm.where(aClass)
            .equalTo("status", status)
            .equalTo("isSynced", false)
            .equalTo("editionId", editionId).findAll()
        var list = mutableListOf<T>()
        list.addAll(realmResult.subList(0, realmResult.size))
        Log.d("SingleTon", "fetchModifiedRecords: " + list)
        Log.d("SingleTon", "fetchModifiedRecords: " + realmResult.asJSON())


        return realm.copyFromRealm(realmResult)
    }

    /**
     * First row with the given name in the given edition, or null.
     */
    fun <T : RealmModel> getModuleIdentifier( aClass: Class<T>, name: String, editionId: Int): T? {
        return realm.where(aClass).equalTo("name", name).equalTo("editionId", editionId).findFirst()
    }

    /**
     * Same as the three-argument form, with isSynced chosen by the caller.
     */
    fun <T : RealmModel> fetchModifiedRecords(aClass: Class<T>, status: Int, isSynced: Boolean, editionId: Int): MutableList<T> {
        var realmResult = realm.where(aClass)
            .equalTo("status", status)
            .equalTo("isSynced", isSynced)
            .equalTo("editionId", editionId).findAll()
        return realm.copyFromRealm(realmResult)
    }

    /**
     * Matches rows whose status equals any of the first three values and whose isSynced flag is
     * true. Exactly status[0] to status[2] are read, so fewer than three values throws
     * ArrayIndexOutOfBoundsException and any extra values are ignored. Example: (cls, 1, 2, 4)
     * builds (status = 1 OR status = 2 OR status = 4) AND isSynced = true.
     */
    fun <T : RealmModel> fetchModifiedRecords(aClass: Class<T>, vararg status: Int): RealmResults<T> {

        return realm.where(aClass).run {
            // beginGroup and endGroup keep the ORs together, so the isSynced condition applies to
            // all three alternatives rather than only to the last.
            beginGroup().equalTo("status", status[0]).or()
                .equalTo("status", status[1]).or()
                .equalTo("status", status[2]).endGroup().and()
                .equalTo("isSynced", true).findAll()


        }
    }

    /**
     * Detached copies of rows with the given status whose isSynced flag is false, across all
     * editions.
     */
    fun <T : RealmModel> copFromRealm(aClass: Class<T>, status: Int): MutableList<T> {

        var realmResult = realm.where(aClass).run {
            equalTo("status", status).and()
                .equalTo("isSynced", false).findAll()


        }

        return realm.copyFromRealm(realmResult)
    }

    /**
     * Detaches every element of results the caller already holds.
     */
    fun <T : RealmModel> copFromRealm(aClass: RealmResults<T>): MutableList<T> {

        return realm.copyFromRealm(aClass)
    }

    /**
     * Null passes straight through; otherwise an unmanaged copy of the object is returned, the
     * inner return leaving the function directly from the let block.
     */
    fun <T : RealmModel> copFromRealm(aClass: T?): T? {
        return aClass?.let {

            return realm.copyFromRealm(aClass)


        }
    }


    /**
     * Same background insert-or-update and callback flow as insertObjectAsync.
     */
    fun <T : RealmModel> executeTransactionAsync(
        response: T,
        realmCallBack: RealmCallBack
    ) {

        realm.executeTransactionAsync({ realm ->
            realm.insertOrUpdate(response)
        },
            {
                realmCallBack.onSuccess()

            }, {
                realmCallBack.onFailed(it)
            })

    }




}
