/*
 * Loads voting subjects, questions and options from a local SQLite database and from Realm, and
 * sends votes to the server. Methods that take a Handler run on a new Thread and reply with one
 * Message. Its Bundle holds SUCCESS, MESSAGE and, for a WebServiceException, response_code.
 * Methods that take a callback call handleData right away with Realm results and start no thread.
 * A vote goes out as a VotingRequest, and VotingDownload then stores or deletes the matching local
 * answer. If the server reports the subject closed, the SQLite subject row is marked Closed
 * instead.
 */
package com.dalnobex.event.dao.local

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.voting.UpdateAnswerResponse
import com.dalnobex.event.dao.model.voting.VotingOption
import com.dalnobex.event.dao.model.voting.VotingQuestion
import com.dalnobex.event.dao.model.voting.VotingRequest
import com.dalnobex.event.dao.model.voting.VotingSubject
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.remote.VotingDownload
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmListBackLinked
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmListBackLinked
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.ServiceValidationUtil

import io.realm.Realm
import io.realm.RealmList

/**
 * db and appPreferences are read once from dataManager at construction, and every method below
 * shares them; all SQL here builds its WHERE clause by putting the Int ids straight into the
 * string.
 */
class VotingDao(private val dataManager: IDataManager) {

    private val db: SQLiteDatabase = dataManager.sqLiteDatabase
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager

    /**
     * Runs on a worker thread and may sync from the server first; msg.obj ends up holding a
     * List<VotingSubject> read from SQLite.
     */
    fun getSubjects(
        appEditionId: Int,
        isRefresh: Boolean,
        handler: Handler
    ) {
        Thread(Runnable {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // With the network up and no refresh, a count of 3 cached subjects still triggers
                // a sync, while a count of 5 does not.
                val count = DatabaseUtils.longForQuery(
                    db,
                    "SELECT COUNT(vs_id) FROM voting_subjects  WHERE vs_app_edition_id = $appEditionId",
                    null
                )
                // Sync from the server when refreshing or when few subjects are cached locally
                if (dataManager.isNetworkConnected && (isRefresh || count.toInt() <= 4)) {
                    ApiDownloadManager(dataManager).syncData(VotingDownload::class.java)
                }
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.statusCode)
                    if (e.isUnAuthorized) {
                        handler.sendMessage(msg)
                        return@Runnable
                    }
                }
            }
            try {
                msg.obj = getVotingSubjectsOld(appEditionId)
                bundle.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.statusCode)
                }
            }
            handler.sendMessage(msg)
        }).start()
    }

    /**
     * Callback variant: no thread, no sync. It reads the Realm list filtered by editionId, and
     * isSuccess is set true even when the list is empty.
     */
    fun getSubjects(
        appEditionId: Int,
        isRefresh: Boolean,
        iPassData: IPassRealmListBackLinked<RMVotingSubject>
    ) {
        val passDataObject = PassRealmListBackLinked(RMVotingSubject::class.java)
        passDataObject.list = getVotingSubjects(appEditionId)
        passDataObject.isSuccess = true
        iPassData.handleData(passDataObject)
    }

    private fun getVotingSubjects(appEditionId: Int): RealmList<RMVotingSubject> {
        return RealmSingleton.fetchRealmListWithBackLinks(RMVotingSubject::class.java,"editionId",appEditionId)
    }

    /**
     * registrationCategoryId stays 0 when the user is not logged in or the lookup throws. Subjects
     * come back in descending vs_created_on order, compared as text without case.
     */
    private fun getVotingSubjectsOld(appEditionId: Int): List<VotingSubject> {
        var registrationCategoryId = 0
        try {
            if (appPreferences.editionPreferences.isUserLoggedIn)
                registrationCategoryId = LoginDao(dataManager).getRegistrationCategoryId(appEditionId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val dataList = ArrayList<VotingSubject>()

        val query = "SELECT * FROM voting_subjects " +
                " WHERE vs_app_edition_id = $appEditionId" +
                " ORDER BY vs_created_on COLLATE NOCASE DESC"
        val cursor = db.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val votingSubject = VotingSubject().parseCursorDetail(cursor)
                // A null id becomes 0, so both count queries below then look up subject 0.
                val subjectId = votingSubject.id ?: 0
                // For a restricted subject (availableForAll 0), isAvailable needs a
                // voting_reg_cat_id row for this edition, subject and registration category. With
                // category 0 from a logged-out user, only a row stored with category 0 would
                // match.
                if (votingSubject.availableForAll == 0)
                    votingSubject.isAvailable = getSubjectRegCategoryCount(appEditionId, subjectId, registrationCategoryId) > 0
                else
                    votingSubject.isAvailable = true
                // isQuestionAvailable is true when at least one voting_questions row exists for
                // this subject in this edition.
                votingSubject.isQuestionAvailable = getQuestionCount(appEditionId, subjectId) > 0
                dataList.add(votingSubject)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return dataList
    }

    private fun getSubjectRegCategoryCount(appEditionId: Int, subjectId: Int, regCategoryId: Int): Int {
        val sql = "SELECT COUNT(src_id) FROM voting_reg_cat_id  WHERE src_app_edition_id = $appEditionId  AND src_subject_id = $subjectId  AND src_reg_cat_id = $regCategoryId "
        return DatabaseUtils.longForQuery(db, sql, null).toInt()
    }

    /**
     * The public method takes (editionId, subjectId), but the private overload takes (subjectId,
     * appEditionId), so the call swaps them on purpose to keep each value in place.
     */
    fun getSubject(
        editionId: Int,
        subjectId: Int,
        ipassData: IPassData<RMVotingSubject>
    ) {
        val passDataObject = PassDataObject<RMVotingSubject>()
        passDataObject.data =  getSubject(subjectId,editionId)
        // isSuccess and message both follow from whether Realm returned a record; an unmatched id
        // gives "No Data Found" rather than an exception.
        passDataObject.isSuccess = passDataObject.data !=null
        passDataObject.message = if (passDataObject.isSuccess) "Data Found" else  "No Data Found"
        ipassData.handleData( passDataObject )
    }

    /**
     * Matches a record on both id and editionId, so the same subject id in another edition is not
     * returned.
     */
    private fun getSubject(subjectId: Int, appEditionId: Int): RMVotingSubject? {
        return RealmSingleton.selectRecordAsJavaModel(RMVotingSubject::class.java
            , arrayOf("id","editionId") , arrayOf(subjectId, appEditionId) )
    }

    /**
     * Questions are sorted by vq_order ascending, as text without case. Each question then runs
     * its own options query, so a subject with N questions costs N+1 queries.
     */
    private fun getQuestions(appEditionId: Int, subjectId: Int): List<VotingQuestion> {
        val dataList = ArrayList<VotingQuestion>()

        val query = "SELECT * FROM voting_questions  WHERE vq_app_edition_id = $appEditionId AND vq_subject_id = $subjectId  ORDER BY vq_order COLLATE NOCASE ASC"
        val cursor = db.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val votingQuestion = VotingQuestion().parseCursorDetail(cursor)
                val questionId = votingQuestion.id ?: 0
                votingQuestion.votingOptions = getOptions(appEditionId, questionId)
                dataList.add(votingQuestion)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return dataList
    }

    private fun getQuestionCount(appEditionId: Int, subjectId: Int): Int {
        val sql = "SELECT COUNT(vq_id) FROM voting_questions  WHERE vq_app_edition_id = $appEditionId AND vq_subject_id = $subjectId "
        return DatabaseUtils.longForQuery(db, sql, null).toInt()
    }

    /**
     * Builds one row per option. percentage is vo_answer_count * 100.0 / vq_answer_count, so 3
     * votes out of 12 gives 25.0. SQLite returns NULL for that division when vq_answer_count is 0.
     */
    private fun getOptions(appEditionId: Int, questionId: Int): List<VotingOption> {
        val dataList = ArrayList<VotingOption>()

        // The LEFT JOIN keeps options that have no local answer, and GROUP BY vo_id collapses
        // several answer rows to one row per option.
        val query = "SELECT *, CAST((vo_answer_count * 100.0 / vq_answer_count) as decimal(5,2)) AS percentage" +
                " FROM voting_options VO" +
                "  INNER JOIN voting_questions VQ ON VQ.vq_id = VO.vo_question_id  AND VQ.vq_app_edition_id = VO.vo_app_edition_id" +
                "  LEFT JOIN voting_answers VA ON VA.va_option_id = VO.vo_id  AND VA.va_app_edition_id = VO.vo_app_edition_id" +
                "  WHERE VO.vo_app_edition_id = $appEditionId AND VO.vo_question_id = $questionId" +
                "  GROUP BY VO.vo_id ORDER BY VO.vo_order COLLATE NOCASE ASC;"
        val cursor = db.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val votingOption = VotingOption().parseCursorDetail(cursor)
                votingOption.totalAnswerCount = cursor.getInt(cursor.getColumnIndex("vq_answer_count"))
                votingOption.totalPercentage = cursor.getFloat(cursor.getColumnIndex("percentage"))
                val optionId = votingOption.id
                val answeredOptionId = cursor.getInt(cursor.getColumnIndex("va_option_id"))
                // checked is true only when the joined answer row's va_option_id equals this
                // option's id, which marks the option the device already voted for.
                votingOption.checked = optionId != null && optionId == answeredOptionId
                votingOption.answerId = cursor.getInt(cursor.getColumnIndex("va_id"))
                dataList.add(votingOption)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return dataList
    }

    /**
     * Stores access as 1 or 0 in both SQLite and Realm. result adds the SQLite rows updated to 1
     * if the Realm subject was found, so it ranges from 0 upward.
     */
    fun updateAuthenticateCode(subjectId: Int, access: Boolean, handler: Handler) {
        // The Realm instance is opened and closed inside this worker thread by use, and the
        // transaction runs on that thread, so the managed object never leaves it.
        Thread(Runnable {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle

            try {
                val values = ContentValues()
                values.put("vs_access_enabled", if (access) 1 else 0)
                var result = db.update(
                    "voting_subjects",
                    values,
                    "vs_id = $subjectId",
                    null
                )
                // The list shows the subjects from Realm, and a tap reads their accessFlag (kept
                // by the sync while the subject's access code stays the same): set it there too.
                result += Realm.getDefaultInstance().use { realm ->
                    realm.where(RMVotingSubject::class.java).equalTo("id", subjectId).findFirst()
                        ?.let { subject -> realm.executeTransaction { subject.accessFlag = if (access) 1 else 0 }; 1 } ?: 0
                }
                // SUCCESS is true only when at least one row matched vs_id or the subject is in
                // Realm, so an unknown subject id reports "Access failed" rather than an exception.
                bundle.putBoolean("SUCCESS", result > 0)
                bundle.putString("MESSAGE", if (result > 0) "Success" else "Access failed")
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) bundle.putInt(
                    "response_code",
                    e.statusCode
                )
            }

            handler.sendMessage(msg)
        }).start()
    }

    /**
     * Wraps the blocking updateAnswer in a Thread and drops its returned UpdateAnswerResponse. On
     * success, MESSAGE is the localized vote_updated string.
     */
    fun updateAnswer(appEditionId: Int, subjectId: Int, questionId: Int, optionId: Int, answerId: String?, multiSelect:Boolean, handler: Handler) {
        Thread(Runnable {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle

            try {
                updateAnswer(appEditionId, subjectId, questionId, optionId, answerId, multiSelect)
                bundle.putBoolean("SUCCESS", true)
                bundle.putString("MESSAGE", dataManager.getStringRes(R.string.vote_updated))
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) bundle.putInt("response_code", e.statusCode)
            }

            handler.sendMessage(msg)
        }).start()
    }

    /**
     * Both branches filter answers on editionId, questionId and batchNumber. Multi-select
     * questions use fetchRealmListWithBackLinks, and single-select ones use
     * fetchRealmListForVoting.
     */
    fun fetchAnswers(appEditionId: Int, questionId: Int, batchNumber: Int, isMultiSelect:Boolean):RealmList<RMVotingAnswer>{
        return if(isMultiSelect) {
            RealmSingleton.fetchRealmListWithBackLinks(
                RMVotingAnswer::class.java,
                arrayOf(
                    "editionId",
                    "questionId",
                    "batchNumber"
                ), arrayOf(appEditionId, questionId, batchNumber)
            )
        } else {
            RealmSingleton.fetchRealmListForVoting(
                RMVotingAnswer::class.java,
                arrayOf(
                    "editionId",
                    "questionId",
                    "batchNumber"
                ), arrayOf(appEditionId, questionId, batchNumber)
            )
        }
    }

    /**
     * Runs the network call with execute() on the calling thread, so callers must be off the main
     * thread. Any failure is thrown as an exception, which the Handler variant turns into MESSAGE.
     */
    fun updateAnswer(appEditionId: Int, subjectId: Int, questionId: Int, optionId: Int, answerId: String?, multiSelect:Boolean): UpdateAnswerResponse? {
        // Ids of 0 or below are rejected before any request, with a WebServiceException carrying
        // code 405.
        if (subjectId <= 0 || questionId <= 0 || optionId <= 0){
            throw WebServiceException(Constants.ERROR_OCCURED,405 )
        }
        val editionPreferences = appPreferences.editionPreferences
        val votingCountRequest = VotingRequest()
        // eventId and editionId in the request come from the edition preferences; appEditionId is
        // used only for the local store after the response.
        votingCountRequest.eventId = editionPreferences.eventId
        votingCountRequest.setEditionId( editionPreferences.editionId)
        votingCountRequest.setVotingSubjectId(subjectId)
        votingCountRequest.setVotingQuestionId(questionId)
        votingCountRequest.setVotingOptionId(optionId)
        // answerId goes in the request only for multi-select questions.
        if (multiSelect && answerId != null)
            votingCountRequest.setAnswerId(answerId)
        votingCountRequest.setDeviceId(dataManager.appUniqueId)
        val response = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
        .updateAnswer(editionPreferences.token, votingCountRequest)
        .execute()
        val statusCode = response.code()
        // The closed-subject status is checked before validateDownloadResponse, so it produces the
        // voting_closed message rather than the generic selection_failed one.
        if (statusCode == Constants.SUBJECT_CLOSED_STATUS) {
            // The server rejects votes on closed subjects; mark the subject closed locally
            updateClosedStatus(subjectId)
            throw WebServiceException(dataManager.getStringRes(R.string.voting_closed), statusCode)
        } else {
            ServiceValidationUtil.validateDownloadResponse(response, dataManager.getStringRes(R.string.selection_failed))
            val responseData = response.body()
            val answerData = responseData?.data
            // This reads as (answerId compared to "0", or 0 when null) > 0, a text comparison.
            // Multi-select with answerId "15" deletes local answer "15", while "0" or null stores
            // answerData instead.
            if (multiSelect && answerId?.compareTo("0")?:0 > 0) {
              val result =  VotingDownload(dataManager).deleteAnswer(answerId!!)
                Log.d("Delete", "####deleteAnswer = $result")
            } else {
                // A null body or null data throws here, after the server has already accepted the
                // vote.
                VotingDownload(dataManager).updateAnswer(appEditionId, answerData!!)
            }
            return responseData
        }
    }

    /**
     * Marks the SQLite subject row Closed and swallows any database error, so the caller still
     * throws the voting_closed exception.
     */
    private fun updateClosedStatus(subjectId: Int) {
        try {
            val values = ContentValues()
            values.put("vs_voting_status", "Closed")
            val result = db.update(
                "voting_subjects",
                values,
                "vs_id = $subjectId",
                null
            )
            Log.d("UPDATE", "####result = $result")
        } catch (e: Exception) {
        }
    }
}
