/*
 * Downloads the edition's voting data in one request and rewrites the local voting tables from it.
 * downloadData checks the network, calls getVotingData, validates the answer and hands the subject
 * list to saveSubjects. Any failure along that path is turned into a WebServiceException.
 * saveSubjects first clears the edition's categories, questions, options and answers, then writes
 * each subject and its nested rows, and at the end deletes the subjects the answer no longer
 * contains. updateAnswer and deleteAnswer are public, so single votes can be stored or withdrawn
 * outside a full download.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.voting.VotingAnswer
import com.dalnobex.event.dao.model.voting.VotingSubject
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil
import java.net.HttpURLConnection

/**
 * Downloads the edition's voting subjects with their questions, options, answers and the
 * registration categories they are open to into the local voting tables, and keeps the local
 * answers in step with the votes the server accepted.
 */
class VotingDownload : ApiDownloadService {

    constructor() : super()

    /**
     * Passes the data manager to the base class, which uses it for the network check and string
     * resources in downloadData.
     */
    constructor(dataManager: IDataManager) : super(dataManager)

    @Throws(WebServiceException::class)
    override fun downloadData() {
        // This throws before the try block, so the no-internet error reaches the caller with code
        // 500 unwrapped.
        if (!dataManager.isNetworkConnected) {
            throw WebServiceException(dataManager.getStringRes(R.string.no_internet), 500)
        }
        try {
            // The local edition key tags every row written, while the server is addressed with the
            // event id, edition id and token from the edition preferences.
            val appEditionId = appPreferences.activeAppEditionId
            val editionPreferences = appPreferences.editionPreferences
            val params = HashMap<String, String>()
            params["event"] = editionPreferences.eventId.toString()
            params["edition_id"] = editionPreferences.editionId.toString()
            params["token"] = editionPreferences.token

            // The call is made with execute() and its answer is used on the next lines, so the
            // request runs inline in downloadData rather than through a callback.
            val response = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
                .getVotingData(params)
                .execute()
            ServiceValidationUtil.validateDownloadResponse(response, "Failed to download voting")
            // A null body becomes an empty list, and saveSubjects then removes every subject of
            // the edition.
            saveSubjects(appEditionId, response.body()?.data ?: listOf())
        } catch (e: Exception) {
            // Everything in the try block goes through this, including database errors from
            // saveSubjects and the validation failure above; HTTP_INTERNAL_ERROR is the code
            // passed along with it.
            throw ServiceValidationUtil.validateDownloadException(
                e,
                "Failed to download voting",
                HttpURLConnection.HTTP_INTERNAL_ERROR
            )
        }
    }

    /**
     * Subjects are updated in place, so a subject unlocked with its access code stays unlocked;
     * subjects no longer sent, and all questions, options, answers and category links of the
     * edition, are replaced by the downloaded ones.
     */
    private fun saveSubjects(appEditionId: Int, subjects: List<VotingSubject>) {
        // The edition id as the single bound argument of the deletes below.
        val edition = arrayOf(appEditionId.toString())
        // Child tables are cleared before the loop, so the inserts below start from an empty set
        // for this edition; a row of another edition is untouched.
        db.delete("voting_reg_cat_id", "src_app_edition_id = ?", edition)
        db.delete("voting_questions", "vq_app_edition_id = ?", edition)
        db.delete("voting_options", "vo_app_edition_id = ?", edition)
        db.delete("voting_answers", "va_app_edition_id = ?", edition)

        val subjectIds = ArrayList<String>()
        for (subject in subjects) {
            // A subject without an id is skipped with all its questions. Because its id is not in
            // subjectIds, a stored subject with that id would be deleted at the end.
            val subjectId = subject.id ?: continue
            // Collected for the final NOT IN delete, as text because they are bound as selection
            // arguments.
            subjectIds.add(subjectId.toString())
            val values = ContentValues().apply {
                put("vs_id", subjectId)
                put("vs_app_edition_id", appEditionId)
                put("vs_name", subject.name)
                put("vs_description", subject.description)
                put("vs_show_on_login", subject.showOnLogin)
                put("vs_available_for_all", subject.availableForAll)
                put("vs_access_code", subject.accessCode)
                put("vs_image_url", subject.image)
                put("vs_voting_status", subject.votingStatus)
                put("vs_visible", subject.visible)
                put("vs_created_on", subject.createdOn)
                put("vs_updated_on", subject.updatedOn)
            }
            // The existence check looks only at vs_id, not at the edition.
            val exists = DatabaseUtils.longForQuery(
                db, "SELECT COUNT(vs_id) FROM voting_subjects WHERE vs_id = ?", arrayOf(subjectId.toString())
            ) > 0
            // update writes only the columns in values, so any other column of the stored row
            // keeps its value.
            if (exists) db.update("voting_subjects", values, "vs_id = ?", arrayOf(subjectId.toString()))
            else db.insertWithOnConflict("voting_subjects", null, values, SQLiteDatabase.CONFLICT_REPLACE)

            // Each category becomes one link row of subject id and category id.
            subject.registrationCategories?.forEach { category ->
                db.insert("voting_reg_cat_id", null, ContentValues().apply {
                    put("src_app_edition_id", appEditionId)
                    put("src_subject_id", subjectId)
                    put("src_reg_cat_id", category.registrationCategoryId)
                })
            }

            // vq_subject_id is set from the parent subject being written, not from the question's
            // own subjectId.
            subject.questions?.forEach { question ->
                db.insertWithOnConflict("voting_questions", null, ContentValues().apply {
                    put("vq_id", question.id)
                    put("vq_subject_id", subjectId)
                    put("vq_app_edition_id", appEditionId)
                    put("vq_name", question.name)
                    put("vq_image", question.image)
                    put("vq_multiselect", question.multiSelect)
                    put("vq_order", question.order)
                    put("vq_answer_count", question.answerCount)
                    put("vq_visible", question.visible)
                    put("vq_created_on", question.createdOn)
                    put("vq_updated_on", question.updatedOn)
                }, SQLiteDatabase.CONFLICT_REPLACE)

                // Each option is linked to the current subject and question by their ids.
                question.votingOptions?.forEach { option ->
                    db.insertWithOnConflict("voting_options", null, ContentValues().apply {
                        put("vo_id", option.id)
                        put("vo_subject_id", subjectId)
                        put("vo_question_id", question.id)
                        put("vo_app_edition_id", appEditionId)
                        put("vo_name", option.name)
                        put("vo_order", option.optionOrder)
                        put("vo_answer_count", option.answerCount)
                        put("vo_created_on", option.createdOn)
                        put("vo_updated_on", option.updatedOn)
                    }, SQLiteDatabase.CONFLICT_REPLACE)
                    // Answers nested in an option take the same path as a single vote stored
                    // through updateAnswer.
                    option.votingAnswers?.forEach { updateAnswer(appEditionId, it) }
                }
            }
        }

        // With no kept ids the NOT IN list would be empty, so the edition's subjects are deleted
        // without it.
        if (subjectIds.isEmpty()) {
            db.delete("voting_subjects", "vs_app_edition_id = ?", edition)
        } else {
            // The bound arguments are the edition id followed by each kept id, in the order of the
            // ? marks. For example, edition 7 with kept ids 3 and 5 binds "7", "3", "5", and every
            // other subject of edition 7 is deleted.
            db.delete(
                "voting_subjects",
                "vs_app_edition_id = ? AND vs_id NOT IN (" + prepareInArgument(subjectIds.toTypedArray()) + ")",
                edition + subjectIds.toTypedArray()
            )
        }
    }

    /**
     * Stores (or replaces) the user's answer as the server stored it.
     */
    fun updateAnswer(appEditionId: Int, answer: VotingAnswer) {
        // CONFLICT_REPLACE lets a vote the server sends again overwrite the stored row instead of
        // failing. The edition column comes from the parameter, not from the answer.
        db.insertWithOnConflict("voting_answers", null, ContentValues().apply {
            put("va_id", answer.id)
            put("va_subject_id", answer.subjectId)
            put("va_question_id", answer.questionId)
            put("va_option_id", answer.optionId)
            put("va_app_edition_id", appEditionId)
            put("va_registration_id", answer.registrationId)
            put("va_device_id", answer.deviceId)
            put("va_created_on", answer.createdOn)
            put("va_updated_on", answer.updatedOn)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Removes a withdrawn answer; returns the number of rows removed.
     */
    fun deleteAnswer(answerId: String): Int {
        // Returns 0 when no stored answer has this id.
        return db.delete("voting_answers", "va_id = ?", arrayOf(answerId))
    }
}
