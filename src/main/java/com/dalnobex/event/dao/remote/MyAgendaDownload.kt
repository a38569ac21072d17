/*
 * Keeps the signed-in user's agenda in the SQLite table my_agenda in step with the server.
 * downloadData fetches every agenda entry for the edition and registration. saveAgendaDetail
 * upserts each entry with a positive id, then deletes that edition's rows whose ids were not
 * received. The public updateAgenda(lectureId, status) sends a single add or remove to the server
 * and upserts the returned lecture through the same saveAgenda path. saveAgenda writes through the
 * db field, which only saveAgendaDetail assigns, so the update path relies on the value the field
 * already holds. Guest users get no download and an error when they try to update.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.agenda.AgendaDetail
import com.dalnobex.event.dao.model.agenda.RegistrationLecture
import com.dalnobex.event.dao.model.agenda.UpdateAgendaRequest
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil
import java.net.HttpURLConnection

class MyAgendaDownload : ApiDownloadService {

    constructor(dataManager: IDataManager) : super(dataManager)
    constructor()

    @Throws(WebServiceException::class)
    override fun downloadData() {
        Log.d(TAG,"downloadData")
        try {
            val preferences = appPreferences.editionPreferences

            // Guests return before any network call, so their stored rows are neither changed nor
            // removed.
            if (preferences.isGuestUser) {
                return
            }

            val appEditionId = appPreferences.activeAppEditionId

            // All parameters are sent as strings, so numeric ids are converted with toString.
            val params: MutableMap<String, String> = HashMap()
            params["token"] = preferences.token
            params["event"] = preferences.eventId.toString()
            params["edition_id"] = preferences.editionId.toString()
            params["registration_id"] = LoginDao(dataManager).getRegistrationId().toString();

            val call = ApiServiceUtil.getInstance()
                .createInstance(ApiMethods::class.java)
                .getMyAgendas(params)

            val response = call.execute()

            // Every status goes through validation here, 404 included.
            ServiceValidationUtil.validateDownloadResponse(
                response, "Failed to download my agenda"
            )
            // A missing body becomes an exception, which the catch below converts like any other
            // failure.
            val agendaDetail = response.body()
                ?: throw NullPointerException("Agenda Details not found")


            saveAgendaDetail(appEditionId, agendaDetail)

        } catch (e: Exception) {
            e.printStackTrace()
            throw ServiceValidationUtil.validateDownloadException(
                e,
                "Failed to download my agenda",
                HttpURLConnection.HTTP_INTERNAL_ERROR
            )
        }
    }

    /**
     * Upserts both received lecture lists into my_agenda, then prunes that edition's rows. An
     * exception from saveAgenda stops the loop before pruning, so the rows saved so far remain and
     * no rows are deleted.
     */
    @Throws(Exception::class)
    private fun saveAgendaDetail(
        appEditionId: Int,
        agendaDetail: AgendaDetail
    ) {
        db = dataManager.getSQLiteDatabase()
        // Collects the id of every saved entry from both lists. An id that appears in both lists
        // is written twice, the second time as an update, and is listed twice here with no effect
        // on the pruning.
        val validIndexes = java.util.ArrayList<String>()
        if (agendaDetail.registrationItemLectures != null) {
            for (lecture in agendaDetail.registrationItemLectures!!) {
                // Entries with a null or non-positive id are not saved, and since they never enter
                // validIndexes, their rows are removed by the pruning below.
                if (lecture.id != null && lecture.id!! > 0) {
                    validIndexes.add(lecture.id.toString())
                    saveAgenda(
                        appEditionId,
                        prepareRegistrationLectureValues(appEditionId, lecture)
                    )
                }
            }
        }

        if (agendaDetail.registrationLectures != null) {
            for (lecture in agendaDetail.registrationLectures!!) {
                if (lecture.id != null && lecture.id!! > 0) {
                    validIndexes.add(lecture.id.toString())
                    saveAgenda(
                        appEditionId,
                        prepareRegistrationLectureValues(appEditionId, lecture)
                    )
                }

            }
        }

        // For example, if ids 5 and 9 were saved, rows of this edition whose ma_my_agenda_id is
        // neither 5 nor 9 are deleted. The placeholder text from prepareInArgument is bound with
        // selectionArgs, so it must contain one placeholder per id.
        if (validIndexes.size > 0) {
            val selectionArgs = validIndexes.toTypedArray()
            val inPlaceholder = prepareInArgument(selectionArgs)

            val whereClause = "app_edition_id" + " = "+ appEditionId +" AND " +
                                "ma_my_agenda_id" + " NOT IN (" + inPlaceholder + ")"
            db.delete("my_agenda", whereClause, selectionArgs)

        } else {
            // When no valid id was received, every row of the edition is deleted, so an empty
            // server list clears the local agenda.
            db.delete(
                "my_agenda",
                "app_edition_id" + " = " + appEditionId, null
            )
        }
    }

    /**
     * Upserts a single lecture returned by the server after an add or remove.
     */
    @Throws(Exception::class)
    private fun updateAgenda(
        appEditionId: Int,
        registrationLecture: RegistrationLecture
    ) {
        saveAgenda(
            appEditionId,
            prepareRegistrationLectureValues(appEditionId, registrationLecture)
        )
    }

    /**
     * Looks up whether a row with this edition and agenda id already exists. It inserts when the
     * count is 0 and updates that row otherwise.
     */
    @Throws(Exception::class)
    private fun saveAgenda(appEditionId: Int, values: ContentValues) {

        val agendaId = values.getAsInteger("ma_my_agenda_id")

        // COUNT(ma_my_agenda_id)
        val sql  = "SELECT COUNT(" + "ma_my_agenda_id" + ") " +
                "FROM " + "my_agenda" + "  WHERE " +
               "app_edition_id" + " = " + appEditionId +
                "  AND " + "ma_my_agenda_id" + " = " + agendaId

        val count = DatabaseUtils.longForQuery(db, sql, null)

        val result =
            if (count <= 0) {
                db.insertWithOnConflict(
                    "my_agenda",
                    null,
                    values, SQLiteDatabase.CONFLICT_REPLACE
                )
            } else {
                db.updateWithOnConflict(
                    "my_agenda",
                    values,
                    "app_edition_id" + " = " + appEditionId +
                            " AND " + "ma_my_agenda_id" + " = " + agendaId,
                    null, SQLiteDatabase.CONFLICT_REPLACE
                ).toLong()
            }

        // insertWithOnConflict returns -1 on error, and the update returns 0 when it changes no
        // row. Both cases throw with the agenda id in the message.
        if (result <= 0) {
            throw Exception("Failed to save - $agendaId")
        }
    }


    /**
     * Status 1 is treated as an add, and any other value as a remove; this only affects the error
     * text. The server's lecture is saved locally before being returned. Exceptions from execute
     * and from validation propagate unchanged, because this method has no catch.
     */
    @Throws(Exception::class)
    fun updateAgenda(lectureId: Int, status: Int): RegistrationLecture {
        var operation = if (status == 1)
            "add into agenda"
        else
            "remove from agenda"

        // For example, status 0 gives the message "Failed remove from agenda".
        operation = "Failed $operation"
        val editionPreferences = appPreferences.editionPreferences

        if (editionPreferences.isGuestUser) {
            val errMsg = dataManager.getStringRes(R.string.guest_agenda_prompt_msg)
            // A guest receives the localized prompt text as the error message, with code 500.
            throw WebServiceException(errMsg, HttpURLConnection.HTTP_INTERNAL_ERROR)
        }

        var request = UpdateAgendaRequest()
        request.token = editionPreferences.token
        request.editionId = editionPreferences.editionId
        request.eventId = editionPreferences.eventId
        request.lectureId = lectureId
        request.registrationId = LoginDao(dataManager).getRegistrationId();
        request.status = status

        val call = ApiServiceUtil.getInstance()
            .createInstance(ApiMethods::class.java)
            .updateAgenda(request)

        val response = call.execute()

        ServiceValidationUtil.validateDownloadResponse(response, operation)

        val body = response.body()

        if (body != null && body.registrationLecture != null) {
            // The row is stored under the appEditionId from the edition preferences.
            updateAgenda(editionPreferences.appEditionId, body.registrationLecture!!)
            return body.registrationLecture!!
        }

        // A successful call whose body has no lecture still ends in a 404 error.
        throw WebServiceException("Agenda detail not found", HttpURLConnection.HTTP_NOT_FOUND)
    }

    /**
     * Maps a lecture to my_agenda columns. ma_my_agenda_id holds the entry id, which saveAgenda
     * and the pruning use as the key, while ma_lecture_id holds the lecture itself.
     */
    private fun prepareRegistrationLectureValues(
        appEditionId: Int,
        registrationItemLecture: RegistrationLecture
    ): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("ma_my_agenda_id", registrationItemLecture.id)
        contentValues.put("ma_lecture_id", registrationItemLecture.lectureId)
        contentValues.put("app_edition_id", appEditionId)
        contentValues.put(
            "ma_can_be_removed",
            registrationItemLecture.canBeRemoved
        )
        contentValues.put("ma_status", registrationItemLecture.status)
        contentValues.put("ma_created_at", registrationItemLecture.createdAt)
        contentValues.put("ma_updated_at", registrationItemLecture.updatedAt)

        return contentValues
    }
    companion object{
        private const val  TAG="MyAgendaDownload"
    }
}
