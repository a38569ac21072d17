/*
 * Downloads the session programme for the active app edition from the remote API and mirrors it
 * into local SQLite tables. downloadData builds the request from stored edition preferences, runs
 * the call synchronously, checks the response and hands the body to saveSession. saveSession walks
 * courses, their sessions, session speakers, lectures and lecture speakers, and upserts each row
 * keyed by the app edition id plus the row's own id. It then syncs locations and tracks through
 * two helpers that follow the same pattern. Finally, for each table it deletes this edition's rows
 * whose ids were not in the response, so after a full run the local rows match the server.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.session.ItemSessionData
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil

/**
 * Gets appPreferences, dataManager and prepareInArgument from ApiDownloadService, and drives
 * saveSession through downloadData.
 */
class SessionDownload : ApiDownloadService{

    constructor() : super()

    /**
     * The given IDataManager supplies the sqLiteDatabase that saveSession writes to, so use this
     * constructor when the download will be persisted.
     */
    constructor(dataManager: IDataManager) : super(dataManager)

    @Throws(WebServiceException::class)
    override fun downloadData() {
        try {
            val appPreference = appPreferences
            // The app edition id is only used as the local key for saved rows, while eventId and
            // editionId below are what the server receives.
            val appEditId = appPreference.activeAppEditionId
            val editionPrefs = appPreference.editionPreferences
            val eventId = editionPrefs.eventId
            val editionId = editionPrefs.editionId
            val token = editionPrefs.token

            // Request fields sent to getItemSessions; the token is passed as-is, and the numeric
            // ids are turned into strings because the map holds String values.
            val reqBodyMap = HashMap<String, String>()
            reqBodyMap["event"] = eventId.toString()
            reqBodyMap["edition_id"] = editionId.toString()
            reqBodyMap["token"] = token

            val apiService = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
            val sessionDataResponse = apiService.getItemSessions(reqBodyMap).execute()
            // This check runs before the body is read, so an unsuccessful response fails here with
            // this message instead of reaching the database code.
            ServiceValidationUtil.validateDownloadResponse(sessionDataResponse, "Failed to download sessions")

            val itemSessionData = sessionDataResponse.body()

            // A null body makes the !! throw a NullPointerException, which the catch below
            // converts like any other failure, with 500 as the fallback code.
            saveSession(appEditId, itemSessionData!!)
        }catch (e:Exception){
            e.printStackTrace()
            // ServiceValidationUtil.validateDownloadException builds the exception that is thrown,
            // which keeps callers dealing with one failure path whether the network, the
            // validation or a save failed.
            throw ServiceValidationUtil.validateDownloadException(e, "Failed to download sessions", 500)
        }
    }

    /**
     * Writes the response tree top-down and records every id it saves in the five lists below;
     * those lists later decide which existing rows of this edition are pruned, so an id must be
     * added whenever its row is saved.
     */
    private fun saveSession(appEditionId : Int,  itemSessionData: ItemSessionData){
        val db = dataManager.sqLiteDatabase
        val courseIds = ArrayList<String>()
        val sesionIds = ArrayList<String>()
        val sessionSpeakerIds = ArrayList<String>()
        val lectureIds = ArrayList<String>()
        val lectureSpeakerIds = ArrayList<String>()

        val itemsList = itemSessionData.getItems()
        // A null items list counts as empty: no course ids are collected, so the prune step at the
        // end deletes every course, session, lecture and speaker row of this edition.
        for(items in itemsList ?: emptyList()){

            //Save session course
            val courseId = items.id
            // A null or non-positive course id skips the course together with all its sessions,
            // speakers and lectures, because the nested loops sit inside this check.
            if(courseId != null && courseId > 0) {

                courseIds.add(courseId.toString())
                val sItemDetailValue = ContentValues()
                sItemDetailValue.put("session_course_id", courseId)
                sItemDetailValue.put("app_edition_id", appEditionId)
                sItemDetailValue.put("sc_name", items.name)
                sItemDetailValue.put("sc_desc", items.description)
                sItemDetailValue.put("sc_price", items.price)
                sItemDetailValue.put("sc_start_dt", items.startdatetime)
                sItemDetailValue.put("sc_end_dt", items.enddatetime)
                sItemDetailValue.put("sc_status", items.status)
                sItemDetailValue.put("sc_created_at", items.createdAt)

                // Upsert: count the matching row, insert when there is none, otherwise update it.
                // insertWithOnConflict returns the new row id or -1, and updateWithOnConflict
                // returns the affected row count, which is widened to Long. So a result of 0 or
                // less means nothing was written; for example, an update that matches one row
                // returns 1 and passes.
                val recordCount = DatabaseUtils.longForQuery(db, "SELECT COUNT(session_course_id) FROM session_course WHERE app_edition_id = "+appEditionId+" AND session_course_id = "+courseId, null)
                val saveResult = if (recordCount <= 0) db.insertWithOnConflict("session_course", null, sItemDetailValue, SQLiteDatabase.CONFLICT_REPLACE) else db.updateWithOnConflict("session_course", sItemDetailValue, "app_edition_id = "+appEditionId+" AND session_course_id = "+courseId, null, SQLiteDatabase.CONFLICT_REPLACE).toLong()
                if (saveResult <= 0) {
                    // Throwing here stops the whole save, so the later location, track and prune
                    // steps never run and rows written earlier in this pass stay in place.
                    throw Exception("Failed to save - " + items.name)
                }

                //Save session details
                val itemSesionDetailList = items.sessions
                // Sessions are nested under their course, and a session is saved only once its
                // parent course has been saved successfully.
                for (sessionDet in itemSesionDetailList ?: emptyList()) {
                    val sessionId = sessionDet.id
                    if(sessionId != null && sessionId > 0){

                        sesionIds.add(sessionId.toString())
                        val sSessionDetailValue = ContentValues()
                        sSessionDetailValue.put("se_session_id", sessionId)
                        sSessionDetailValue.put("app_edition_id", appEditionId)
                        sSessionDetailValue.put("se_name", sessionDet.name)
                        sSessionDetailValue.put("se_heading", sessionDet.heading)
                        sSessionDetailValue.put("se_description", sessionDet.description)
                        sSessionDetailValue.put("se_start_date", sessionDet.starttime)
                        sSessionDetailValue.put("se_end_date", sessionDet.endtime)
                        sSessionDetailValue.put("se_break_session", sessionDet.breakSession)
                        // The course link comes from the enclosing course item, not from a field
                        // on the session.
                        sSessionDetailValue.put("se_session_course_id", items.id)
                        sSessionDetailValue.put("se_status", sessionDet.status)
                        sSessionDetailValue.put("se_created_on", items.createdAt)
                        val saveSessionsResult = if (DatabaseUtils.longForQuery(db, "SELECT COUNT(se_session_id) FROM sessions WHERE app_edition_id = "+appEditionId+" AND se_session_id = "+sessionId, null) <= 0) db.insertWithOnConflict("sessions", null, sSessionDetailValue, SQLiteDatabase.CONFLICT_REPLACE) else db.updateWithOnConflict("sessions", sSessionDetailValue, "app_edition_id = "+appEditionId+" AND se_session_id = "+sessionId, null, SQLiteDatabase.CONFLICT_REPLACE).toLong()
                        if (saveSessionsResult <= 0) {
                            throw Exception("Failed to save - " + sessionDet.name)
                        }

                        val itemSesionSpeakerList = sessionDet.speakers
                        for (sessionSpeakerDet in itemSesionSpeakerList ?: emptyList()) {
                            // Session speakers are keyed by their pivot id, so a speaker entry
                            // without a pivot, or with a null or non-positive pivot id, is not
                            // saved and its id is not kept for pruning.
                            val sessionSpeakerPivot = sessionSpeakerDet.pivot
                            if(sessionSpeakerPivot != null) {
                                val sessionSpeakerId = sessionSpeakerPivot.id
                                if(sessionSpeakerId != null && sessionSpeakerId > 0) {
                                    sessionSpeakerIds.add(sessionSpeakerId.toString())
                                    val sSessionSpeakerValue = ContentValues()
                                    sSessionSpeakerValue.put("session_speaker_id", sessionSpeakerId)
                                    sSessionSpeakerValue.put("app_edition_id", appEditionId)
                                    sSessionSpeakerValue.put("sp_se_speaker_id", sessionSpeakerPivot.speakerId)
                                    // Speaker, session and role ids all come from the pivot, while
                                    // the role text comes from the speaker entry itself.
                                    sSessionSpeakerValue.put("sp_se_session_id", sessionSpeakerPivot.sessionId)
                                    sSessionSpeakerValue.put("sp_se_speaker_role_id", sessionSpeakerPivot.speakerRoleId)
                                    sSessionSpeakerValue.put("sp_se_speaker_role", sessionSpeakerDet.role)

                                    val saveResult = if (DatabaseUtils.longForQuery(db, "SELECT COUNT(session_speaker_id) FROM session_speaker WHERE app_edition_id = "+appEditionId+" AND session_speaker_id = "+sessionSpeakerId, null) <= 0) db.insertWithOnConflict("session_speaker", null, sSessionSpeakerValue, SQLiteDatabase.CONFLICT_REPLACE) else db.updateWithOnConflict("session_speaker", sSessionSpeakerValue, "app_edition_id = "+appEditionId+" AND session_speaker_id = "+sessionSpeakerId, null, SQLiteDatabase.CONFLICT_REPLACE).toLong()
                                    if (saveResult <= 0) {
                                        throw Exception("Failed to save - " + sessionDet.name)
                                    }
                                }
                            }
                        }

                        //Save lecture
                        val itemLectureList = sessionDet.lectures

                        // Lectures are read per session, but lt_session_id is taken from the
                        // lecture's own sessionId field rather than from the enclosing session.
                        for (singleLecture in itemLectureList ?: emptyList()) {

                            val lectureId = singleLecture.id
                            if(lectureId != null && lectureId > 0) {
                                lectureIds.add(lectureId.toString())
                                val sLecturesValue = ContentValues()
                                sLecturesValue.put("lt_lecture_id", lectureId)
                                sLecturesValue.put("lt_session_id", singleLecture.sessionId)
                                sLecturesValue.put("app_edition_id", appEditionId)
                                sLecturesValue.put("lt_name", singleLecture.name)
                                sLecturesValue.put("lt_heading", singleLecture.heading)
                                sLecturesValue.put("lt_description", singleLecture.description)
                                sLecturesValue.put("lt_se_location_id", singleLecture.sessionLocationId)
                                sLecturesValue.put("lt_se_track_id", singleLecture.sessionTrackId)
                                sLecturesValue.put("lt_add_to_agenda", singleLecture.addToAgenda)
                                sLecturesValue.put("lt_start_date", singleLecture.starttime)
                                sLecturesValue.put("lt_end_date", singleLecture.endtime)
                                sLecturesValue.put("lt_created_on", singleLecture.createdAt)
                                sLecturesValue.put("lt_status", singleLecture.status)

                                val saveLectureResult = if (DatabaseUtils.longForQuery(db, "SELECT COUNT(lt_lecture_id) FROM lecture WHERE app_edition_id = " + appEditionId + " AND lt_lecture_id = " + lectureId, null) <= 0)db.insertWithOnConflict("lecture", null, sLecturesValue, SQLiteDatabase.CONFLICT_REPLACE) else db.updateWithOnConflict("lecture", sLecturesValue, "app_edition_id = " + appEditionId + " AND lt_lecture_id = " + lectureId, null, SQLiteDatabase.CONFLICT_REPLACE).toLong()
                                if (saveLectureResult <= 0) {
                                    throw Exception("Failed to save - " + singleLecture.name)
                                }

                                val lectureSpeakersList = singleLecture.lectureSpeakers
                                for (lectureSpeakersDet in lectureSpeakersList ?: emptyList()) {
                                    val lectureSpeakerPivot = lectureSpeakersDet.pivot
                                    // The safe call yields a null id when the pivot is missing,
                                    // and the check below then skips that entry.
                                    val lectureSpeakerId = lectureSpeakerPivot?.lectureSpeakerId
                                    if(lectureSpeakerId != null && lectureSpeakerId > 0) {
                                        lectureSpeakerIds.add(lectureSpeakerId.toString())
                                        val sLectureSpeakerValue = ContentValues()
                                        sLectureSpeakerValue.put("lt_sp_lecture_speaker_id", lectureSpeakerId)
                                        sLectureSpeakerValue.put("app_edition_id", appEditionId)
                                        sLectureSpeakerValue.put("lt_sp_speaker_id", lectureSpeakersDet.speakerId)
                                        sLectureSpeakerValue.put("lt_sp_lecture_id", lectureSpeakersDet.pivot?.lectureId)
                                        sLectureSpeakerValue.put("lt_sp_speaker_role_id", lectureSpeakersDet.pivot?.speakerRoleId)
                                        sLectureSpeakerValue.put("lt_sp_speaker_role", lectureSpeakersDet.role)

                                        val saveLectureSpeakerResult = if (DatabaseUtils.longForQuery(db, "SELECT COUNT(lt_sp_lecture_speaker_id) FROM lecture_speaker WHERE app_edition_id = " + appEditionId + " AND lt_sp_lecture_speaker_id = " + lectureSpeakerId, null) <= 0) db.insertWithOnConflict("lecture_speaker", null, sLectureSpeakerValue, SQLiteDatabase.CONFLICT_REPLACE) else db.updateWithOnConflict("lecture_speaker", sLectureSpeakerValue, "app_edition_id = " + appEditionId + " AND lt_sp_lecture_speaker_id = " + lectureSpeakerId, null, SQLiteDatabase.CONFLICT_REPLACE).toLong()
                                        if (saveLectureSpeakerResult <= 0) {
                                            // The error message names the lecture, because a
                                            // lecture speaker entry carries no name of its own.
                                            throw Exception("Failed to save - " + singleLecture.name)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //Save session locations
        saveSessionLocations(db, appEditionId, itemSessionData)

        //Save session tracks
        saveSessionTracks(db, appEditionId, itemSessionData)

        //Delete sessions not in list
        if(sesionIds.size > 0){
            val sesionIdArr = sesionIds.toTypedArray()
            // The result is spliced into NOT IN (...) while the same array is bound as arguments,
            // so it must contain exactly one placeholder per id; with ids 4 and 7, two values are
            // bound.
            val sessionIdPlaceHlders = prepareInArgument(sesionIdArr)
            if(sessionIdPlaceHlders != null) {
                // When prepareInArgument returns null, no delete runs and rows missing from the
                // response stay in the table.
                db.delete("sessions", "app_edition_id = "+appEditionId+" AND se_session_id NOT IN (" + sessionIdPlaceHlders + ")", sesionIdArr)
            }
        }else{
            // No valid session ids were received, so every session row of this edition is removed.
            db.delete("sessions", "app_edition_id = "+appEditionId, null)
        }

        //Delete session courses not in list
        if(courseIds.size > 0){
            val courseIdsArr = courseIds.toTypedArray()
            val sessionCourseIdPlaceHlders = prepareInArgument(courseIdsArr)
            if(sessionCourseIdPlaceHlders != null) {
                db.delete("session_course", "app_edition_id = "+appEditionId+" AND session_course_id NOT IN (" + sessionCourseIdPlaceHlders + ")", courseIdsArr)
            }
        }else{
            db.delete("session_course", "app_edition_id = "+appEditionId, null)
        }

        //Delete lectures not in list
        if(lectureIds.size > 0){
            val lectureIdsArr = lectureIds.toTypedArray()
            val lectureIdsPlaceHlders = prepareInArgument(lectureIdsArr)
            if(lectureIdsPlaceHlders != null) {
                db.delete("lecture", "app_edition_id = "+appEditionId+" AND lt_lecture_id NOT IN (" + lectureIdsPlaceHlders + ")", lectureIdsArr)
            }
        }else{
            db.delete("lecture", "app_edition_id = "+appEditionId, null)
        }

        //Delete session_speaker not in list
        if(sessionSpeakerIds.size > 0){
            val sessionSPeakerIdsArr = sessionSpeakerIds.toTypedArray()
            val sessionSPeakerIdsPlaceHlders = prepareInArgument(sessionSPeakerIdsArr)
            if(sessionSPeakerIdsPlaceHlders != null) {
                db.delete("session_speaker", "app_edition_id = "+appEditionId+" AND session_speaker_id NOT IN (" + sessionSPeakerIdsPlaceHlders + ")", sessionSPeakerIdsArr)
            }
        }else{
            db.delete("session_speaker", "app_edition_id = "+appEditionId, null)
        }

        //Delete lecture_speakers not in list
        if(lectureSpeakerIds.size > 0){
            val lectureSPeakerIdsArr = lectureSpeakerIds.toTypedArray()
            val lectureSPeakerIdsPlaceHlders = prepareInArgument(lectureSPeakerIdsArr)
            if(lectureSPeakerIdsPlaceHlders != null) {
                db.delete("lecture_speaker", "app_edition_id = "+appEditionId+" AND lt_sp_lecture_speaker_id NOT IN (" + lectureSPeakerIdsPlaceHlders + ")", lectureSPeakerIdsArr)
            }
        }else{
            db.delete("lecture_speaker", "app_edition_id = "+appEditionId, null)
        }
    }

    /**
     * Upserts each track with a positive id, keyed by edition and track id, then deletes this
     * edition's tracks whose ids were not received. A null track list is treated like an empty one
     * and removes all of the edition's tracks.
     */
    private fun saveSessionTracks(db: SQLiteDatabase,appEditionId: Int,  itemSessionData: ItemSessionData) {

        var sessionTracks = itemSessionData.sessionTracks
        var sessionTracksId = ArrayList<String>()
        if (sessionTracks != null) {
            for (singleTrack in sessionTracks) {
                val sessionTrackId = singleTrack.sessionTrackId
                if(sessionTrackId != null && sessionTrackId > 0) {

                    sessionTracksId.add(sessionTrackId.toString())

                    val sSessionsettingsDetailValue = ContentValues()
                    sSessionsettingsDetailValue.put("session_track_id", sessionTrackId)
                    sSessionsettingsDetailValue.put("track_name", singleTrack.trackName)
                    sSessionsettingsDetailValue.put("app_edition_id", appEditionId)
                    sSessionsettingsDetailValue.put("track_status", singleTrack.status)
                    sSessionsettingsDetailValue.put("track_created_date", singleTrack.createdAt)
                    // Same upsert and result check as for courses: the count decides between
                    // insert and update, and a result of 0 or less throws, which stops the rest of
                    // saveSession.
                    val saveResult = if (DatabaseUtils.longForQuery(db, "SELECT COUNT(session_track_id) FROM session_tracks WHERE app_edition_id = " + appEditionId + " AND session_track_id= " + sessionTrackId, null) <= 0) db.insertWithOnConflict("session_tracks", null, sSessionsettingsDetailValue, SQLiteDatabase.CONFLICT_REPLACE) else db.updateWithOnConflict("session_tracks", sSessionsettingsDetailValue, "app_edition_id = " + appEditionId + " AND session_track_id = " + sessionTrackId, null, SQLiteDatabase.CONFLICT_REPLACE).toLong()
                    if(saveResult <= 0){
                        throw Exception("Failed to save - "+singleTrack.trackName)
                    }
                }
            }
        }

        //Delete session tracks not in list
        if(sessionTracksId.size > 0){
            val sessionTrackIdsArr = sessionTracksId.toTypedArray()
            val sessionTrackPlaceHolders = prepareInArgument(sessionTrackIdsArr)
            if(sessionTrackPlaceHolders != null) {
                db.delete("session_tracks", "app_edition_id = "+appEditionId+" AND session_track_id NOT IN (" + sessionTrackPlaceHolders + ")", sessionTrackIdsArr)
            }

        }else{
            db.delete("session_tracks", "app_edition_id = "+appEditionId, null)
        }

    }

    /**
     * Saves session locations with the same count, then insert-or-update, then prune pattern as
     * tracks, including the floor plan id and x/y coordinates for each location.
     */
    private fun saveSessionLocations(db: SQLiteDatabase, appEditionId: Int, itemSessionData: ItemSessionData) {

        val sessionLocations = itemSessionData.getSessionLocations()
        val sessionLocationIds = ArrayList<String>()
        if (sessionLocations != null) {
            for (singleLocation in sessionLocations) {
                val sessionLocationId = singleLocation.sessionLocationId
                if(sessionLocationId != null && sessionLocationId > 0) {

                    // The count is taken before the id is recorded; a location whose save throws
                    // still stops the whole sync before any pruning happens.
                    val recordCount = DatabaseUtils.longForQuery(db, "SELECT COUNT(session_location_id) FROM session_locations WHERE app_edition_id = "+appEditionId+" AND session_location_id = "+sessionLocationId, null)
                    sessionLocationIds.add(sessionLocationId.toString())
                    val sSessionLocationValue = ContentValues()
                    sSessionLocationValue.put("session_location_id", sessionLocationId)
                    sSessionLocationValue.put("sl_name", singleLocation.name)
                    sSessionLocationValue.put("app_edition_id", appEditionId)
                    sSessionLocationValue.put("status", singleLocation.status)
                    sSessionLocationValue.put("sl_fp_id", singleLocation.floorPlanId)
                    sSessionLocationValue.put("sl_fp_x", singleLocation.xAxis)
                    sSessionLocationValue.put("sl_fp_y", singleLocation.yAxis)

                    // db is a non-null parameter, so the safe calls always run and saveResult is
                    // never null when the !! below reads it.
                    val saveResult = if (recordCount <= 0) db?.insertWithOnConflict("session_locations", null, sSessionLocationValue, SQLiteDatabase.CONFLICT_REPLACE) else db?.updateWithOnConflict("session_locations", sSessionLocationValue, "app_edition_id = " + appEditionId + " AND session_location_id = " + sessionLocationId, null, SQLiteDatabase.CONFLICT_REPLACE)?.toLong()
                    if(saveResult!! <= 0){
                        throw Exception("Failed to save - "+singleLocation.name)
                    }
                }
            }
        }

        //Delete session locations not in list
        if(sessionLocationIds.size > 0){
            val locationIdsArr = sessionLocationIds.toTypedArray()
            val sessionLocationPlaceHolders = prepareInArgument(locationIdsArr)
            if(sessionLocationPlaceHolders != null) {
                db?.delete("session_locations", "app_edition_id = "+appEditionId+" AND session_location_id NOT IN (" + sessionLocationPlaceHolders + ")", locationIdsArr)
            }

        }else{
            db?.delete("session_locations", "app_edition_id = "+appEditionId, null)
        }
    }

    companion object {
        private val TAG = "SessionDownload"
    }
}
