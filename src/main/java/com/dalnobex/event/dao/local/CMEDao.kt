/*
 * Loads CME sessions or lectures for one edition and registration number from Realm and passes
 * them to a caller's IPassRealmResults handler. The data is delivered from a change listener
 * rather than returned. Each getter first detaches the listener left from its previous call, then
 * fetches results filtered by editionId and userId and sorted by createdAt, and attaches a
 * listener that reports either the data or a "not found" message. The results and listener fields
 * are shared between the getters and the remove methods, so each new call replaces the earlier
 * query of the same kind.
 */
package com.dalnobex.event.dao.local

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.utils.calculateTimeElapsed
import io.realm.RealmChangeListener
import io.realm.RealmResults

class CMEDao(private val dataManager: IDataManager) {

    private val appPreferences: AppPreferences = dataManager.getAppPreferenceManager()
    /**
     * Kept as a field, together with its listener, so the listener can detach itself and
     * removeSessionsChangeListener can reach it later.
     */
    internal var cmeSessions: RealmResults<RMCmeSession>? = null
    internal var cmeSessionsChangeListener: RealmChangeListener<RealmResults<RMCmeSession>>? = null
    internal var cmeLectures: RealmResults<RMCmeLecture>? = null
    internal var cmeLecturesChangeListener: RealmChangeListener<RealmResults<RMCmeLecture>>? = null

    fun getCmeSessionWise(editionId: Int, sortBy: Int, registrationNumber: Int, handler: IPassRealmResults<RMCmeSession>) {
        val results = PassRealmResults<RMCmeSession>()
        try {
            val timeStart = System.nanoTime()

            // Only R.id.sort_by_alphabet sets up a query; for any other sortBy value nothing is
            // fetched and the handler is never called.
            when (sortBy) {
                R.id.sort_by_alphabet -> {
                    val map = HashMap<String, Any?>()
                    map["editionId"] = editionId
                    map["userId"] = registrationNumber
                    // Runs before the fields are overwritten, because afterwards the old results
                    // and listener could no longer be detached and would keep reporting to the
                    // earlier handler.
                    removeSessionsChangeListener()
                    cmeSessions = RealmSingleton.fetchRealmResultsDynamicUsingMap(RMCmeSession::class.java, map, "createdAt")
                    // One-shot listener: detaches itself on the first change
                    cmeSessionsChangeListener = RealmChangeListener {
                        cmeSessions!!.removeChangeListener(cmeSessionsChangeListener!!)
                        if (it.isNotEmpty()) {
                            // Both branches set success to true: for an empty result set, the else
                            // branch also sets success to true, adds the no_sessions_found message
                            // and leaves data unset.
                            results.success = it.isNotEmpty()
                            results.data = it
                            handler.handleData(results)
                            // The timing covers the span from the getter call to the first
                            // non-empty delivery; empty deliveries are not timed.
                            calculateTimeElapsed("TimeTookCME", System.nanoTime(), timeStart)
                        } else {
                            results.success = it.isEmpty()
                            results.message = dataManager.getStringRes(R.string.no_sessions_found)
                            handler.handleData(results)
                        }
                    }
                    cmeSessions!!.addChangeListener(cmeSessionsChangeListener!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors raised while building the query or attaching the listener reach the handler
            // with code 123; a null exception message becomes the text "null".
            results.errorCode = 123
            results.message = e.message.toString()
            handler.handleData(results)
        }
    }

    fun getCmeLectureWise(editionId: Int, sortBy: Int, registrationNumber: Int, handler: IPassRealmResults<RMCmeLecture>) {
        val results = PassRealmResults<RMCmeLecture>()
        try {
            val timeStart = System.nanoTime()

            when (sortBy) {
                R.id.sort_by_alphabet -> {
                    removeLecturesChangeListener()
                    // Uses the same filter as the session query, given here as parallel arrays of
                    // field names and values instead of a map.
                    cmeLectures = RealmSingleton.fetchRealmResultsDynamic(
                            RMCmeLecture::class.java, arrayOf("editionId","userId"), arrayOf(editionId,registrationNumber), "createdAt"
                    )
                    // One-shot listener: detaches itself on the first change
                    cmeLecturesChangeListener = RealmChangeListener {
                        cmeLectures!!.removeChangeListener(cmeLecturesChangeListener!!)
                        if (it.isNotEmpty()) {
                            results.success = it.isNotEmpty()
                            results.data = it
                            handler.handleData(results)
                            calculateTimeElapsed("TimeTookCME", System.nanoTime(), timeStart)
                        } else {
                            // As with sessions, an empty result still reports success as true,
                            // with the no_lectures_found message and no data.
                            results.success = it.isEmpty()
                            results.message = dataManager.getStringRes(R.string.no_lectures_found)
                            handler.handleData(results)
                        }
                    }
                    cmeLectures!!.addChangeListener(cmeLecturesChangeListener!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            results.errorCode = 123
            results.message = e.message.toString()
            handler.handleData(results)
        }
    }


    /**
     * Does nothing until a session query and its listener have both been set up, so it can be
     * called before any fetch.
     */
    fun removeSessionsChangeListener() {
        if (this.cmeSessions != null && this.cmeSessionsChangeListener != null) {
            this.cmeSessions!!.removeChangeListener(this.cmeSessionsChangeListener!!)
        }
    }

    fun removeLecturesChangeListener() {
        if (this.cmeLectures != null && this.cmeLecturesChangeListener != null) {
            this.cmeLectures!!.removeChangeListener(this.cmeLecturesChangeListener!!)
        }
    }

    companion object {

        private val TAG = "CMEDao"
    }
}
