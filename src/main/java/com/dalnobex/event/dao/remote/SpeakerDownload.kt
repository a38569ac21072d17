package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.speaker.SpeakerData
import com.dalnobex.event.dao.model.speaker.SpeakerDetail
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil

import java.net.HttpURLConnection

class SpeakerDownload : ApiDownloadService {

    constructor() : super()

    constructor(dataManager: IDataManager) : super(dataManager)

    @Throws(WebServiceException::class)
    override fun downloadData() {
        // Define exception message here
        var exceptionMsg = "Failed to download speakers"

        try {
            // Get active edition id
            val activeAppEditionId = appPreferences.activeAppEditionId

            // Get active edition preference
            val activeEdition = appPreferences.editionPreferences
            val eventId = activeEdition.eventId
            val editionId = activeEdition.editionId
            val editionToken = activeEdition.token

            // Create web-service method parameter
            val parameters = HashMap<String, String>()
            // The request is scoped to the active edition's event ID, edition ID and token.
            parameters["event"] = eventId.toString()
            parameters["edition_id"] = editionId.toString()
            parameters["token"] = editionToken

            // Make web call for getting speaker details
            val response = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java).getSpeakerData(parameters).execute()

            // Validate response value
            ServiceValidationUtil.validateDownloadResponse(response, exceptionMsg)

            // Save speaker details
            val speakerData: SpeakerData? = response.body()
            // A missing body or a null data list becomes an empty list. Saving it then deletes
            // every speaker, lecture-speaker and session-speaker row for the active edition.
            val speakerDetailArray = speakerData?.data ?: listOf()
            saveSpeakerDetail(activeAppEditionId, speakerDetailArray)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Every failure, whether from the network, validation or the local save, is rethrown
            // through validateDownloadException with HTTP 500 as the fallback code.
            throw ServiceValidationUtil.validateDownloadException(exception, exceptionMsg, HttpURLConnection.HTTP_INTERNAL_ERROR)
        }
    }

    @Throws(Exception::class)
    private fun saveSpeakerDetail(appEditionId: Int, speakerDetailList: List<SpeakerDetail>) {
        // All three tables are written through the same database handle. The saves and deletes
        // here are not wrapped in one transaction.
        val database = dataManager.getSQLiteDatabase()
        val storageUrl = appPreferences.getStorageUrl()

        val speakerIDArray = ArrayList<String>()
        val lectureSpeakerIDArray = ArrayList<String>()
        val sessionSpeakerIDArray = ArrayList<String>()

        // Save Speaker
        for (speaker in speakerDetailList) {
            // A null ID is treated as 0, so entries without a positive ID are skipped and never
            // kept by the cleanup below.
            val speakerId = speaker.id ?: 0
            if (speakerId <= 0)
                continue

            speakerIDArray.add(speakerId.toString())

            // Prepare content value
            val contentValues = ContentValues()
            contentValues.put("sp_speaker_id", speakerId)
            contentValues.put("sp_app_edition_id", appEditionId)
            contentValues.put("sp_salutation", speaker.salutation)
            contentValues.put("sp_first_name", speaker.speakerFirstName)
            contentValues.put("sp_middle_name", speaker.speakerMiddleName)
            contentValues.put("sp_last_name", speaker.speakerLastName)
            contentValues.put("sp_title", speaker.speakerTitle)
            contentValues.put("sp_entity", speaker.entity)
            contentValues.put("sp_bio", speaker.speakerBio)
            contentValues.put("sp_email", speaker.speakerEmail)
            // Image paths are combined with the stored base URL before saving.
            contentValues.put("sp_img_url", ApiServiceUtil.validateUrl(storageUrl, speaker.speakerImage))
            contentValues.put("sp_created_on", speaker.speakerCreatedOn)

            // Set speaker country detail
            speaker.country?.let {
                contentValues.put("sp_country_id", it.countryId)
                contentValues.put("sp_country", it.country)
                contentValues.put("sp_country_flag_url", ApiServiceUtil.validateUrl(storageUrl, it.flagImage))
            }

            // Save speaker locally (insert when no row exists yet, otherwise update it)
            val isSuccess = (if (DatabaseUtils.longForQuery(
                            database,
                            "SELECT COUNT(sp_speaker_id) FROM speaker  WHERE sp_app_edition_id = $appEditionId AND sp_speaker_id = $speakerId",
                            null
                    ) <= 0L)
                database.insertWithOnConflict("speaker", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)
            else
                database.updateWithOnConflict(
                        "speaker", contentValues,
                        "sp_app_edition_id = $appEditionId AND sp_speaker_id = $speakerId",
                        null, SQLiteDatabase.CONFLICT_REPLACE
                ).toLong()) > 0

            // Validate is data saved locally or not
            if (!isSuccess)
                // Throwing here aborts the whole save before any stale-row deletion below runs, so
                // a partly saved list never causes rows to be removed.
                throw Exception("Failed to save - ${speaker.getFullName()}")

            // Save - Lecture Speakers
            val lectureSpeakerList = speaker.speakerLectures ?: listOf()
            for (lectureSpeaker in lectureSpeakerList) {
                // A link without a pivot or with a non-positive ID is skipped and is not recorded
                // in lectureSpeakerIDArray. An existing row with that ID is therefore deleted by
                // the cleanup below.
                val pivot = lectureSpeaker.pivot ?: continue
                val lectureSpeakerId = pivot.lectureSpeakerId ?: 0
                if (lectureSpeakerId <= 0)
                    continue

                lectureSpeakerIDArray.add(lectureSpeakerId.toString())

                // Prepare content value
                val lsContentValues = ContentValues()
                lsContentValues.put("lt_sp_lecture_speaker_id", lectureSpeakerId)
                lsContentValues.put("app_edition_id", appEditionId)
                lsContentValues.put("lt_sp_speaker_id", pivot.speakerId)
                lsContentValues.put("lt_sp_lecture_id", pivot.lectureId)
                lsContentValues.put("lt_sp_speaker_role_id", pivot.speakerRoleId)
                lsContentValues.put("lt_sp_speaker_role", lectureSpeaker.role)

                // Save lecture speaker locally (insert when no row exists yet, otherwise update it)
                val updateCount = if (DatabaseUtils.longForQuery(
                                database,
                                "SELECT COUNT(lt_sp_lecture_speaker_id) FROM lecture_speaker  WHERE app_edition_id = $appEditionId" +
                                        " AND lt_sp_lecture_speaker_id = $lectureSpeakerId",
                                null
                        ) <= 0L)
                    database.insertWithOnConflict("lecture_speaker", null, lsContentValues, SQLiteDatabase.CONFLICT_REPLACE)
                else
                    database.updateWithOnConflict(
                            "lecture_speaker", lsContentValues,
                            "app_edition_id = $appEditionId" +
                                    " AND lt_sp_lecture_speaker_id = $lectureSpeakerId",
                            null, SQLiteDatabase.CONFLICT_REPLACE
                    ).toLong()

                // Validate is data saved locally or not
                if (updateCount <= 0)
                    throw Exception("Failed to save - ${lectureSpeaker.name}")
            }


            // Save - Session Speakers
            val sessionSpeakerList = speaker.sessionSpeakers ?: listOf()
            for (sessionSpeaker in sessionSpeakerList) {
                // This follows the lecture-speaker handling, but the key comes from pivot.id
                // rather than a dedicated session-speaker ID field.
                val pivot = sessionSpeaker.pivot ?: continue
                val sessionSpeakerId = pivot.id ?: 0
                if (sessionSpeakerId <= 0)
                    continue

                sessionSpeakerIDArray.add(sessionSpeakerId.toString())

                // Prepare content value
                val ssContentValues = ContentValues()
                ssContentValues.put("session_speaker_id", sessionSpeakerId)
                ssContentValues.put("app_edition_id", appEditionId)
                ssContentValues.put("sp_se_speaker_id", pivot.speakerId)
                ssContentValues.put("sp_se_session_id", pivot.sessionId)
                ssContentValues.put("sp_se_speaker_role_id", pivot.speakerRoleId)
                ssContentValues.put("sp_se_speaker_role", sessionSpeaker.role)

                // Save session speaker locally (insert when no row exists yet, otherwise update it)
                val updateCount = if (DatabaseUtils.longForQuery(
                                database,
                                "SELECT COUNT(session_speaker_id) FROM session_speaker  WHERE app_edition_id = $appEditionId" +
                                        " AND session_speaker_id = $sessionSpeakerId",
                                null
                        ) <= 0L)
                    database.insertWithOnConflict("session_speaker", null, ssContentValues, SQLiteDatabase.CONFLICT_REPLACE)
                else
                    database.updateWithOnConflict(
                            "session_speaker", ssContentValues,
                            "app_edition_id = $appEditionId" +
                                    " AND session_speaker_id = $sessionSpeakerId",
                            null, SQLiteDatabase.CONFLICT_REPLACE
                    ).toLong()

                // Validate is data saved locally or not
                if (updateCount <= 0)
                    throw Exception("Failed to save - ${sessionSpeaker.name}")
            }
        }

        // Delete old speaker detail which is no more available in latest data
        if (speakerIDArray.size > 0) {
            // Delete old speaker data
            val inId = speakerIDArray.joinToString(",")
            // Every speaker saved above was added to speakerIDArray, so this removes only this
            // edition's speakers missing from the latest response. The IDs are positive integers,
            // so they are written into the statement directly rather than bound one by one.
            database.delete(
                    "speaker",
                    "sp_app_edition_id = $appEditionId AND sp_speaker_id NOT IN ($inId)",
                    null
            )
        } else {
            // Delete all data
            database.delete("speaker", "sp_app_edition_id = $appEditionId", null)
        }

        // Delete old lecture speaker detail which is no more available in latest data
        if (lectureSpeakerIDArray.size > 0) {
            // Delete old lecture speaker data
            val inId = lectureSpeakerIDArray.joinToString(",")
            // Lecture-speaker IDs gathered across all speakers are kept together, so a link is
            // kept if any speaker in the response still lists it. The IDs are positive integers,
            // so they are written into the statement directly rather than bound one by one.
            database.delete(
                    "lecture_speaker",
                    "app_edition_id = $appEditionId AND lt_sp_lecture_speaker_id NOT IN ($inId)",
                    null
            )
        } else {
            // Delete all data
            database.delete("lecture_speaker", "app_edition_id = $appEditionId", null)
        }

        // Delete old session speaker detail which is no more available in latest data
        if (sessionSpeakerIDArray.size > 0) {
            // Delete old session speaker data
            val inId = sessionSpeakerIDArray.joinToString(",")
            // Session-speaker cleanup follows the same rule as speakers: IDs not seen in this
            // response are deleted for the active edition only.
            database.delete(
                    "session_speaker",
                    "app_edition_id = $appEditionId AND session_speaker_id NOT IN ($inId)",
                    null
            )
        } else {
            // Delete all data
            database.delete("session_speaker", "app_edition_id = $appEditionId", null)
        }
    }

    companion object {
        private const val TAG = "SpeakerDownload"
    }
}
