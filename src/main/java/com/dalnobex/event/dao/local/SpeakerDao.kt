/*
 * Loads speaker records for an event edition from Realm and hands them to callers through handler
 * callbacks. The favourites list and the single-speaker lookup run synchronously and call their
 * handler before returning. The sectioned list starts an async Realm query, and a one-shot change
 * listener delivers the results on the first load. Along with the results, the listener delivers
 * section headers built from the sorted rows, and the sort order decides how rows group into
 * sections.
 */
package com.dalnobex.event.dao.local

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.IPassRealmResultsAndSections
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.helper.mvp.PassRealmResultsAndSections
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.networking.response.syncresponse.speakers.RMItemBased
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSection
import com.dalnobex.event.utils.calculateTimeElapsed
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import java.util.Locale

class SpeakerDao(val dataManager: IDataManager) {
    private val db: SQLiteDatabase = dataManager.sqLiteDatabase
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager


    private lateinit var speakersChangeListener: RealmChangeListener<RealmResults<RMSpeaker>>
    private lateinit var sessionsForTrackChangeListener: RealmChangeListener<RealmResults<RMSession>>

    private lateinit var lecturesChangeListener: RealmChangeListener<RealmResults<RMLecture>>
    /**
     * Holds the async query results in a field so they stay referenced until the listener fires.
     * Each call to the sectioned getSpeakerList replaces them.
     */
    private lateinit var speakers: RealmResults<RMSpeaker>
    private var lecturesRealmResults: RealmResults<RMLecture>? = null
    val setSpeakersIdsFromTable: HashSet<Int> = HashSet()
    private var sessionsForTrackRealmResults: RealmResults<RMSession>? = null

    /**
     * Reports the current user's favourite speakers for the edition and calls the handler exactly
     * once. On a non-empty result it reports success with the data. On an empty result it reports
     * failure with a fixed message. If an exception is thrown, it sets errorCode 123 and uses the
     * exception text as the message.
     */
    fun getSpeakerList(
        editionId: Int,
        handler: IPassRealmResults<RMSpeaker>
    ) {
        val result = PassRealmResults<RMSpeaker>()

        try {
            val speakerList = getFavoriteSpeakers(editionId)
            if (speakerList.isNotEmpty()) {
                result.success = true
                result.message = "Speaker Detail Received successful"
                result.data = speakerList
                handler.handleData(result)
            } else {
                result.success = false
                result.message = "No Speakers Found"
                handler.handleData(result)
            }
        } catch (e: Exception) {
            result.errorCode = 123
            result.message = e.message.toString()
            handler.handleData(result)
        }
    }

    /**
     * Starts an async speaker query, optionally limited to one course's speakers, and sorted and
     * sectioned according to sortBy. The handler is called later from the listener, not from
     * within this call. Only sort_by_alphabet and sort_by_country start a query, so any other
     * sortBy value leaves the handler uncalled.
     */
    fun getSpeakerList(
        courseId: Int,
        editionId: Int,
        sortBy: Int,
        isRefresh: Boolean,
        handler: IPassRealmResultsAndSections<SpeakerSection, RMSpeaker>
    ) {

        val result = PassRealmResultsAndSections<SpeakerSection, RMSpeaker>()

        try {

            var speakerIdsList: HashSet<Int> = HashSet()

            // Passing the sort_by_course id as courseId means "no course filter", and
            // speakerIdsList then stays empty.
            if (courseId != R.id.sort_by_course) {
                speakerIdsList = getSpeakerIdsOnly(courseId, editionId)
            }


            // Taken before the query starts, so the logged time covers both the async wait and the
            // section building.
            val mStartTime = System.nanoTime()

            when (sortBy) {

                R.id.sort_by_alphabet -> {
                    val itemIds = speakerIdsList.toTypedArray<Int?>()

                    // Matches speakers whose id is in itemIds and whose editionId equals the
                    // edition, sorted by first name. createSectionByAlphabet depends on this order
                    // to group rows.
                    speakers =
                        RealmSingleton.inQueryWithBackLinkAsync(
                            RMSpeaker::class.java,
                            "id",
                            itemIds,
                            "editionId",
                            editionId,
                            "speakerFirstName"
                        )


                    speakersChangeListener =
                        object : RealmChangeListener<RealmResults<RMSpeaker>> {
                            override fun onChange(t: RealmResults<RMSpeaker>) {
                                // Detaches on the first callback so the handler gets exactly one
                                // delivery. Later Realm writes to these results do not re-run it.
                                t.removeChangeListener(this)
                                if (t.isNotEmpty()) {
                                    val sectionsList = when (sortBy) {
                                        R.id.sort_by_alphabet -> createSectionByAlphabet(t)
                                        else -> SparseArray()
                                    }
                                    result.success = true
                                    result.message = ""
                                    // Section keys are adapter positions that already include
                                    // header rows, and data keeps the raw row order, so the
                                    // adapter needs both together.
                                    result.sections = sectionsList
                                    result.data = t
                                    handler.handleData(result)

                                    calculateTimeElapsed(
                                        "SpeakerInTimeTook",
                                        System.nanoTime(),
                                        mStartTime
                                    )
                                } else {
                                    result.success = false
                                    result.message =
                                        dataManager.getStringRes(R.string.no_speakers_found)
                                    handler.handleData(result)
                                }
                            }

                        }

                    speakers.addChangeListener(speakersChangeListener)
                }


                R.id.sort_by_country -> {

                    // Sorting by country name first keeps each country's speakers next to each
                    // other, which createSectionByCountry needs. Within a country, rows are sorted
                    // by first name.
                    val sortOrder = arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                    val sortingField = arrayOf(
                        "spCountry.countryName",
                        "speakerFirstName"
                    )
                    val itemIds = speakerIdsList.toTypedArray<Int?>()
                    speakers =
                        RealmSingleton.inQueryWithBackLinkAsync(
                            RMSpeaker::class.java,
                            "id",
                            itemIds,
                            "editionId",
                            editionId,
                            sortingField, sortOrder
                        )
                    speakersChangeListener =
                        object : RealmChangeListener<RealmResults<RMSpeaker>> {
                            override fun onChange(t: RealmResults<RMSpeaker>) {
                                // Removed for the same reason as in the alphabet branch: a single
                                // delivery per call.
                                t.removeChangeListener(this)

                                if (t.isNotEmpty()) {
                                    val sectionsList = when (sortBy) {
                                        R.id.sort_by_country -> createSectionByCountry(t)
                                        else -> SparseArray()
                                    }
                                    result.success = true
                                    result.message = ""
                                    result.sections = sectionsList
                                    result.data = t
                                    handler.handleData(result)


                                    calculateTimeElapsed(
                                        "SpeakerInTimeTook",
                                        System.nanoTime(),
                                        mStartTime
                                    )
                                } else {
                                    result.success = false
                                    result.message =
                                        dataManager.getStringRes(R.string.no_speakers_found)
                                    handler.handleData(result)
                                }
                            }

                        }
                    speakers.addChangeListener(speakersChangeListener)

                }
            }
        } catch (e: Exception) {
            // Only failures while setting up the query reach this catch. Exceptions inside
            // onChange happen later, outside this try block.
            e.printStackTrace()
            result.errorCode = 123
            result.message = e.message.toString()
            handler.handleData(result)
        }
    }

    /**
     * Reads the one RMItemBased record matching both courseId and the edition, and unions its
     * session and lecture speaker ids. The HashSet drops speakers who appear in both lists. If no
     * record matches, the set is empty.
     */
    private fun getSpeakerIdsOnly(
        courseId: Int,
        appEditionId: Int
    ): HashSet<Int> {
        Log.d("Speakers", courseId.toString())
        val mStartTime = System.nanoTime()
        val session =
            RealmSingleton.selectRecordWithoutStatus(
                RMItemBased::class.java,
                arrayOf("id", "editionId"),
                arrayOf(courseId, appEditionId)
            )
        val speakerId = HashSet<Int>()
        if (session != null) {
            speakerId.addAll(session.sessionSpeakerIds)
            speakerId.addAll(session.lectureSpeakerIds)
        }
        Log.d("SpeakerIdsList", speakerId.toString())
        calculateTimeElapsed("SpeakerIdsTimeTook", System.nanoTime(), mStartTime)
        Log.d("SpeakerIdsList", speakerId.toString())

        return speakerId
    }

    private fun getSpeakers(
        courseId: Int,
        appEditionId: Int
    ): List<RMSpeaker> {
        Log.d("Speakers", courseId.toString())
        val items =
            RealmSingleton.fetchRealmListWithBackLinks(
                RMItem::class.java,
                arrayOf("id", "editionId"),
                arrayOf(courseId, appEditionId)
            )
        Log.d(
            "ItemSessions1",
            items.where().notEqualTo("sessions.id", 0).findAll().size.toString()
        )
        val speakerIds = HashSet<Int>()
        for (item in items) {
            if (speakerIds.size > 0) {
                speakerIds.clear()
            }
            Log.d("ItemSessions2", item.sessions.size.toString())
            for (session in item.sessions) {
                for (speaker in session.speakers) {
                    speakerIds.add(speaker.id)
                }
            }
        }

        Log.d("SpeakerIdsList", speakerIds.toString())
        return RealmSingleton.inQueryWithBackLink(
            RMSpeaker::class.java,
            "id",
            speakerIds.toTypedArray(),
            "editionId",
            appEditionId
        )
    }

    /**
     * First collects the speaker ids from the edition's favourite records. It then queries
     * speakers with those ids whose favoriteSpeaker backlink userId equals the stored registration
     * number and whose editionId matches.
     */
    private fun getFavoriteSpeakers(appEditionId: Int): RealmResults<RMSpeaker> {
        val favoriteSpeakerIds =
            RealmSingleton.fetchAsMutableList(
                RMFavoriteSpeaker::class.java,
                "editionId",
                appEditionId
            ).map {
                it.speakerId
            }.toTypedArray<Int?>()

        return RealmSingleton.inQueryWithBackLinkRealmResults(
            RMSpeaker::class.java,
            "id",
            favoriteSpeakerIds,
            "favoriteSpeaker.userId",
            dataManager.appPreferenceManager.registrationNumber,
            "editionId",
            appEditionId
        )
    }

    /**
     * Builds header entries for rows already sorted by first name, keyed by the header's position
     * in a list that mixes headers and rows. A speaker with a null first name falls into "Other".
     * A speaker with an empty first name makes substring throw, and the catch then returns no
     * sections at all.
     */
    private fun createSectionByAlphabet(speakerDetails: RealmResults<RMSpeaker>): SparseArray<SpeakerSection> {
        val sections = SparseArray<SpeakerSection>()
        try {
            var sectionCount = 0
            var itemCount = 0

            val sectionNamesList: HashSet<String> = HashSet()
            var section: SpeakerSection? = null

            for (i in speakerDetails.indices) {

                val alphabet = speakerDetails[i]?.speakerFirstName?.substring(0, 1)
                    ?.uppercase(
                        Locale.ENGLISH
                    ) ?: "Other"

                // add returns true only the first time a letter appears, so true means "start a
                // new section" despite the variable's name.
                val isMemberExist = sectionNamesList.add(alphabet)

                if (isMemberExist) {
                    section = SpeakerSection(i, alphabet, 1)
                    // Each earlier header shifts the rows down by one. For example, with Ann, Amy
                    // and Bob, "A" gets sectionedPosition 0+0=0 and a count of 2. "B" starts at
                    // row 2 and gets sectionedPosition 2+1=3, so the list reads header A, Ann,
                    // Amy, header B, Bob.
                    section.sectionedPosition = section.firstPosition + sectionCount
                    sections.append(section.sectionedPosition, section)
                    sectionCount++
                    itemCount = 1
                } else {
                    // Only the most recently created section is updated, so counts are correct
                    // only when equal keys are contiguous.
                    itemCount++
                    section?.count = itemCount
                }
            }

        } catch (e: Exception) {
            return SparseArray()
        }
        return sections
    }

    /**
     * Works like createSectionByAlphabet but keys sections by country name, with "Other" for
     * speakers who have no country. The flag comes from the first speaker in each group.
     */
    private fun createSectionByCountry(speakers: RealmResults<RMSpeaker>): SparseArray<SpeakerSection> {
        val sections = SparseArray<SpeakerSection>()
        try {
            var sectionCount = 0
            var itemCount = 0
            val sectionNamesList: HashSet<String> = HashSet()
            var section: SpeakerSection? = null
            for (i in speakers.indices) {
                val speaker = speakers[i]
                val countryName = speaker?.spCountry?.countryName ?: "Other"
                val isMemberExist = sectionNamesList.add(countryName)

                if (isMemberExist) {
                    section = SpeakerSection(i, countryName)
                    section.flagUrl = speaker?.spCountry?.flagImage
                    section.count = 1
                    // For example, if two speakers are from France and one is from Spain, France
                    // gets position 0 with count 2, and Spain starts at row 2 with
                    // sectionedPosition 2+1=3.
                    section.sectionedPosition = section.firstPosition + sectionCount
                    sections.append(section.sectionedPosition, section)
                    sectionCount++
                    itemCount = 1
                } else {
                    itemCount++
                    section?.count = itemCount
                }
            }

        } catch (e: Exception) {
            return SparseArray()
        }


        return sections
    }

    /**
     * Runs synchronously and always calls iData once. data is null when no speaker has that id,
     * and no success flag or message is set.
     */
    fun getSpeakerDetail(speakerId: Int, iData: IPassData<RMSpeaker>) {
        val dataObject = PassDataObject<RMSpeaker>()
        dataObject.data = getSpeakerDetail(speakerId)
        iData.handleData(dataObject)
    }

    /**
     * Looks up a single speaker by matching its id field.
     */
    private fun getSpeakerDetail(speakerId: Int): RMSpeaker? {

        return RealmSingleton.selectRecordAsJavaModel(
            RMSpeaker::class.java,
            "id",
            speakerId
        )
    }

    companion object {
        private const val TAG = "SpeakerDao"
    }
}
