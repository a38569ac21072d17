/*
 * Reads sessions, lectures, filter categories and personal agenda data from Realm through
 * RealmSingleton, scoped to the edition id held in AppPreferences, and hands each result to a
 * caller-supplied callback wrapped in a PassDataObject, PassList or PassRealmList whose isSuccess
 * means non-null and non-empty. Category lists (track, course, location, date) are built as
 * SessionFilterDetail entries, and a chosen entry is then fed back to getLectureList to narrow the
 * session list. Several lookups finish synchronously, but the track path of getLectureList and the
 * course category path wait for Realm change notifications. Those listeners remove themselves on
 * their first notification, so each fires once. The cached all-sessions results and the dataLoaded
 * flag are shared by getAllSessions, getLectureList and getSessionsAndLecturesListSecondApproach.
 * The agenda methods merge the user's saved lectures, sessions, meetings and reservations into
 * sections keyed by a display date string.
 */
package com.dalnobex.event.dao.local

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassList
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassList
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.ui.agenda.AllAgendaView
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeeting
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeetingsGroup
import com.dalnobex.event.ui.b2b.agenda.model.DateGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.dateToCalendar
import com.dalnobex.event.utils.getDateTime
import com.dalnobex.event.utils.getEndOfDay
import com.dalnobex.event.utils.getMessage
import com.dalnobex.event.utils.getStartOfDay
import com.dalnobex.event.utils.showOnlyActiveAsync

import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

import java.util.Calendar
import java.util.Date

import kotlin.comparisons.nullsFirst

class SessionDao(val dataManager: IDataManager) {
    private val db: SQLiteDatabase = dataManager.sqLiteDatabase
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager
    /**
     * Assigned by the async track query in getLectureList and reassigned by its listener; reading
     * it before the first track request throws UninitializedPropertyAccessException.
     */
    private lateinit var lecturesRealmResults: RealmResults<RMLecture>
    /**
     * Cached results for the edition's sessions with isClickable 1; getAllSessions assigns it
     * before any query runs on it, and later filter calls reuse it once dataLoaded is true.
     */
    private lateinit var sessionsRealmResults: RealmResults<RMSession>
    /**
     * Second stage of the track path: sessions whose ids were collected from the track's lectures.
     */
    private lateinit var sessionsForTrackRealmResults: RealmResults<RMSession>
    val sessions = RealmList<RMSession>()
    val itemIds = HashSet<Int>()
    val locationIds = HashSet<Int>()
    val dates = HashSet<String>()
    val trackIds = HashSet<Int>()
    /**
     * Set to true by the one-shot sessionsChangeListener once the async session results arrive;
     * while it is false, each getAllSessions call starts a new query, and the track listener sets
     * it back to false so the next non-track request fetches again.
     */
    private var dataLoaded = false
    private lateinit var sessionsChangeListener: OrderedRealmCollectionChangeListener<RealmResults<RMSession>>
    private lateinit var sessionsForTrackChangeListener: RealmChangeListener<RealmResults<RMSession>>
    private lateinit var lecturesChangeListener: RealmChangeListener<RealmResults<RMLecture>>
    /**
     * Holds the most recent result of getLectureDetail, including null when no lecture matched,
     * after the callback has run.
     */
    var lecture: RMLecture? = null

    /**
     * Looks up one session by id synchronously and calls back before returning; isSuccess is true
     * exactly when a record was found.
     */
    fun getSessionDetail(sessionId: Int, iPassData: IPassData<RMSession>) {
        Log.d(TAG, "getSessionDetail: $sessionId")
        val passDataObject = PassDataObject<RMSession>()
        passDataObject.data =
            RealmSingleton.selectRecordAsJavaModel(
                RMSession::class.java,
                "id",
                sessionId,
                "startTime"
            )
        passDataObject.isSuccess = passDataObject.data != null
        iPassData.handleData(passDataObject)
    }

    /**
     * Delivers the sessions that match one filter entry; every branch except track is answered
     * synchronously from getSessionsAndLecturesList, while track runs a two-stage async chain and
     * calls iPassData later, once.
     */
    fun getLectureList(
        sortBy: Int,
        sessionFilterDetail: SessionFilterDetail,
        iPassData: IPassRealmList<RMSession>
    ) {
        val appEditionId = appPreferences.editionId
        val passRealmList = PassRealmList<RMSession>()
        // Track filters go through lectures, because this branch links a session to a track only
        // through the sessionTrackId of its lectures.
        if (sortBy != R.id.sort_by_track) {
            passRealmList.list = getSessionsAndLecturesList(
                appEditionId,
                sortBy, sessionFilterDetail
            )
            passRealmList.isSuccess =
                passRealmList.list != null && !passRealmList.list.isEmpty()

            iPassData.handleData(passRealmList)
        } else {
            // The filter entry's id is matched against the lecture's sessionTrackId, within the
            // current edition.
            lecturesRealmResults = RealmSingleton.fetchRealmResultsAsync(
                RMLecture::class.java,
                arrayOf("editionId", "sessionTrackId"),
                arrayOf(appEditionId, sessionFilterDetail.id)
            )
            lecturesChangeListener = object : RealmChangeListener<RealmResults<RMLecture>> {
                override fun onChange(lectures: RealmResults<RMLecture>) {
                    // Removing the listener first makes the chain one-shot, so later database
                    // writes do not start a second session query or call iPassData again.
                    lectures.removeChangeListener(this)
                    lecturesRealmResults = lectures
                    val len = lecturesRealmResults.size
                    // The array has one slot per lecture and i advances for every lecture, so a
                    // lecture with no session leaves its slot at 0; for example, three lectures
                    // whose second has no session give [s1, 0, s3].
                    val ids = IntArray(len)
                    var i = 0
                    for (o in lecturesRealmResults){
                        val session = o.session
                        if (session != null) {
                            ids[i] = session.id
                        }
                        i++
                    }

                    // With no lectures on the track there is nothing to query, so an empty list
                    // with isSuccess false is delivered at once.
                    if (len != 0) {
                        // The in-query also requires the current edition and isClickable 1, and
                        // sorts by startTime.
                        sessionsForTrackRealmResults = RealmSingleton.inQueryWithBackLinkAsync(
                            RMSession::class.java, "id", ids.toTypedArray(),
                            arrayOf(
                                "editionId",
                                "isClickable"
                            ), arrayOf(appEditionId, 1), "startTime"
                        )

                        sessionsForTrackChangeListener =
                            object : RealmChangeListener<RealmResults<RMSession>> {
                                override fun onChange(sessions: RealmResults<RMSession>) {
                                    sessions.removeChangeListener(this)
                                    sessionsForTrackRealmResults = sessions
                                    // Clearing the flag makes the next getAllSessions call query
                                    // the full session set again instead of reusing the cached
                                    // results.
                                    dataLoaded = false
                                    // Clearing before addAll leaves only this notification's
                                    // sessions in the list that is handed back.
                                    passRealmList.list.clear()
                                    passRealmList.list.addAll(
                                        sessionsForTrackRealmResults
                                    )
                                    passRealmList.isSuccess =
                                        passRealmList.list != null && !passRealmList.list.isEmpty()
                                    iPassData.handleData(passRealmList)
                                }
                            }
                        // The listener is attached only after the field is assigned, so the
                        // callback sees the current query.
                        sessionsForTrackRealmResults.addChangeListener(sessionsForTrackChangeListener)
                    } else {
                        passRealmList.list.clear()
                        passRealmList.isSuccess =
                            passRealmList.list != null && !passRealmList.list.isEmpty()
                        iPassData.handleData(passRealmList)
                    }
                }
            }
            lecturesRealmResults.addChangeListener(lecturesChangeListener)
        }
    }

    /**
     * Synchronous lookup of the lectures linked to one location; the filter entry's id is matched
     * against sessionLocationId, and the message text comes from getMessage for the success flag.
     */
    fun getLectureByLocationList(
        sortBy: Int,
        sessionFilterDetail: SessionFilterDetail,
        iPassData: IPassRealmList<RMLecture>
    ) {
        val appEditionId = appPreferences.editionId
        val passRealmList = PassRealmList<RMLecture>()
        passRealmList.list = getLectureViaLocation(appEditionId, sessionFilterDetail.id)
        passRealmList.isSuccess = passRealmList.list != null && !passRealmList.list.isEmpty()
        passRealmList.message = getMessage(passRealmList.isSuccess)
        iPassData.handleData(passRealmList)
    }

    /**
     * Synchronous wrapper over getFilterData; a filterType that getFilterData does not handle
     * gives an empty list and isSuccess false.
     */
    fun getCategoryListByType(
        filterType: Int,
        isRefresh: Boolean,
        iPassData: IPassList<SessionFilterDetail>
    ) {
        val appEditionId = appPreferences.editionId
        val passRealmList = PassList<SessionFilterDetail>()
        passRealmList.list = getFilterData(appEditionId, filterType)
        passRealmList.isSuccess = passRealmList.list != null && !passRealmList.list.isEmpty()
        iPassData.handleData(passRealmList)
    }
    /**
     * Shared last step of the other getCategoryListByType overload; it may run inside an async
     * Realm callback, so the caller's handler can run after that overload has returned.
     */
    private fun getCategoryListByTypeNew(
        dataList: List<SessionFilterDetail>,
        iPassData: IPassList<SessionFilterDetail>
    ) {


        val passRealmList = PassList<SessionFilterDetail>().apply {
            list = dataList
        }
        passRealmList.isSuccess = passRealmList.list != null && !passRealmList.list.isEmpty()

        iPassData.handleData(passRealmList)
    }

    /**
     * Builds the filter entries for one category type. Track, location and date are answered
     * synchronously; course waits for an async Realm callback. Unlike getFilterData, the course,
     * location and date queries keep only sessions with isClickable 1. A filterType outside the
     * four ids falls into the empty else branch, so iPassData is never called.
     */
    fun getCategoryListByType(filterType: Int, iPassData: IPassList<SessionFilterDetail>) {
        val appEditionId = appPreferences.editionId
        Log.d("CallingSequence", "$appEditionId")
        when (filterType) {
            R.id.sort_by_track -> {
                val list: ArrayList<SessionFilterDetail> = ArrayList()
                // Tracks of this edition, passing "lectures" as the back-link field and sorting by
                // trackName.
                val tracks = RealmSingleton.fetchDataWithBackLinksNonEmptyAndSorted(
                    RMTrack::class.java,
                    "editionId",
                    appEditionId,
                    "lectures",
                    "trackName"
                )
                list.clear()
                for (track in tracks) {
                    val detail = SessionFilterDetail()
                    detail.id = track.id
                    detail.name = track.trackName
                    list.add(detail)
                }
                getCategoryListByTypeNew(list,iPassData)
            }
            R.id.sort_by_course -> {
                val list: ArrayList<SessionFilterDetail> = ArrayList()
                // Items of this edition reached from sessions with isClickable 1, ordered by name;
                // the result arrives through RealmChangeCallBack rather than as a return value.
                RealmSingleton.fetchRealmListWithBackLinksAsync(
                    RMItem::class.java, arrayOf("editionId", "sessions.isClickable"),
                    arrayOf(appEditionId, 1), "name", "sessions",
                    object : RealmSingleton.RealmChangeCallBack<RealmResults<RMItem>> {
                        override fun onChange(items: RealmResults<RMItem>) {
                            // The list is cleared at the start of each notification, so a repeated
                            // notification replaces the entries instead of appending to them.
                            list.clear()
                            for (item in items) {
                                val detail = SessionFilterDetail()
                                detail.id = item.id
                                detail.name = item.name
                                list.add(detail)
                            }
                            getCategoryListByTypeNew(list,iPassData)
                        }
                    })
            }
            R.id.sort_by_location -> {
                val list: ArrayList<SessionFilterDetail> = ArrayList()
                val locations = RealmSingleton.fetchDataWithBackLinksNonEmptyAndSorted(
                    RMLocation::class.java,
                    arrayOf("editionId", "sessions.isClickable"),
                    arrayOf(appEditionId, 1),
                    "sessions",
                    "name"
                )
                list.clear()
                for (location in locations) {
                    val detail = SessionFilterDetail()
                    // A null sessions list counts as 0, so only locations with at least one
                    // session become entries.
                    val sessionLocationCount = location.sessions?.size ?: 0
                    val lectureLocationCount = location.lectures?.size
                    if (sessionLocationCount > 0) {
                        // The entry carries sessionLocationId rather than the location's own id,
                        // because the location branch of getSessionsAndLecturesList matches
                        // sessions on sessionLocationId.
                        detail.id = location.sessionLocationId
                        detail.name = location.name
                        list.add(detail)
                    }
                    Log.d("CountL", location.lectures?.size.toString())
                    Log.d("CountS", location.sessions?.size.toString())
                }
                getCategoryListByTypeNew(list,iPassData)
            }
            R.id.sort_by_date -> {
                val list: ArrayList<SessionFilterDetail> = ArrayList()
                val set = HashSet<String>()
                // Distinct startTime values of the edition's clickable sessions, ordered by
                // startTime; several sessions on one day still give several rows here.
                val sessionsRealmResultsForDate = RealmSingleton.fetchUnique(
                    RMSession::class.java,
                    arrayOf("editionId", "isClickable"),
                    arrayOf(appEditionId, 1),
                    "startTime",
                    "startTime"
                )

                list.clear()
                set.clear()
                for (session in sessionsRealmResultsForDate) {
                    // Each start value is reformatted from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy".
                    // Two sessions at different times on the same day give the same string, and
                    // the HashSet keeps it once.
                    val date = DateTimeUtil.getInstance()
                        .getServiceDateAsString(
                            session.startDate,
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy"
                        )
                    Log.d(TAG, "getCategoryListByType: " + session.startDate)
                    // An empty reformatted string is dropped, so no blank date entry is shown.
                    if (!TextUtils.isEmpty(date)) {
                        set.add(date)
                    }
                }
                for (date in set) {
                    // Date entries use id 0 because they are matched by name;
                    // getSessionsAndLecturesList parses the name back with the same "dd MMM yyyy"
                    // pattern.
                    list.add(SessionFilterDetail(0, date))
                }
                // A HashSet has no stable order, so the entries are sorted by parsed date before
                // delivery.
                list.sortWith(CategoryDateComparator)
                getCategoryListByTypeNew(list,iPassData)
            }
            else -> {

            }
        }
    }

    /**
     * Synchronous builder behind the first getCategoryListByType overload; it covers the same four
     * types as the other overload but filters only by edition, and it returns an empty list for
     * any other type.
     */
    private fun getFilterData(appEditionId: Int, filterType: Int): List<SessionFilterDetail> {
        val list: ArrayList<SessionFilterDetail> = ArrayList()
        when (filterType) {
            R.id.sort_by_date -> {
                val set = HashSet<String?>()
                // Distinct startTime values for the edition, with no isClickable condition, unlike
                // the other date branch.
                val sessionsRealmResultsForDate = RealmSingleton.fetchUnique(
                    RMSession::class.java,
                    "startTime", "editionId", appEditionId
                )
                list.clear()
                set.clear()
                for (session in sessionsRealmResultsForDate) {
                    val date = DateTimeUtil.getInstance().getServiceDateAsString(
                        session.startDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"
                    )
                    if (!TextUtils.isEmpty(date)) {
                        set.add(date)
                    }
                }
                for (date in set) {
                    list.add(SessionFilterDetail(0, date))
                }
                // The set's iteration order is arbitrary, so sorting fixes the order of the
                // returned dates.
                list.sortWith(FilterDateComparator)
                return list
            }
            R.id.sort_by_course -> {
                // Items of the edition sorted by name, passing "sessions" as the back-link field.
                val items = RealmSingleton.fetchRealmListWithBackLinksWithSort(
                    RMItem::class.java, "editionId", appEditionId, "name", "sessions"
                )
                list.clear()
                for (item in items) {
                    val detail = SessionFilterDetail()
                    detail.id = item.id
                    detail.name = item.name
                    list.add(detail)
                }
                return list
            }
            R.id.sort_by_location -> {
                // Unlike the other overload, this branch does not check each location's session
                // count before adding it.
                val locations = RealmSingleton.fetchDataWithBackLinksNonEmptyAndSorted(
                    RMLocation::class.java,
                    "editionId",
                    appEditionId,
                    "sessions",
                    "name"
                )
                list.clear()
                for (location in locations) {
                    val detail = SessionFilterDetail()
                    detail.id = location.sessionLocationId
                    detail.name = location.name
                    list.add(detail)
                }
                return list
            }
            R.id.sort_by_track -> {
                val tracks = RealmSingleton.fetchDataWithBackLinksNonEmptyAndSorted(
                    RMTrack::class.java,
                    "editionId",
                    appEditionId,
                    "lectures",
                    "trackName"
                )
                list.clear()
                for (track in tracks) {
                    val detail = SessionFilterDetail()
                    detail.id = track.id
                    detail.name = track.trackName
                    list.add(detail)
                }
                return list
            }
        }
        return list
    }

    /**
     * Makes sure the cached session results exist, then narrows them with a synchronous findAll
     * for the chosen filter. Each call returns a new unmanaged RealmList. Track is not handled
     * here because getLectureList routes it elsewhere, so track or any other id returns an empty
     * list.
     */
    private fun getSessionsAndLecturesList(
        appEditionId: Int,
        sortBy: Int,
        sessionFilterDetail: SessionFilterDetail
    ): RealmList<RMSession> {
        // Must run first, since every branch below reads sessionsRealmResults.
        getAllSessions()
        when (sortBy) {
            R.id.sort_by_date -> {
                val date: String = sessionFilterDetail.name
                // The entry name is parsed with the same pattern the date entries were built with,
                // so names from getCategoryListByType round-trip.
                val dateTime = getDateTime(date, "dd MMM yyyy")
                val c = dateToCalendar(dateTime)
                val startDate = Date(c.timeInMillis)
                c[Calendar.DAY_OF_MONTH] = c[Calendar.DAY_OF_MONTH] + 1
                val endDate = Date(c.timeInMillis)
                Log.d(TAG, "getSessionsAndLectures: " + getStartOfDay(dateTime) + "//" + getEndOfDay(dateTime))
                val dayWiseSessionList = RealmList<RMSession>()
                // Keeps sessions whose startTime lies in [start of day, end of day), with
                // startTime compared against epoch milliseconds from Date.time, ordered by
                // startTime.
                val realmResults = sessionsRealmResults
                    .where()
                    .greaterThanOrEqualTo("startTime", getStartOfDay(dateTime).time)
                    .lessThan("startTime", getEndOfDay(dateTime).time)
                    .sort("startTime")
                    .findAll()
                dayWiseSessionList.addAll(realmResults)
                return dayWiseSessionList
            }
            R.id.sort_by_course -> {
                val itemSessionList = RealmList<RMSession>()
                // The query runs only on Realm-backed results; otherwise the method returns the
                // empty list.
                if (sessionsRealmResults.isManaged) {
                    // A session matches when its non-empty itemsList holds an item whose id equals
                    // the filter entry's id.
                    val realmResults = sessionsRealmResults
                        .where()
                        .isNotEmpty("itemsList")
                        .notEqualTo("isClickable", 1)
                        .equalTo("itemsList.id", sessionFilterDetail.id)
                        .findAll()
                    itemSessionList.addAll(realmResults)
                }
                return itemSessionList
            }
            R.id.sort_by_location -> {
                val groupSessionList = RealmList<RMSession>()
                if (sessionsRealmResults.isManaged) {
                    Log.d("LocationId", sessionFilterDetail.id.toString())
                    // Sessions are matched on sessionLocationId, the same field used as the entry
                    // id by the location category builders.
                    val realmResults = sessionsRealmResults
                        .where()
                        .equalTo("sessionLocationId", sessionFilterDetail.id)
                        .notEqualTo("isClickable", 1)
                        .findAll()
                    Log.d("LocationId", realmResults.size.toString())
                    groupSessionList.addAll(realmResults)
                }
                return groupSessionList
            }
        }
        return RealmList()
    }

    /**
     * Starts the async query for the edition's sessions with isClickable 1, sorted by startTime,
     * only while dataLoaded is false. The field is assigned right away, so callers can build
     * queries on it at once. The listener then swaps in the notified results, sets dataLoaded and
     * removes itself, and later calls reuse those results without querying again.
     */
    private fun getAllSessions() {
        val appEditionId = appPreferences.editionId
        if (!dataLoaded) {
            sessionsRealmResults = RealmSingleton.fetchRealmResultsAsync(
                RMSession::class.java,
                arrayOf("editionId", "isClickable"),
                arrayOf(appEditionId, 1), "startTime"
            )
            sessionsChangeListener =
                object : OrderedRealmCollectionChangeListener<RealmResults<RMSession>> {
                    override fun onChange(
                        sessions: RealmResults<RMSession>,
                        changeSet: OrderedCollectionChangeSet?
                    ) {
                        sessions.removeChangeListener(this)
                        sessionsRealmResults = sessions
                        dataLoaded = true
                    }
                }
            sessionsRealmResults.addChangeListener(sessionsChangeListener)
        }
    }

  /**
   * For course it refills the shared sessions field from the matching item's sessions, filtered
   * through showOnlyActiveAsync on isClickable 1 and sorted by startTime. For other types it loads
   * the same cached results as getAllSessions, with an extra "itemsList" argument.
   */
  private fun getSessionsAndLecturesListSecondApproach(
        appEditionId: Int,
        sortBy: Int,
        sessionFilterDetail: SessionFilterDetail
    ): RealmList<RMSession> {
      if (sortBy == R.id.sort_by_course) {
          // The shared list is emptied so it holds only the current item's sessions; the course
          // branch below returns this same field, so callers share one instance.
          if (sessions.size > 0) {
              sessions.clear()
          }
          val item = RealmSingleton.selectRecordAsJavaModel(
              RMItem::class.java,
              arrayOf("editionId", "id"),
              arrayOf(appEditionId, sessionFilterDetail.id)
          )
          if (item != null) {
              sessions.addAll(
                  showOnlyActiveAsync(
                      item.sessions, "startTime", "isClickable", 1
                  )
              )
          }
      } else {
          if (!dataLoaded) {
              sessionsRealmResults = RealmSingleton.fetchRealmResultsAsync(
                  RMSession::class.java,
                  arrayOf("editionId", "isClickable"),
                  arrayOf(appEditionId, 1), "startTime", "itemsList"
              )
              sessionsChangeListener =
                  object : OrderedRealmCollectionChangeListener<RealmResults<RMSession>> {
                      override fun onChange(
                          sessions: RealmResults<RMSession>,
                          changeSet: OrderedCollectionChangeSet?
                      ) {
                          sessions.removeChangeListener(this)
                          sessionsRealmResults = sessions
                          dataLoaded = true
                      }
                  }
              sessionsRealmResults.addChangeListener(sessionsChangeListener)
          }
      }
      when (sortBy) {
          // The labelled lambda is invoked immediately, so each branch returns the list that the
          // lambda built.
          R.id.sort_by_date ->
              return (loop@ {
                  val dayWiseSessionList = RealmList<RMSession>()
                  dayWiseSessionList
                      .addAll(
                          sessionsRealmResults.filter
                          { s->
                              s.startUIDate==(sessionFilterDetail.name)
                          })
                  return@loop dayWiseSessionList
              })()

          R.id.sort_by_course ->
              return sessions

          R.id.sort_by_location ->
              return (loop@ {
                  val groupSessionList = RealmList<RMSession>()
                  if (sessionsRealmResults.isManaged) {
                      // Unlike the synchronous version, this uses findAllAsync on the results
                      // before copying them into the returned list.
                      val realmResults = sessionsRealmResults
                          .where()
                          .equalTo("sessionLocationId", sessionFilterDetail.id)
                          .findAllAsync()
                      groupSessionList.addAll(realmResults)
                  }
                  return@loop groupSessionList
              })()

      }
        return RealmList()
    }

    /**
     * Lectures for the given edition and sessionLocationId; the return type lets RealmSingleton
     * give null, which the caller counts as failure.
     */
    private fun getLectureViaLocation(appEditionId: Int, locationId: Int): RealmList<RMLecture>? {
        return RealmSingleton.fetchRealmListWithBackLinks(
            RMLecture::class.java,
            arrayOf("editionId", "sessionLocationId"), arrayOf(appEditionId, locationId)
        )
    }

    /**
     * Synchronous: the user's RMAgenda rows for the edition and registration number give lecture
     * ids. Those lectures are fetched with a back-link check on agenda.userId and grouped into
     * AgendaGroup sections by startUIDate, keeping the order in which each label is first met.
     */
    fun getAgendaGroupByDate(
        appEditionId: Int,
        isRefresh: Boolean,
        iPassData: IPassList<AgendaGroup>
    ) {
        val agendaLectureIds = RealmSingleton.fetchAsMutableList(
            RMAgenda::class.java,
            "editionId",
            appEditionId,
            "userId",
            dataManager.appPreferenceManager.registrationNumber
        )
        val lectureIds =
            agendaLectureIds.map { it.lectureId }.toList()
        val lectureDetails = RealmSingleton.inQueryWithBackLink(
            RMLecture::class.java, "id",
            lectureIds.toTypedArray(),
            "agenda.userId",
            dataManager.appPreferenceManager.registrationNumber, "editionId", appEditionId


        )
        val lectureDetailGroups = ArrayList<AgendaGroup?>()
        val map = LinkedHashMap<String?, RealmList<RMLecture>?>()
        for (lecture in lectureDetails!!) {
            val key = lecture!!.startUIDate
            // LinkedHashMap keeps first-seen key order; lectures labelled A, B, A give sections A
            // with the first and third lecture, then B.
            if (map.containsKey(key)) {
                map[key]!!.add(lecture)
            } else {
                val lectureList: RealmList<RMLecture> = RealmList()
                lectureList.add(lecture)
                // A null label is stored under the empty string, which also becomes the section
                // label.
                map[key ?: ""] = lectureList
            }
        }
        for ((key, value) in map) {
            val agendaGroup = AgendaGroup().apply {
                sectionLabel = key ?: ""
                // Day, month and year are parsed back out of the label with "dd MMM yyyy"; a label
                // in that format yields its "dd", "MMM" and "yyyy" parts.
                day = DateTimeUtil.getInstance().getServiceDateAsString(
                    key,
                    "dd MMM yyyy",
                    "dd"
                )
                month = DateTimeUtil.getInstance().getServiceDateAsString(
                    key,
                    "dd MMM yyyy",
                    "MMM"
                )
                year = DateTimeUtil.getInstance().getServiceDateAsString(
                    key,
                    "dd MMM yyyy",
                    "yyyy"
                )
                this.lectureDetails = value
            }
            lectureDetailGroups.add(agendaGroup)
        }
        val agendaResponsePass = PassList<AgendaGroup>()
        agendaResponsePass.list = lectureDetailGroups
        agendaResponsePass.isSuccess =
            agendaResponsePass.list != null && !agendaResponsePass.list.isEmpty()
        iPassData.handleData(agendaResponsePass)
    }

    /**
     * Same grouping as getAgendaGroupByDate, but for sessions: ids come from RMAgendaSession rows
     * and the back-link check is on agendaSession.userId.
     */
    fun getAgendaSessionGroupByDate(
        appEditionId: Int, isRefresh: Boolean,
        iPassData: IPassList<AgendaGroup>
    ) {
        val agendaSessionIds = RealmSingleton.fetchAsMutableList(
            RMAgendaSession::class.java,
            "editionId",
            appEditionId,
            "userId",
            dataManager.appPreferenceManager.registrationNumber
        )
        val sessionIds =
            agendaSessionIds.map { it.sessionId }.toList()
        val sessionDetails = RealmSingleton.inQueryWithBackLink(
            RMSession::class.java, "id",
            sessionIds.toTypedArray(),
            "agendaSession.userId",
            dataManager.appPreferenceManager.registrationNumber,
            "editionId", appEditionId
        )
        val lectureDetailGroups = ArrayList<AgendaGroup?>()
        val map = LinkedHashMap<String?, RealmList<RMSession?>?>()
        for (session in sessionDetails!!) {
            val key = session!!.startUIDate
            if (map.containsKey(key)) {
                map[key]!!.add(session)
            } else {
                val sessionList: RealmList<RMSession?> = RealmList()
                sessionList.add(session)

                map[key ?: ""] = sessionList
            }
        }
        for ((key, value) in map) {
            val agendaGroup = AgendaGroup().apply {
                sectionLabel = key ?: ""
                day = DateTimeUtil.getInstance().getServiceDateAsString(
                    key,
                    "dd MMM yyyy",
                    "dd"
                )
                month = DateTimeUtil.getInstance().getServiceDateAsString(
                    key,
                    "dd MMM yyyy",
                    "MMM"
                )
                year = DateTimeUtil.getInstance().getServiceDateAsString(
                    key,
                    "dd MMM yyyy",
                    "yyyy"
                )
                this.sessionDetails = value
            }
            lectureDetailGroups.add(agendaGroup)
        }
        val agendaResponsePass = PassList<AgendaGroup>()
        agendaResponsePass.list = lectureDetailGroups
        agendaResponsePass.isSuccess =
            agendaResponsePass.list != null && !agendaResponsePass.list.isEmpty()
        iPassData.handleData(agendaResponsePass)
    }

    /**
     * Merges five sources into sections keyed by label, in this order: pending meetings under one
     * fixed heading, then reservations, lectures, sessions and non-pending meetings by
     * startUIDate. Because the map keeps insertion order, the pending heading comes first when any
     * pending meeting exists, and date sections follow the order of their first appearance across
     * those sources. Sections are not re-sorted by date afterwards.
     */
    fun getAgendaWithMeetings(
        appEditionId: Int,
        iPassData: IPassList<AgendaGroup>
    ) {
        val agendaLectureIds = RealmSingleton.fetchAsMutableList(
            RMAgenda::class.java,
            "editionId",
            appEditionId,
            "userId",
            dataManager.appPreferenceManager.registrationNumber
        )
        val lectureIds =
            agendaLectureIds.map { it.lectureId }.toList()
        val agendaSessionIds = RealmSingleton.fetchAsMutableList(
            RMAgendaSession::class.java,
            "editionId",
            appEditionId,
            "userId",
            dataManager.appPreferenceManager.registrationNumber
        )
        val sessionIds =
            agendaSessionIds.map { it.sessionId }.toList()
        // Lectures are sorted on "starttime" as passed here, sessions on "startTime".
        val lectureDetails = RealmSingleton.inQueryWithBackLinkWithSort(
            RMLecture::class.java, "id",
            lectureIds.toTypedArray(),
            "agenda.userId",
            dataManager.appPreferenceManager.registrationNumber,
            "editionId", appEditionId, "starttime"
        )
        val sessionsDetails = RealmSingleton.inQueryWithBackLinkWithSort(
            RMSession::class.java, "id",
            sessionIds.toTypedArray(),
            "agendaSession.userId",
            dataManager.appPreferenceManager.registrationNumber,
            "editionId", appEditionId, "startTime"
        )

        // Meetings and reservations are read without an edition or user condition, sorted by
        // dateOfMeeting and rRDate.
        val meetingRealmResults = RealmSingleton.fetchRealmResultWithOutStatusSync(Meeting::class.java,"dateOfMeeting")
        val reservationRealmResults = RealmSingleton.fetchRealmResultWithOutStatusSync(ReserveMeetingTime::class.java,"rRDate")
        val reservations: List<ReserveMeetingTime> =
            RealmSingleton.getRealm().copyFromRealm(reservationRealmResults)
        // Pending meetings are ordered newest dateOfMeeting first; the other meetings keep the
        // dateOfMeeting order of the base results.
        val pending = meetingRealmResults.where().equalTo("meetingStatus", EnumMeetingStatus.PENDING.value).sort("dateOfMeeting",Sort.DESCENDING).findAll()
        val pendingList = RealmSingleton.getRealm().copyFromRealm(pending)
        val meetings = meetingRealmResults.where().notEqualTo("meetingStatus", EnumMeetingStatus.PENDING.value).findAll()
        val meetingList = RealmSingleton.getRealm().copyFromRealm(meetings)


        val agendaGroups = ArrayList<AgendaGroup?>()
        val map = LinkedHashMap<String?, AllAgendaView?>()

        // Every pending meeting goes under the same fixed heading, whatever its date.
        for(meeting in pendingList){
            val date = "You have meeting Requests"
            if (map.containsKey(date) ) {
                map[date]!!.pendingMeetings.add(meeting)
            } else {
                val meetingList: RealmList<Meeting?> = RealmList()
                meetingList.add(meeting)

                val allAgenda = AllAgendaView()
                allAgenda.pendingMeetings = meetingList
                map[date] = allAgenda
            }
        }


        for(reservation in reservations){
            val date = reservation.startUIDate
            if (map.containsKey(date) ) {
                map[date]!!.reservations.add(reservation)
            } else {
                val reservationList: RealmList<ReserveMeetingTime?> = RealmList()
                reservationList.add(reservation)

                val allAgenda = AllAgendaView()
                allAgenda.reservations = reservationList
                map[date] = allAgenda
            }
        }
        for (lecture in lectureDetails!!) {
            val key = lecture!!.startUIDate
            if (map.containsKey(key) ) {
                map[key]!!.lectureDetails.add(lecture)
            } else {
                val lectureList: RealmList<RMLecture?> = RealmList()
                lectureList.add(lecture)
                val allAgenda = AllAgendaView()
                allAgenda.lectureDetails = lectureList
                map[key ?: ""] = allAgenda
            }
        }
        for (session in sessionsDetails!!) {
            val key = session!!.startUIDate
            if (map.containsKey(key)) {
                map[key]!!.sessionDetails.add(session)
            } else {
                val sessionList: RealmList<RMSession?> = RealmList()
                sessionList.add(session)
                val allAgenda = AllAgendaView()
                allAgenda.sessionDetails =sessionList
                map[key ?: ""] = allAgenda
            }
        }
        for(meeting in meetingList){
            val date = meeting!!.startUIDate
            if (map.containsKey(date) ) {
                map[date]!!.meetings.add(meeting)
            } else {
                val meetingList: RealmList<Meeting?> = RealmList()
                meetingList.add(meeting)

                val allAgenda = AllAgendaView()
                allAgenda.meetings = meetingList
                map[date ?: ""] = allAgenda
            }
        }

        // Each section copies every category list from its AllAgendaView; categories with no
        // entries keep whatever AllAgendaView starts with.
        for ((key, value) in map) {
            val agendaGroup = AgendaGroup().apply {
                sectionLabel = key ?: ""
                pendingMeetings = value!!.pendingMeetings
                this.reservations = value.reservations
                this.lectureDetails = value.lectureDetails
                sessionDetails = value.sessionDetails
                this.meetings = value.meetings
            }
            agendaGroups.add(agendaGroup)
        }
        val agendaResponsePass = PassList<AgendaGroup>()
        agendaResponsePass.list = agendaGroups
        agendaResponsePass.isSuccess =
            agendaResponsePass.list != null && !agendaResponsePass.list.isEmpty()
        iPassData.handleData(agendaResponsePass)
    }

    /**
     * Gathers the same five sources as getAgendaWithMeetings, taking the pending heading from a
     * string resource. Each section is then flattened into AgendaWithMeeting entries whose
     * sortDate comes from a "date time" string read as "yyyy-MM-dd HH:mm:ss" and converted with
     * userSelectedTimeZone. Each section's entries are then ordered by sortDate.
     */
    fun getAgendaWithMeetingsMultiView(appEditionId: Int, userSelectedTimeZone: String,
                                       iPassData: IPassList<AgendaWithMeetingsGroup>
    ) {
        val agendaLectureIds = RealmSingleton.fetchAsMutableList(
            RMAgenda::class.java,
            "editionId",
            appEditionId,
            "userId",
            dataManager.appPreferenceManager.registrationNumber
        )
        val lectureIds =
            agendaLectureIds.map { it.lectureId }.toList()
        val agendaSessionIds = RealmSingleton.fetchAsMutableList(
            RMAgendaSession::class.java,
            "editionId",
            appEditionId,
            "userId",
            dataManager.appPreferenceManager.registrationNumber
        )
        val sessionIds =
            agendaSessionIds.map { it.sessionId }.toList()
        val lectureDetails = RealmSingleton.inQueryWithBackLinkWithSort(
            RMLecture::class.java, "id",
            lectureIds.toTypedArray(),
            "agenda.userId",
            dataManager.appPreferenceManager.registrationNumber,
            "editionId", appEditionId, "starttime"
        )
        val sessionsDetails = RealmSingleton.inQueryWithBackLinkWithSort(
            RMSession::class.java, "id",
            sessionIds.toTypedArray(),
            "agendaSession.userId",
            dataManager.appPreferenceManager.registrationNumber,
            "editionId", appEditionId, "startTime"
        )

        val meetingRealmResults = RealmSingleton.fetchRealmResultWithOutStatusSync(Meeting::class.java,"dateOfMeeting")
        val reservationRealmResults = RealmSingleton.fetchRealmResultWithOutStatusSync(ReserveMeetingTime::class.java,"rRDate")
        val reservations: List<ReserveMeetingTime> =
            RealmSingleton.getRealm().copyFromRealm(reservationRealmResults)
        val pending = meetingRealmResults.where().equalTo("meetingStatus", EnumMeetingStatus.PENDING.value).sort("dateOfMeeting",Sort.DESCENDING).findAll()
        val pendingList = RealmSingleton.getRealm().copyFromRealm(pending)
        val meetings = meetingRealmResults.where().notEqualTo("meetingStatus", EnumMeetingStatus.PENDING.value).findAll()
        val meetingList = RealmSingleton.getRealm().copyFromRealm(meetings)


        val agendaGroups = ArrayList<AgendaWithMeetingsGroup>()
        val map = LinkedHashMap<String?, AllAgendaView?>()
        val mergedAgenda = RealmList<AgendaWithMeeting>()
        for (meeting in pendingList) {
            // A null string resource is stored under the empty string.
            val date = dataManager.getStringRes(R.string.you_have_meeting_requests)
            if (map.containsKey(date)) {
                map[date]!!.pendingMeetings.add(meeting)
            } else {
                val meetingList: RealmList<Meeting?> = RealmList()
                meetingList.add(meeting)

                val allAgenda = AllAgendaView()
                allAgenda.pendingMeetings = meetingList
                map[date ?: ""] = allAgenda
            }
        }


        for(reservation in reservations){
            val date = reservation.startUIDate
            if (map.containsKey(date) ) {
                map[date]!!.reservations.add(reservation)
            } else {
                val reservationList: RealmList<ReserveMeetingTime?> = RealmList()
                reservationList.add(reservation)

                val allAgenda = AllAgendaView()
                allAgenda.reservations = reservationList
                map[date ?: ""] = allAgenda
            }
        }
        for (lecture in lectureDetails!!) {
            val key = lecture!!.startUIDate
            if (map.containsKey(key) ) {
                map[key]!!.lectureDetails.add(lecture)
            } else {
                val lectureList: RealmList<RMLecture?> = RealmList()
                lectureList.add(lecture)
                val allAgenda = AllAgendaView()
                allAgenda.lectureDetails = lectureList
                map[key ?: ""] = allAgenda
            }
        }
        for (session in sessionsDetails!!) {
            val key = session!!.startUIDate
            if (map.containsKey(key) ) {
                map[key]!!.sessionDetails.add(session)
            } else {
                val sessionList: RealmList<RMSession?> = RealmList()
                sessionList.add(session)
                val allAgenda = AllAgendaView()
                allAgenda.sessionDetails =sessionList
                map[key ?: ""] = allAgenda
            }
        }
        for(meeting in meetingList){
            val date = meeting!!.startUIDate
            if (map.containsKey(date) ) {
                map[date]!!.meetings.add(meeting)
            } else {
                val meetingList: RealmList<Meeting?> = RealmList()
                meetingList.add(meeting)

                val allAgenda = AllAgendaView()
                allAgenda.meetings = meetingList
                map[date ?: ""] = allAgenda
            }
        }

        for ((key, value) in map) {
            val agendaGroup = AgendaWithMeetingsGroup().apply {
                sectionLabel = key ?: ""
                agendasWithMeetings = RealmList()

                for (meeting in value!!.pendingMeetings){
                    val agendaWithMeetings = AgendaWithMeeting().apply {
                        // Pending meetings get no sortDate, so it stays null and the nullsFirst
                        // sort below puts them at the front of their section.
                        pendingMeeting = meeting
                    }
                    mergedAgenda.add(agendaWithMeetings)
                    agendasWithMeetings?.add(agendaWithMeetings)
                }
                for (reservation in value.reservations){
                    val agendaWithMeetings = AgendaWithMeeting().apply {
                        this.reservations = reservation
                        // The date and time fields are joined with a space, so the combined text
                        // has to match "yyyy-MM-dd HH:mm:ss" for the conversion to yield a value.
                        sortDate = DateTimeUtil.getInstance().getMeetingTimeAsDateUTCConversion(reservation.rRDate +" "+ reservation.startTime,
                            "yyyy-MM-dd HH:mm:ss",  "yyyy-MM-dd HH:mm:ss", userSelectedTimeZone)
                    }
                    mergedAgenda.add(agendaWithMeetings)
                    agendasWithMeetings?.add(agendaWithMeetings)
                }
                for (session in value.sessionDetails){
                    val agendaWithSession = AgendaWithMeeting().apply {
                        this.sessionDetail = session
                        // Sessions use startDate plus startUITime, joined the same way before the
                        // timezone conversion.
                        sortDate = DateTimeUtil.getInstance().getMeetingTimeAsDateUTCConversion(session.startDate +" "+ session.startUITime,
                            "yyyy-MM-dd HH:mm:ss",  "yyyy-MM-dd HH:mm:ss", userSelectedTimeZone)
                    }
                    mergedAgenda.add(agendaWithSession)
                    agendasWithMeetings?.add(agendaWithSession)
                }
                for (lecture in value.lectureDetails){
                    val agendaWithLecture = AgendaWithMeeting().apply {
                        this.lectureDetail = lecture
                        sortDate = DateTimeUtil.getInstance().getMeetingTimeAsDateUTCConversion(lecture.startDate +" "+ lecture.startUITime,
                            "yyyy-MM-dd HH:mm:ss",  "yyyy-MM-dd HH:mm:ss", userSelectedTimeZone)
                    }
                    mergedAgenda.add(agendaWithLecture)
                    agendasWithMeetings?.add(agendaWithLecture)
                }
                for (meeting in value.meetings){
                    val agendaWithMeetings = AgendaWithMeeting().apply {
                        this.meeting = meeting
                        // Meetings use dateOfMeeting plus startOfMeeting.
                        sortDate = DateTimeUtil.getInstance().getMeetingTimeAsDateUTCConversion(meeting.dateOfMeeting +" "+ meeting.startOfMeeting,
                            "yyyy-MM-dd HH:mm:ss",  "yyyy-MM-dd HH:mm:ss", userSelectedTimeZone)
                    }
                    mergedAgenda.add(agendaWithMeetings)
                    agendasWithMeetings?.add(agendaWithMeetings)
                }
            }
            agendaGroups.add(agendaGroup)
        }
        // Sorting happens only inside each section, and section order stays the map's insertion
        // order; with nullsFirst, entries with sortDates 10:00, null and 09:00 end up as null,
        // 09:00, 10:00.
        for (groups in agendaGroups) {
            groups.agendasWithMeetings
                ?.sortWith(SortDateComparator(nullsFirst(naturalOrder<Date>()))) }
        val agendaResponsePass = PassList<AgendaWithMeetingsGroup>()
        agendaResponsePass.list = agendaGroups
        agendaResponsePass.isSuccess =
            agendaResponsePass.list != null && !agendaResponsePass.list.isEmpty()
        iPassData.handleData(agendaResponsePass)
    }
    /**
     * Synchronous query on the given realm for this floor plan and edition, excluding rows whose
     * status is 3. The matches are added to a new unmanaged RealmList, but the RMLocation objects
     * in it stay managed by the passed realm.
     */
    fun getSessionLocationList(
        realm: Realm,
        appEditionId: Int,
        floorPlanId: Int
    ): RealmList<RMLocation> {
        val sessionLocationList = RealmList<RMLocation>()
        val realmResults = realm
            .where(RMLocation::class.java)
            .equalTo("floorPlanId", floorPlanId)
            .and()
            .equalTo("editionId", appEditionId)
            .and()
            .notEqualTo("status", 3)
            .findAll()
        sessionLocationList.addAll(realmResults.subList(0, realmResults.size))
        return sessionLocationList
    }

    /**
     * Synchronous lookup of one lecture by id; the result is also kept in the lecture field, and
     * the message text comes from getMessage for the success flag.
     */
    fun getLectureDetail(lectureId: Int, iPassData: IPassData<RMLecture>) {
        val passDataObject = PassDataObject<RMLecture>()
        lecture =
            RealmSingleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lectureId)
        passDataObject.data = lecture
        passDataObject.isSuccess = passDataObject.data != null
        passDataObject.message = getMessage(passDataObject.isSuccess)
        iPassData.handleData(passDataObject)
    }

    /**
     * Builds one flat list for a single scrolling list: for each section key, a DateGenericItem
     * header followed by one GeneralGenericItem per entry. It uses pending meetings, reservations,
     * saved lectures and non-pending meetings, with no sessions. Pending meetings are sorted
     * oldest first, and no copyFromRealm is done, so the entries wrap managed objects. Entries are
     * not sorted within a section.
     */
    fun getAgendaWithMeetingsMultiViewSingleRecycler(
        appEditionId: Int,

        iPassData: IPassList<ListItem>
    ) {
        val agendaLectureIds = RealmSingleton.fetchAsMutableList(
            RMAgenda::class.java,
            "editionId",
            appEditionId,
            "userId",
            dataManager.appPreferenceManager.registrationNumber
        )
        val lectureIds =
            agendaLectureIds.map { it.lectureId }.toList()

        val lectureDetails = RealmSingleton.inQueryWithBackLink(
            RMLecture::class.java, "id",
            lectureIds.toTypedArray(),
            "agenda.userId",
            dataManager.appPreferenceManager.registrationNumber,
            "editionId", appEditionId

        )

        val meetingRealmResults = RealmSingleton.fetchRealmResultWithOutStatusSync(Meeting::class.java,"dateOfMeeting")
        val reservationRealmResults = RealmSingleton.fetchRealmResultWithOutStatusSync(ReserveMeetingTime::class.java,"rRDate")
        val pending = meetingRealmResults.where().equalTo("meetingStatus", EnumMeetingStatus.PENDING.value).sort("dateOfMeeting",Sort.ASCENDING).findAll()

        val meetings = meetingRealmResults.where().notEqualTo("meetingStatus", EnumMeetingStatus.PENDING.value).findAll()

        val map = LinkedHashMap<String?, ArrayList<AgendaWithMeeting>?>()

        // All pending meetings are wrapped under the single heading taken from the string
        // resource.
        for (meeting in pending) {
            val date = dataManager.getStringRes(R.string.you_have_meeting_requests)
            if (map.containsKey(date)) {
                map[date]?.add(AgendaWithMeeting().apply { this.pendingMeeting = meeting })
            } else {
                val meetingList = ArrayList<AgendaWithMeeting>()
                meetingList.add(AgendaWithMeeting().apply { this.pendingMeeting = meeting })
                map[date!!] = meetingList
            }
        }


        for(reservation in reservationRealmResults){
            val date = reservation.startUIDate
            if (map.containsKey(date) ) {
                map[date]?.add(AgendaWithMeeting().apply { this.reservations = reservation })
            } else {
                val meetingList = ArrayList<AgendaWithMeeting>()
                meetingList.add(AgendaWithMeeting().apply { this.reservations = reservation })
                map[date] = meetingList
            }
        }
        for (lecture in lectureDetails!!) {
            val key = lecture!!.startUIDate
            if (map.containsKey(key) ) {
                map[key]?.add(AgendaWithMeeting().apply { this.lectureDetail = lecture })
            } else {
                val meetingList = ArrayList<AgendaWithMeeting>()
                meetingList.add(AgendaWithMeeting().apply { this.lectureDetail = lecture })
                map[key!!] = meetingList
            }
        }

        for(meeting in meetings){
            val date = meeting!!.startUIDate
            if (map.containsKey(date) ) {
                map[date]?.add(AgendaWithMeeting().apply { this.meeting = meeting })
            } else {
                val meetingList = ArrayList<AgendaWithMeeting>()
                meetingList.add(AgendaWithMeeting().apply { this.meeting = meeting })
                map[date] = meetingList
            }
        }

        val list = ArrayList<ListItem>()
        // Each key writes its header followed by its entries; a map with the heading holding p1
        // and p2, then a date holding l1, gives [header, p1, p2, header, l1].
        for (key in map.keys){
            val dateItem = DateGenericItem<String>()
            dateItem.date = key!!
            list.add(dateItem)

            val eventSummaries = map[key] ?: error("Other")
            for (meeting in eventSummaries) {
                val summaryItem = GeneralGenericItem<AgendaWithMeeting>()
                summaryItem.data = meeting
                list.add(summaryItem)
            }
        }

        val agendaResponsePass = PassList<ListItem>()
        agendaResponsePass.list = list
        agendaResponsePass.isSuccess =
            agendaResponsePass.list != null && !agendaResponsePass.list.isEmpty()
        iPassData.handleData(agendaResponsePass)
    }
    companion object {
        private const val TAG = "SessionDao"
    }
}
