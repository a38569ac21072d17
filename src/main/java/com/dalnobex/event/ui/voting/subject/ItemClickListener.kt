package com.dalnobex.event.ui.voting.subject

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.ui.voting.detail.VotingAnswersActivity

/**
 * Handles taps on the subject list. A subject in progress opens its vote; when it has an access
 * code the user has not yet entered, the code dialog comes first and its answer goes through the
 * presenter. A closed subject opens its results by batch. A subject not started does nothing.
 */
class ItemClickListener(private val fragment: SubjectListActivity) : OnRecyclerViewClickListener,
    AuthCodeDialogFragment.IAuthResult {

    private var batchCount = 1

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View, position: Int) {
        if (obj !is RMVotingSubject) return
        // Kept here because onAuthResponse gets only the subject id and still has to pass on the
        // batch count.
        batchCount = obj.batchesCount
        // The statuses are matched as exact strings; any other value does nothing.
        when (obj.votingStatus) {
            "In progress" -> {
                // A subject with no code, or with accessFlag 1, goes straight to the vote without
                // the dialog.
                if (obj.accessCode.isNullOrEmpty() || obj.accessFlag == 1) {
                    fragment.navigateToVote(obj.id, batchCount)
                } else {
                    fragment.authCodeDialogFragment =
                        AuthCodeDialogFragment.newInstance(obj.id, obj.name, obj.accessCode).also {
                            it.authResult = this
                            it.show(fragment.childFragmentManager, AUTH_CODE_DIALOG)
                        }
                }
            }
            "Closed" -> {
                val bundle = Bundle()
                bundle.putInt(VotingAnswersActivity.SUBJECT_ID, obj.id)
                bundle.putInt(VotingAnswersActivity.SUBJECT_BATCH_COUNT, batchCount)
                bundle.putString(VotingAnswersActivity.SUBJECT_STATUS, obj.votingStatus)
                fragment.navigateTo(VotingAnswersActivity::class.java, bundle)
            }
        }
    }

    override fun onAuthResponse(dialog: DialogFragment, subjectId: Int, access: Boolean) {
        fragment.presenter?.validateAuthenticateCode(subjectId, batchCount, access)
    }

    companion object {
        private const val AUTH_CODE_DIALOG = "authCodeDialog"
    }
}
