/*
 * Wraps one shared Realm, fetched from RealmManager when the lazily built singleton is first
 * created, and exposes it through query, count, copy and write helpers that all run on that
 * instance. Many lookups also filter the editionId column by the mutable editionID field, so
 * callers set that field before querying; for SyncRequired types several helpers also drop rows
 * whose status is 3. Reads either return live managed objects tied to the Realm's thread or detach
 * copies with copyFromRealm so callers can edit them freely. The delete helpers and the writers
 * whose names end in T run inside executeTransaction, while the other copy and insert helpers
 * write directly and need the caller to have begun a transaction on the same Realm. destroy and
 * destroyAndCloseRealm clear the cached instance so the next access builds a fresh wrapper.
 */
package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.RealmManager
import com.dalnobex.event.utils.getString
import io.realm.ImportFlag
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults
import java.util.Date
import kotlin.io.use

/**
 * Properties and the init block run in declaration order, so asyncResults exists before realm is
 * assigned, and editionID gets its -1 afterwards.
 */
class RealmBackground constructor() {



    /**
     *
     * Deletes Single Row from Respective Table
     */

    fun deleteRowFromTable(aClass: Class<out RealmModel>, columnName: String, columnValue: Int) {
        // executeTransaction commits when execute returns and cancels and rethrows if it throws;
        // every matching row is removed, and no match simply deletes nothing.
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.where(aClass)
                        .equalTo(columnName, columnValue)
                        .findAll()
                        .deleteAllFromRealm()
            }
        })
    }

    /**
     * Live managed results for every row of the class, with no edition or status filter; they
     * follow later changes and are usable only on the Realm's thread.
     */
    fun fetchRealmResult(aClass: Class<out RealmModel>): RealmResults<out RealmModel> {
        return realm.where(aClass).findAll()
    }

    /**
     *
     * Deletes Records from Table passed Class Variable
     */
    fun deleteRealmTable(aClass: Class<out RealmModel>) {
        // Same transaction pattern as deleteRowFromTable but unfiltered, so all rows of the class
        // are removed.
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.where(aClass)
                        .findAll()
                        .deleteAllFromRealm()
            }
        })
    }


    /**
     *
     * Performs Query with columnValue and editionID, column
     */

    fun <T> fetchRealmResults(aClass: Class<T>, columnName: String, columnValue: Int): RealmResults<T> where T : RealmModel {
        // Both conditions must hold: columnValue 7 with editionID 12 returns rows where the column
        // is 7 and editionId is 12.
        val results: RealmResults<T> = realm.where(aClass)
                .equalTo(columnName, columnValue)
                .equalTo("editionId", editionID)
                .findAll()

        return results
    }

    fun <T> fetchActiveRealmResults(aClass: Class<T>, columnName: String, columnValue: Int): RealmResults<T> where T : RealmModel {
        // Keeps rows whose column differs from columnValue: with 3, rows holding 1 or 5 stay and
        // rows holding 3 are dropped, still within the current edition.
        val results: RealmResults<T> = realm.where(aClass)
                .notEqualTo(columnName, columnValue)
                .equalTo("editionId", editionID)
                .findAll()

        return results
    }


    fun <T> fetchRealmResults(aClass: Class<T>): RealmResults<T> where T : RealmModel {
        return realm.where(aClass).findAll()
    }


    /**
     * First managed match without an edition filter, or null; the return type is untyped, so
     * callers cast it.
     */
    fun selectRecordAsRealmModel(aClass: Class<out RealmModel>, columnName: String, columnValue: Int): RealmModel? {
        return realm.where(aClass)
                .equalTo(columnName, columnValue)
                .findFirst()
    }

    fun selectRecordAsRealmModel(aClass: Class<out RealmModel>): RealmModel? {
        return realm.where(aClass)
                .findFirst()
    }

    /**
     * The result is a managed object, so changing its fields needs a write transaction on realm;
     * null when no row of the current edition matches.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>, columnName: String, columnValue: Int): T? {
        Log.d("TEST_ABCD", "selectRecordAsJavaModel: $editionID")
        return realm.where(clazz)
                .equalTo(columnName, columnValue)
                .equalTo("editionId", editionID)
                .findFirst()
    }

    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>, columnName: String, columnValue: String): T? {
        return realm.where(clazz)
                .equalTo(columnName, columnValue)
                .equalTo("editionId", editionID)
                .findFirst()
    }

    /**
     * Only the first two entries of each array are read, so both arrays need at least two; a
     * shorter one throws ArrayIndexOutOfBoundsException. Names [a, b] with values [4, 9] match a =
     * 4, b = 9 and editionId = editionID.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): T? {
        return realm.where(clazz)
                .equalTo(columnNames[0], columnValues[0])
                .and()
                .equalTo(columnNames[1], columnValues[1])
                .equalTo("editionId", editionID)
                .findFirst()
    }


    /**
     *
     * Returns a Persistent copy as JAVA Model, Suitable for making any changes without ANR or any RealmException
     */
    fun <T : RealmModel?> selectRecordAsCopy(clazz: Class<T>, columnName: String, columnValue: Int): T? {
        // The managed row is found on the shared realm, then detached through the default
        // instance; no match gives null.
        val model =  realm.where(clazz)
                .equalTo(columnName, columnValue)
                .equalTo("editionId", editionID)
                .findFirst()

        // Opened only for the copy; use closes it even if copyFromRealm throws, so the
        // open-instance count goes back down.
        val defInstance = Realm.getDefaultInstance()

        return defInstance.use { d -> model?.let { d.copyFromRealm(it) } }
    }

    /**
     * String-column counterpart of the method above.
     */
    fun <T : RealmModel?> selectRecordAsCopy(clazz: Class<T>, columnName: String, columnValue: String, ): T? {
        val model =  realm.where(clazz)
                .equalTo(columnName, columnValue)
                .equalTo("editionId", editionID)
                .findFirst()

        val defInstance = Realm.getDefaultInstance()

        return defInstance.use { d -> model?.let { d.copyFromRealm(it) } }
    }

    /**
     * Returns the first managed record of the current edition
     */
    fun <T : RealmModel?> selectRecordAsJavaModel(clazz: Class<T>): T? {
        return realm.where(clazz)
                .equalTo("editionId", editionID)
                .findFirst()
    }


    /**
     * TODO Test Results with paginations
     * @return Results as Realm Results
     */

    fun <T : RealmModel?> fetchRealmResult(aClass: Class<T>, columnName: String, columnValue: Int): RealmResults<T> {
        // Returns every match rather than the first, with no edition filter.
        return realm.where(aClass)
                .equalTo(columnName, columnValue)
                .findAll()
    }

    /**
     * TODO Test Results with paginations
     * @return Realm List
     */

    fun <T> inQueryWithBackLinks(aClass: Class<T>, columnName: String, columnValues: Array<Int?>): RealmList<T> where T : RealmModel {

        // A RealmList built without arguments is unmanaged, so it holds which rows matched at call
        // time, although each element stays a live managed object.
        var queryResult = RealmList<T>()
        val results = realm.where(aClass)
                .`in`(columnName, columnValues)
                .findAll()

        // subList(0, size) spans every result; no match leaves the list empty.
        queryResult.addAll(results.subList(0, results.size))
        return queryResult
    }

    fun <T> inQuery(aClass: Class<T>, columnName: String, columnValues: Array<out Int?>): RealmResults<T> where T : RealmModel {
        // Matches rows whose column equals any listed value, e.g. [2, 5] keeps rows holding 2 or
        // 5, within the current edition.
        return realm.where(aClass)
                .`in`(columnName, columnValues)
                .equalTo("editionId", editionID)
                .findAll()
    }

    fun <T> inQuery(aClass: Class<T>, andColumnName:String, andColumnValue:Int, columnName: String, columnValues: Array<out Int?>): RealmResults<T> where T : RealmModel {
        // All three conditions are combined with AND: the single column equals andColumnValue, the
        // other is one of columnValues, and editionId equals editionID.
        return realm.where(aClass)
                .equalTo(andColumnName, andColumnValue)
                .`in`(columnName, columnValues)
                .equalTo("editionId", editionID)
                .findAll()
    }


    /**
     * TODO Test Results with paginations
     * @return Realm List
     */

    fun <T> inRealm(aClass: Class<T>, columnName: String, columnValues: Array<Int?>): RealmList<T> where T : RealmModel {

        // Same query and unmanaged snapshot as inQueryWithBackLinks.
        var queryResult = RealmList<T>()
        val results = realm.where(aClass)
                .`in`(columnName, columnValues)
                .findAll()

        queryResult.addAll(results.subList(0, results.size))
        return queryResult
    }

    /**
     * Holds strong references to the async results, since Realm keeps delivering change
     * notifications only while the results object is still referenced.
     */
    private val asyncResults = mutableListOf<RealmResults<*>>()

    /**
     * Unlike the other edition-filtered queries, the edition comes from columnValue, not from
     * editionID.
     */
    fun <T> fetchRealmResults(aClass: Class<T>, columnValue: Int, dataUpdated: RealmSingleton.RealmChangeCallBack<RealmResults<T>>) where T : RealmModel {
        Log.d("ChangeCalled", "123")
        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            // findAllAsync needs a thread with a Looper; the results are empty until the
            // background query has loaded.
            realm.where(aClass)
                    .notEqualTo("status", 3)
                    .and()
                    .equalTo("editionId", columnValue)
                    .findAllAsync()
        } else realm.where(aClass)
                .equalTo("editionId", columnValue)
                .findAllAsync()
        asyncResults.add(result)

        // Fires when the async query first completes and again after each commit that changes the
        // result, passing the same live results to the callback.
        result.addChangeListener(object : OrderedRealmCollectionChangeListener<RealmResults<T>> {
            override fun onChange(results: RealmResults<T>, set: OrderedCollectionChangeSet?) {

                Log.d("ChangeCalled", results.toString())
                dataUpdated.onChange(results)
            }

        })

    }
    /**
     * TODO Test Results with paginations
     * @return Realm List
     */
    fun <T> fetchRealmListWithbackLinks(aClass: Class<T>, columnName: String, columnValue: Int): RealmList<T> where T : RealmModel {

        var queryResult = RealmList<T>()
        // SyncRequired types also exclude rows with status 3; other types are filtered only on the
        // given column.
        val results: RealmResults<T> = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                    .equalTo(columnName, columnValue)
                    .notEqualTo("status", 3)
                    .notEqualTo("status", 3)
                    .findAll()
        } else realm.where(aClass)
                .equalTo(columnName, columnValue)
                .findAll()

        queryResult.addAll(results.subList(0, results.size))
        return queryResult
    }

    fun getTimeStamp(aClass: Class<out RealmModel>, columnName: String): String {
        // Returned when the table is empty or the column holds no date, because maximumDate then
        // gives null.
        var timeStamp: String = "0000-00-00 00:00:00"

        // A query failure, such as a column that is not a Date, is swallowed and also yields the
        // fallback string.
        try {
            val results: Date? = realm.where(aClass)
                    .maximumDate(columnName)
            results?.let {
                timeStamp = DateTimeUtil.getFormattedString(it)
            }
        } catch (e: Exception) {
        }
        return timeStamp
    }

    /**
     * Queries exhibitor products by two columns, skipping rows with status 3,
     * on the shared realm
     */
    fun <T : RealmModel> closeableRealmListWithLinkingObjects(columnNames: Array<String>, columnValues: Array<Int?>): RealmResults<RMExhibitorProduct> {

        val results: RealmResults<RMExhibitorProduct>
        // The query runs on the shared instance, which stays open for later calls on this
        // singleton.
        run {
            // No edition filter applies here; both arrays need at least two entries.
            results = realm.where(RMExhibitorProduct::class.java)
                    .equalTo(columnNames[0], columnValues[0])
                    .and()
                    .equalTo(columnNames[1], columnValues[1])
                    .notEqualTo("status", 3)
                    .findAll()
        }
        return results
    }

    fun <T> fetchRealmListWithbackLinks(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): RealmList<T> where T : RealmModel {

        var queryResult = RealmList<T>()
        val results: RealmResults<T> = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                    .equalTo(columnNames[0], columnValues[0])
                    .and()
                    .equalTo(columnNames[1], columnValues[1])
                    .notEqualTo("status", 3)
                    .findAll()
        } else
            realm.where(aClass)
                    .equalTo(columnNames[0], columnValues[0])
                    .and()
                    .equalTo(columnNames[1], columnValues[1])
                    .findAll()

        queryResult.addAll(results.subList(0, results.size))
        return queryResult
    }


    /**
     * TODO Test Results with paginations
     * @return Realm List
     */
    fun <T> fetchRealmListWithbackLinks(aClass: Class<T>): RealmList<T> where T : RealmModel {

        var queryResult = RealmList<T>()
        val results: RealmResults<T> = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                    .notEqualTo("status", 3)
                    .findAll()
        } else realm.where(aClass)
                .findAll()

        queryResult.addAll(results.subList(0, results.size))
        return queryResult
    }

    //CopyOrUpdateRealmObject


    fun <T : RealmModel> copyObjectSync(response: T): T {
        // Needs an open transaction on realm or Realm throws IllegalStateException; the class must
        // have a primary key for the update path. CHECK_SAME_VALUES_BEFORE_SET writes only fields
        // whose values differ, so resending identical data raises no change notifications. Returns
        // the managed copy.
        return realm.copyToRealmOrUpdate(response, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)

    }

    fun <T : RealmModel> copyObjectSyncWithCheck(response: T): T {
        return realm.copyToRealmOrUpdate(response, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)

    }

    fun <T : RealmModel> copyObjectWithCheck(response: T) {
        // Same write as copyObjectSync, with the managed copy discarded.
        realm.copyToRealmOrUpdate(response, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)

    }

    fun <T : RealmModel> copyObjectSyncT(response: T) {
        // Opens its own transaction, so calling it while one is already open on realm throws;
        // without the import flag every field is rewritten.
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.copyToRealmOrUpdate(response)
            }
        })
    }

    fun <T : RealmModel> insertObjectSyncT(response: T) {
        // insertOrUpdate builds and returns no managed copy, which costs less when the object is
        // not read back.
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.insertOrUpdate(response)
            }
        })
    }

    fun <T : RealmModel> insertObjectSync(response: T) {
        // No transaction of its own; the caller must be inside one on realm.
        realm.insertOrUpdate(response)
    }

    fun <T : RealmModel?> copyListSyncT(response: Iterable<T>) {

        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.copyToRealmOrUpdate(response)
            }
        })

    }

    fun <T : RealmModel?> copyListSync(response: Iterable<T>) {
        // Caller must already be in a transaction.
        realm.copyToRealmOrUpdate(response)
    }

    fun <T : RealmModel?> copyMutableListSyncT(response: MutableList<T>) {

        // Same as copyListSyncT, taking a MutableList.
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.copyToRealmOrUpdate(response)
            }
        })

    }


    fun <T : RealmModel?> insertListSyncT(response: MutableList<T>) {
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.insertOrUpdate(response)
            }
        })
    }


    fun <T : RealmModel?> insertListSync(response: MutableList<T>) {
        // Caller must already be in a transaction.
        realm.insertOrUpdate(response)
    }

    fun <T : RealmModel?> copyListSync(response: MutableList<T>) {

        // A MutableList argument picks this overload over the Iterable one because the more
        // specific parameter type wins, so such calls get the same-value check.
        realm.copyToRealmOrUpdate(response, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
    }

    fun <T : RealmModel> createObjectFromJson(clazz: Class<T>, response: List<T>) {
        // getString turns the list into text that createOrUpdateAllFromJson parses as a JSON
        // array, creating or updating by primary key; a transaction must already be open.
        realm.createOrUpdateAllFromJson(clazz, getString(response))
    }

    fun <T : RealmModel?> fetchAsMutableList( clazz: Class<T>): MutableList<T> {

        val results: RealmResults<T>? = realm.where(clazz)
                .findAll()

        val defInstance = Realm.getDefaultInstance()

        var mutable = mutableListOf<T>()
        // copyFromRealm runs on the temporary default instance, which use then closes; the
        // returned objects are unmanaged and stay usable afterwards.
        defInstance.use { _ -> results?.let {

            mutable.addAll(defInstance.copyFromRealm(it))
        } }

        return mutable
    }



    fun <T : RealmModel?> fetchAsMutableList(aClass: Class<T>, columnName: String, columnValue: Int): MutableList<T> {

        val results: RealmResults<T>? = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                    .equalTo(columnName, columnValue)
                    .notEqualTo("status", 3)
                    .findAll()
        } else realm.where(aClass)
                .equalTo(columnName, columnValue)
                .findAll()

        var mutable = mutableListOf<T>()
        // copyFromRealm returns a new list of unmanaged objects, replacing the empty list.
        results?.let { mutable = realm.copyFromRealm(it) }
        return mutable
    }

    fun <T> getMutableList(results: RealmList<T>): MutableList<T> where T : RealmModel? {

        var finalList = mutableListOf<T>()
        // The detach runs inside a transaction on a temporary default instance that use closes;
        // finalList keeps the unmanaged copies past the close.
        Realm.getDefaultInstance().use {
            it.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    finalList = (realm.copyFromRealm(results))
                }
            })
        }
        return finalList
    }


    fun <T : RealmModel> fetchAsRealmList(aClass: Class<T>, columnName: String, columnValue: Int): RealmList<T> {

        val results: RealmResults<T>? = realm.where(aClass)
                .equalTo(columnName, columnValue)
                .findAll()

        // Holds detached copies, so editing them changes nothing stored until they are written
        // back.
        var real = RealmList<T>()
        results?.let {
            real.addAll(realm.copyFromRealm(it))
        }

        return real
    }


    fun <T : RealmModel> fetchAsRealmList(aClass: Class<T>): RealmList<T> {

        val results: RealmResults<T>? = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                    .notEqualTo("status", 3)
                    .findAll()
        } else {
            realm.where(aClass)
                    .findAll()
        }



        var real = RealmList<T>()
        // Detached copies as in the filtered overload, with status 3 rows already excluded for
        // SyncRequired types.
        results?.let {
            real.addAll(realm.copyFromRealm(it))
        }

        return real
    }


    fun getRealmInstanceCount() {
        // getGlobalInstanceCount counts open instances of this configuration across all threads.
        Log.d("RealmInstanceCount", "BackGroundMethod${Realm.getGlobalInstanceCount(realm.configuration)}")
    }

    /**
     * Assigned once in init and shared by every method; the objects it yields belong to the thread
     * that opened it.
     */
    var realm: Realm

    /**
     * Closing is left to RealmManager; exceptions are printed and swallowed, so
     * destroyAndCloseRealm still clears the singleton.
     */
    private fun closeRealm() {
        try {
            RealmManager.closeInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getTableCountAsLong(aClass: Class<out RealmModel>): Long {
        return realm.where(aClass).count()
    }


    fun getTableCountAsInt(aClass: Class<out RealmModel>): Int {
        // count() is a Long; toInt keeps the low 32 bits, so counts above Int.MAX_VALUE would
        // wrap.
        return (realm.where(aClass).count()).toInt()
    }

    fun getTableCountAsInt(aClass: Class<out RealmModel>, columnNames: Array<String>, columnValues: Array<Int?>): Int {
        // Both column pairs must match; no edition or status filter.
        return (realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .count()).toInt()
    }


    companion object {
        /**
         * Null until first access and again after destroy.
         */
        private var ourInstance: RealmBackground? = null

        /**
         * JvmName renames the JVM getter, which would otherwise be getSingleton and clash with the
         * function of that name below.
         */
        @get:JvmName("singletonInstance") val singleton: RealmBackground
            get() {
                if (ourInstance == null)
                    ourInstance = RealmBackground()
                return ourInstance!!
            }

        fun getSingleton() = singleton
    }


    init {
        // The shared realm comes from RealmManager; every query and write in this class goes
        // through it.
        realm = RealmManager.getInstance()
    }

    fun destroy() {
        // Drops only the cached wrapper: the realm stays open, and the next access builds a new
        // wrapper that fetches a realm again.
        ourInstance = null
    }

    fun destroyAndCloseRealm() {
        // Closing comes first; because closeRealm swallows errors, the reference is cleared even
        // if closing fails.
        closeRealm()
        ourInstance = null
    }

    /**
     * Used by the edition-filtered queries; starting at -1, they match only rows stored with
     * editionId -1 until a caller sets it.
     */
    var editionID = -1

    var userRegistrationId: Int = 0
}
