/*
 * Shows one quiz question whose options can be checked in any combination, and stores each check
 * or uncheck as a local Realm answer row. onViewCreated wires the views, creates the presenter and
 * restores the question id and position from saved state or arguments. onActivityCreated asks the
 * hosting VotingActivity for the question at that position and has the presenter fetch its
 * existing answers. onBindQuestionAndAnswers then marks the matching options, sorts them and hands
 * them to the adapter. Checkbox taps go through onItemClickListener, while the presenter reports
 * server outcomes through answerUpdated, answerNotUpdated and subjectClosed.
 */
package com.dalnobex.event.ui.voting.quiz

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.detail.VotingActivity
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.GuidGenerator
import com.dalnobex.event.utils.TopRoundedOutlineProvider
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.isValidServerId
import io.realm.RealmList
import java.util.Date

/**
 * This is Quiz fragment for showing a questions and answers
 */
class MultiQuizFragment : BaseFragment(), QuizContract.View {

    private val TAG = MultiQuizFragment::class.java.simpleName
    private var asyncTask: AsyncTask<Int, Void, Any>? = null
    /**
     * Both values default to -1 when neither arguments nor saved state supply them; only mPosition
     * is used to look up the question.
     */
    private var mQuestionId: Int = -1
    private var mPosition: Int = -1
    /**
     * Assigned in onAttach only when the host is a VotingActivity; onActivityCreated and the
     * closed-subject dialog read it.
     */
    private lateinit var mVotingActivity: VotingActivity
    private lateinit var emptyStateLayout: EmptyStateLayout
    private lateinit var quizContainer: ViewGroup
    private lateinit var rvOption: RecyclerView
    private lateinit var textQuestion: TextView
    private lateinit var optionAdapter: MultiOptionListAdapter
    private var presenter: QuizContract.Presenter? = null
    private lateinit var imgQuestion: AppCompatImageView
    /**
     * This and horizontalPadding start as fixed pixel defaults and are replaced with dimension
     * resources in onViewCreated.
     */
    private var verticalPadding: Int = 28
    private var horizontalPadding: Int = 32
    /**
     * Holds the option id last reported by the presenter, and is carried across recreation through
     * onSaveInstanceState.
     */
    private var mLastSelectedOptionId: Int = -1
    /**
     * The question bound most recently; the click listener reads its id and batch count when it
     * builds a new answer.
     */
    private var mQuestion: RMVotingQuestion? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VotingActivity)
            mVotingActivity = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quiz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verticalPadding = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        // The presenter is created only once, so a recreated view keeps the same presenter. It is
        // attached here and again in onResume.
        if (presenter == null)
            presenter = QuizPresenter(this)
        presenter?.onViewAttached(this)

        imgQuestion = view.findViewById(R.id.img_q_image)

        // Outline clipping needs API 21, so older devices show the image without rounded top
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imgQuestion.outlineProvider = TopRoundedOutlineProvider()
            imgQuestion.clipToOutline = true
        }

        quizContainer = view.findViewById(R.id.quiz_container)
        emptyStateLayout = view.findViewById(R.id.empty_layout)
        // The shared layout also holds a single-choice RadioGroup; this screen hides it and uses
        // the checkbox list instead.
        view.findViewById<RadioGroup>(R.id.rg_options).visibility = View.GONE
        textQuestion = view.findViewById(R.id.text_question)
        optionAdapter = MultiOptionListAdapter(baseActivity, onItemClickListener)
        optionAdapter.setPrimaryColor(baseActivity.primaryColor)
        rvOption = view.findViewById(R.id.rv_options)
        rvOption.visibility = View.VISIBLE
        ControlUtil.getInstance().setUpLinearRecyclerView(rvOption, RecyclerView.VERTICAL, false, false)
        rvOption.adapter = optionAdapter

        // Saved state takes priority over the arguments. On a first creation
        // LAST_SELECTED_OPTION_ID is not in the arguments, so mLastSelectedOptionId stays -1.
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt(POSITION, -1)
            mQuestionId = savedInstanceState.getInt(QUESTION_ID, -1)
            mLastSelectedOptionId = savedInstanceState.getInt(LAST_SELECTED_OPTION_ID, -1)
        } else {
            arguments?.let {
                mQuestionId = it.getInt(QUESTION_ID, -1)
                mPosition = it.getInt(POSITION, -1)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lookup is by position, not by question id. A null result shows the empty state
        // instead of the quiz.
        mVotingActivity.getQuestion(mPosition)?.let {
            // Uses the first subject's batch count, falling back to 1. For example, with no
            // subjects, or a null count, batch 1 is used.
            val batchCount = it.subjects?.getOrNull(0)?.batchesCount ?: 1
            emptyStateLayout.visibility = View.GONE
            quizContainer.visibility = View.VISIBLE
            // The presenter's answer list may be null; onBindQuestionAndAnswers then marks no
            // option from answers.
            onBindQuestionAndAnswers(it, presenter?.fetchAnswers(editionPreferences.editionId, it.id, batchCount, isMultiAnswer = true))
        } ?: run {
            quizContainer.visibility = View.GONE
            emptyStateLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Handle multi options item click listener
     */
    private val onItemClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(`object`: Any?, parent: ViewGroup?, view: View, position: Int) {
            if (`object` is RMVotingOption) {
                // Only clicks on the option checkbox view are handled; other view ids are ignored.
                when (view.id) {
                    com.dalnobex.dihad032019.R.id.check_option -> {
                        if (isNetworkConnected()) {
                            (requireActivity() as VotingActivity).setSuccessIntent()
                            //Getting the answerId
                            val rmVotingAnswer: RMVotingAnswer? = RealmSingleton.selectRecordAsJavaModel(
                                    RMVotingAnswer::class.java,
                                    "optionId",
                                    `object`.id
                            )
                            // rmVotingAnswer is the stored answer whose optionId equals this
                            // option's id, or null. The checkbox state after the tap decides the
                            // branch: checked creates or reactivates an answer, unchecked removes
                            // or retires it.
                            if (view is CheckBox) {
                                val activity = (requireActivity() as VotingActivity)
                                if (view.isChecked) {
                                    // No stored answer exists, so a new one is built. It gets a
                                    // fresh GUID, is flagged unsynced, takes the first subject's
                                    // batch count (default 1) and is stamped with the current
                                    // time.
                                    if (rmVotingAnswer == null) {
                                        val votingAnswer = RMVotingAnswer()
                                        votingAnswer.id = GuidGenerator.getGuid()
                                        // The !! throws if no question has been bound yet.
                                        votingAnswer.questionId = mQuestion?.id!!
                                        votingAnswer.optionId = `object`.id
                                        votingAnswer.batchNumber = mQuestion?.subjects?.getOrNull(0)?.batchesCount ?: 1
                                        votingAnswer.deviceId = appUniqueId
                                        votingAnswer.isSynced = false
                                        votingAnswer.updatedAt = Date().forceDateToDubai()
                                        votingAnswer.editionId = editionPreferences.editionId

                                        // The insert runs asynchronously and only the toast
                                        // reports its outcome. The transaction below links the
                                        // option to the new id immediately, without waiting for
                                        // the insert.
                                        RealmSingleton.insertObjectAsync(votingAnswer, object : RealmSingleton.RealmCallBack {
                                            override fun onFailed(error: Throwable) {
                                                showToastMessage(R.string.failed_to_save_answer)
                                                error.printStackTrace()
                                            }

                                            override fun onSuccess() {
                                                showToastMessage(R.string.answer_saved)
                                            }
                                        })
                                        `object`.realm.executeTransaction {
                                            `object`.answerId = votingAnswer.id
                                            `object`.checked = true
                                        }
                                    } else {
                                        // An answer for this option already exists, so it is
                                        // reused. Its status is set to 1, it is flagged unsynced
                                        // and it is linked back to the option.
                                        Log.d("VotingAnswer", "Already Created" + rmVotingAnswer.optionId)
                                        rmVotingAnswer.realm.executeTransaction {
                                            rmVotingAnswer.status = 1
                                            rmVotingAnswer.isSynced = false
                                            `object`.answerId = rmVotingAnswer.id
                                            `object`.checked = true
                                        }
                                    }
                                } else {
                                    // Unchecking when no answer is stored changes nothing.
                                    rmVotingAnswer?.let { answer ->
                                        if (!answer.isSynced && !answer.id.isValidServerId()) {
                                            // This answer was never synced and its id is not a
                                            // valid server id, so the row is deleted outright and
                                            // the option is unlinked.
                                            rmVotingAnswer.realm.executeTransaction {
                                                rmVotingAnswer.deleteFromRealm()
                                                `object`.answerId = null
                                                `object`.checked = false
                                            }
                                        } else {
                                            // Otherwise the row is kept, set to status 3 and
                                            // flagged unsynced, while the option is unlinked and
                                            // unchecked.
                                            rmVotingAnswer.realm.executeTransaction {
                                                rmVotingAnswer.status = 3
                                                rmVotingAnswer.isSynced = false
                                                `object`.answerId = null
                                                `object`.checked = false
                                            }
                                        }
                                    }
                                }


                            }
                        }else {
                            // Offline, nothing is stored. The checkbox's current state is reversed
                            // so the list does not show a change that was not saved.
                            showToastMessage(R.string.no_internet)
                            if (view is CheckBox) {
                                view.isChecked = !view.isChecked
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters here. The options are filled in if empty, then marked from the answers, then
     * sorted, and only then given to the adapter.
     */
    override fun onBindQuestionAndAnswers(question: RMVotingQuestion, votingAnswers: RealmList<RMVotingAnswer>?) {
        mQuestion = question
        textQuestion.text = question.name
        // The URL is built from the app preferences and the question's image value. A null or
        // empty result hides the image view.
        val imageUrl = ApiServiceUtil.makeUrl(baseActivity.appPreferenceManager, question.image)
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(this).asBitmap().load(imageUrl).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    Log.e("TAG", "####onLoadFailed ${e?.message}")
                    imgQuestion.visibility = View.GONE
                    // Returning false leaves Glide's normal handling in place; this listener only
                    // toggles the view's visibility.
                    return false
                }

                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    Log.i("TAG", "####onResourceReady")
                    imgQuestion.visibility = View.VISIBLE
                    return false
                }
            }).into(imgQuestion)

        } else {
            imgQuestion.visibility = View.GONE
        }

        val options = question.votingOptions
        // When the question has no options attached, matching stored options are looked up by
        // edition id and question id and added inside a transaction. Because options is the same
        // list, the steps below see them.
        if (options.isEmpty()) {
            question.realm.executeTransaction {
                val list = RealmSingleton.fetchRealmListWithBackLink(
                        RMVotingOption::class.java,
                        arrayOf("editionId", "questionId"),
                        arrayOf(editionID, question.id)
                )
                question.votingOptions.addAll(list)
            }
        }

        // Each option is compared with every answer. A match links the answer id and marks the
        // option checked, and options without a match keep their stored checked value.
        options.forEach { votingOption ->
            votingAnswers?.forEach { rmVotingAnswer ->
                if (votingOption.id == rmVotingAnswer.optionId) {
                    votingOption.realm.executeTransaction {
                        votingOption.answerId = rmVotingAnswer.id
                        votingOption.checked = true
                    }
                }
            }
        }
        // The list is managed, so it is sorted inside a transaction. For example, optionOrder
        // values 3, 1, 2 become 1, 2, 3.
        options.realm.executeTransaction {
            if (options.size > 1) {
                options.sortWith(Comparator { o1, o2 -> o1.optionOrder.compareTo(o2.optionOrder) })
            }
        }
        optionAdapter.addItems(options)
    }

    /**
     * Called by the presenter after a successful update; the value is written to saved state.
     */
    override fun answerUpdated(selectedOptionId: Int) {
        mLastSelectedOptionId = selectedOptionId
    }

    override fun subjectClosed(message: String) {
        // The dialog cannot be dismissed by back or outside taps. Pressing OK sets RESULT_OK on
        // the voting activity and then closes it.
        val builder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                .setTitle("Voting Closed")
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    mVotingActivity.setResult(Activity.RESULT_OK)
                    closeActivity()
                }.create()
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    override fun answerNotUpdated(message: String, responseCode: Int) {
        // A SUBJECT_CLOSED_STATUS response routes to the closing dialog; any other code only shows
        // the message.
        if (responseCode == Constants.SUBJECT_CLOSED_STATUS) {
            subjectClosed(message)
        } else {
            this@MultiQuizFragment.showToastMessage(message)
        }
    }

    /**
     * These keys are read back in onViewCreated when the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(QUESTION_ID, mQuestionId)
        outState.putInt(POSITION, mPosition)
        outState.putInt(LAST_SELECTED_OPTION_ID, mLastSelectedOptionId)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with onViewAttached in onViewCreated and onResume, so the presenter is detached
        // whenever the view is gone.
        presenter?.onViewDestroy()
    }

    companion object {
        const val QUESTION_ID = "question_id"
        const val POSITION = "position"
        const val LAST_SELECTED_OPTION_ID = "last_selected_option_id"

        /**
         * The id and position go into the arguments, which onViewCreated reads only when there is
         * no saved state.
         */
        fun newInstance(questionId: Int, position: Int): MultiQuizFragment {
            val fragment = MultiQuizFragment()
            val bundle = Bundle()
            bundle.putInt(QUESTION_ID, questionId)
            bundle.putInt(POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
