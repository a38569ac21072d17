/*
 * Shows one voting question with its image and options as radio buttons, and records the user's
 * choice as answer rows in Realm. The question is taken from the host VotingActivity by position.
 * The stored answers come from the presenter and are copied into DataRepository, then used to mark
 * and pre-check options. A user tap rewrites every answer row for that question in one transaction
 * and either reuses the existing row for the chosen option or saves a new one. Presenter callbacks
 * then update or roll back mLastSelectedOptionId, which always holds the id of the radio button to
 * re-check.
 */
package com.dalnobex.event.ui.voting.quiz

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.detail.VotingActivity
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.DataRepository
import com.dalnobex.event.utils.GuidGenerator
import com.dalnobex.event.utils.TopRoundedOutlineProvider
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.isValidServerId

import io.realm.RealmList

import java.util.Date

/**
 * Implements the QuizContract view, and the presenter calls back into answerUpdated,
 * answerNotUpdated and subjectClosed.
 */
class QuizFragment : BaseFragment(), QuizContract.View {

    /**
     * Created once in onViewCreated and kept when the view is rebuilt, so the same presenter is
     * reattached rather than replaced.
     */
    private var presenter: QuizContract.Presenter? = null

    /**
     * Only assigned when the host is a VotingActivity, yet onActivityCreated and subjectClosed
     * read it unconditionally, so this fragment must be hosted by VotingActivity.
     */
    private lateinit var mVotingActivity: VotingActivity

    /**
     * A value of -1 means not set; these come from arguments or saved state in onViewCreated.
     */
    private var mQuestionId = -1
    private var mPosition = -1
    /**
     * Radio button ids equal option ids, so this value is passed straight to findViewById in
     * resetOption.
     */
    private var mLastSelectedOptionId = -1

    /**
     * Fallback pixel values, replaced by the activity margin dimensions in onViewCreated before
     * any button is built.
     */
    private var verticalPadding: Int = 28
    private var horizontalPadding: Int = 32

    private var mQuestion: RMVotingQuestion? = null

    private lateinit var quizContainer: ViewGroup
    private lateinit var emptyStateLayout: EmptyStateLayout

    private lateinit var rgOption: RadioGroup
    private lateinit var textQuestion: TextView
    private lateinit var imgQuestion: AppCompatImageView

    companion object {
        const val POSITION = "position"
        const val QUESTION_ID = "question_id"
        const val LAST_SELECTED_OPTION_ID = "last_selected_option_id"
        /**
         * Position selects the question in onActivityCreated; the question id is only stored and
         * saved with instance state.
         */
        fun newInstance(questionId: Int, position: Int) = QuizFragment().apply {
            val bundle = Bundle()
            bundle.putInt(QUESTION_ID, questionId)
            bundle.putInt(POSITION, position)
            this.arguments = bundle
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VotingActivity) {
            mVotingActivity = context
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quiz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here, so onCreateRadioButtons, which runs later from onActivityCreated, uses the
        // real dimensions.
        verticalPadding = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

        if (presenter == null) {
            presenter = QuizPresenter(this)
        }
        presenter?.onViewAttached(this)

        imgQuestion = requireView().findViewById<AppCompatImageView>(R.id.img_q_image).apply{
            // Outline clipping needs API 21, so older devices show the image without rounded top
            // corners.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                outlineProvider = TopRoundedOutlineProvider()
                clipToOutline = true
            }
        }
        quizContainer = requireView().findViewById(R.id.quiz_container)
        emptyStateLayout = requireView().findViewById(R.id.empty_layout)
        rgOption = requireView().findViewById(R.id.rg_options)
        textQuestion = requireView().findViewById(R.id.text_question)

        // Saved state wins over arguments, and it also restores the last selected option after
        // recreation.
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt(POSITION, -1)
            mQuestionId = savedInstanceState.getInt(QUESTION_ID, -1)
            mLastSelectedOptionId = savedInstanceState.getInt(LAST_SELECTED_OPTION_ID, -1)
        } else {
            arguments?.let { bundle ->
                mQuestionId = bundle.getInt(QUESTION_ID, -1)
                mPosition = bundle.getInt(POSITION, -1)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the activity has no question at this position, the empty state layout is shown
        // instead of the quiz.
        mVotingActivity.getQuestion(mPosition)?.let {

            // The batch number comes from the first subject's batchesCount, and falls back to 1
            // when there is no subject. saveAnswer uses the same rule, so fetched and saved
            // answers match.
            val batchNumber = it.subjects?.getOrNull(0)?.batchesCount ?: 1

            emptyStateLayout.visibility = View.GONE
            quizContainer.visibility = View.VISIBLE
            onBindQuestionAndAnswers(it, presenter?.fetchAnswers(editionPreferences.editionId, it.id, batchNumber, false))
        } ?: run {
            quizContainer.visibility = View.GONE
            emptyStateLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Shows the question text and image and makes sure the options are linked and sorted. It marks
     * options that have a stored answer, then builds the radio buttons from them.
     */
    override fun onBindQuestionAndAnswers(question: RMVotingQuestion, votingAnswers: RealmList<RMVotingAnswer>?) {
        mQuestion = question
        textQuestion.text = question.name

        if (votingAnswers != null) {
            Log.d("RealmAnswers", votingAnswers.size.toString())
            // copyFromRealm gives detached copies, so this is a snapshot of the answers as they
            // stood at bind time. The tap handler compares against it even after the managed rows
            // change.
            DataRepository.previousAnswersMutable = RealmSingleton.getRealm().copyFromRealm(votingAnswers)
        }

        val imageUrl = ApiServiceUtil.makeUrl(baseActivity.appPreferenceManager, question.image)
        if (!imageUrl.isNullOrEmpty()) {
            // Both listener methods return false, so Glide still puts the bitmap into imgQuestion
            // itself. The listener only toggles visibility.
            Glide.with(this).asBitmap().load(imageUrl)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                            Log.e("TAG", "####onLoadFailed " + e?.message)
                            imgQuestion.visibility = View.GONE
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
        // When the question has no options attached, they are looked up by edition and question id
        // and linked inside a transaction. options is that same managed list, so they are added once.
        if (options.isEmpty()) {
            question.realm.executeTransaction {
                val safeOptions = RealmSingleton.fetchRealmListWithBackLink(RMVotingOption::class.java, arrayOf("editionId", "questionId"),
                        arrayOf(editionID, question.id))
                question.votingOptions.addAll(safeOptions)
            }

        }

        // Sets answerId and checked on every option that has a matching answer, one transaction
        // per match. Options without a match keep whatever checked value they already had.
        options.forEach {opt->
            votingAnswers?.forEach { ans ->
                if (opt.id == ans.optionId) {
                    opt.realm.executeTransaction {
                        opt.answerId = ans.id
                        opt.checked = true
                    }
                }
            }
        }

        // Sorting a managed RealmList changes it, so it must run in a transaction. A list of zero
        // or one items is left alone.
        options.realm.executeTransaction {
            if (options.size > 1) {
                options.sortBy { it.optionOrder }
            }
        }
        onCreateRadioButtons(options, votingAnswers)

    }

    /**
     * Rebuilds the radio group from scratch, so calling it again does not duplicate buttons.
     * Options with id 0 or below get no button.
     */
    private fun onCreateRadioButtons(optionList: List<RMVotingOption>, answers: RealmList<RMVotingAnswer>?) {

        val context = baseActivity
        val radioButtonFontColor = context.primaryColor

        rgOption.removeAllViews()

        val rbLayoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        optionList.forEach { votingOption ->
            if (votingOption.id > 0) {
                val rbOption = AppCompatRadioButton(context)
                rbOption.layoutParams = rbLayoutParams
                // Using the option id as the view id is what lets the listener and resetOption
                // find a button by option id.
                rbOption.id = votingOption.id
                rbOption.text = votingOption.name
                rbOption.tag = votingOption

                // A checked option becomes the restore target. When several are checked, the last
                // one in sort order wins.
                if (votingOption.checked == true) {
                    mLastSelectedOptionId = votingOption.id
                    answers?.forEach { votingAnswer ->
                        val id = votingOption.id
                        val optionId = votingAnswer.optionId
                        Log.d("QuizFragment", "$id--$optionId--${votingAnswer.isSynced}")

                        // Answers with status 3 are marked removed and are skipped. Each remaining
                        // answer overwrites isChecked, so the last such answer decides whether
                        // this button ends up checked.
                        if (votingAnswer.status != 3)
                            rbOption.isChecked = votingOption.id == votingAnswer.optionId
                    }
                }

                // Example: a 20 px vertical margin gives 16 px of top and bottom padding.
                val padding: Int = (verticalPadding * 0.8).toInt()
                rbOption.setPadding(rbOption.paddingLeft, padding, rbOption.paddingRight, padding)

                // All three states map to the same primary color, so the radio tint does not
                // change when checked.
                val colorStateList = ColorStateList(
                        arrayOf(
                                intArrayOf(android.R.attr.state_checked),
                                intArrayOf(-android.R.attr.state_checked),
                                intArrayOf()
                        ),
                        intArrayOf(
                                radioButtonFontColor,
                                radioButtonFontColor,
                                radioButtonFontColor
                        )
                )
                CompoundButtonCompat.setButtonTintList(rbOption, colorStateList)
                rgOption.addView(rbOption)
            }
        }

        rgOption.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId)
            radioButton.setOnClickListener {
                Log.d("OptionsClick", (it as RadioButton).isChecked.toString())
            }
            // isPressed separates a real tap from programmatic checks such as resetOption. Without
            // it, restoring a selection would save the answer again.
            if (radioButton != null && radioButton.isPressed) {
                if (isNetworkConnected()) {
                    (requireActivity() as VotingActivity).setSuccessIntent()
                    val votingOptionSelected = radioButton.tag
                    if (votingOptionSelected is RMVotingOption) {
                        // results holds every stored answer for the question. prevSelectedAnswers
                        // narrows them to rows already made for the tapped option.
                        val results = RealmSingleton.fetchRealmResultsWithBackLinks(RMVotingAnswer::class.java, "questionId", votingOptionSelected.questionId)
                        val prevSelectedAnswers = results.where().equalTo("optionId", votingOptionSelected.id).findAll()

                        results.realm.executeTransaction {
                            // Local-only answers are dropped; those known to the server are marked removed for the next sync
                            results.forEach { answer ->
                                if (answer.isSynced || answer.id.isValidServerId) {
                                    answer.status = 3
                                    answer.isSynced = false
                                } else {
                                    answer.deleteFromRealm()
                                }
                            }

                            // Rows for the tapped option are reused with status 1. They count as
                            // synced only if the bind-time snapshot had an answer for this option
                            // that was not removed. Example: a synced answer for option 5 is
                            // marked 3 when option 7 is tapped; tapping 5 again finds it in the
                            // snapshot with status 1, so it returns to status 1 and synced.
                            prevSelectedAnswers.forEach { answer ->
                                val prevAnswer = DataRepository.previousAnswersMutable.find { it.optionId == answer.optionId }
                                answer.status=1
                                answer.isSynced = prevAnswer != null && prevAnswer.status != 3
                            }
                        }

                        // A new row is created only when the tapped option had no answer row.
                        if (prevSelectedAnswers.size == 0)
                            saveAnswer(votingOptionSelected)

                    } else {
                        resetOption()
                    }
                } else {
                    showToastMessage(R.string.no_internet)
                    resetOption()
                }
            }
        }
    }

    /**
     * Builds an unsynced answer with a fresh GUID for the current question, then inserts it
     * asynchronously. The callbacks only show a toast. mQuestion must already be set by
     * onBindQuestionAndAnswers, or the !! throws.
     */
    private fun saveAnswer(votingOptionSelected: RMVotingOption) {
        val votingAnswer = RMVotingAnswer()
        votingAnswer.id = GuidGenerator.getGuid()
        votingAnswer.questionId = mQuestion?.id!!
        votingAnswer.optionId = votingOptionSelected.id
        votingAnswer.deviceId = appUniqueId
        votingAnswer.editionId = editionPreferences.editionId
        votingAnswer.isSynced = false
        votingAnswer.updatedAt = Date().forceDateToDubai()
        val batchNumber = mQuestion?.subjects?.getOrNull(0)?.batchesCount ?: 1
        votingAnswer.batchNumber = batchNumber

        RealmSingleton.insertObjectAsync(votingAnswer, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                showToastMessage(R.string.answer_saved)
            }

            override fun onFailed(error: Throwable) {
                showToastMessage(R.string.failed_to_save_answer)
                error.printStackTrace()
            }
        })
    }

    /**
     * Re-checks the last accepted option without a press, so the change listener skips saving.
     * With the id still -1, findViewById returns null and nothing happens.
     */
    private fun resetOption() {
        rgOption.findViewById<RadioButton>(mLastSelectedOptionId)?.let {
            it.isChecked = true
        }
    }

    /**
     * Called by the presenter when an answer is accepted, so later rollbacks return to this
     * option.
     */
    override fun answerUpdated(selectedOptionId: Int) {
        mLastSelectedOptionId = selectedOptionId
    }

    /**
     * The dialog cannot be dismissed by back or outside touch. Only OK closes it, which returns
     * RESULT_OK and closes the activity.
     */
    override fun subjectClosed(message: String) {
        val alertDialog = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.voting_closed))
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    mVotingActivity.setResult(Activity.RESULT_OK)
                    closeActivity()
                }.create()

        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * The radio selection is always rolled back first. A closed subject then gets the blocking
     * dialog, and any other error gets a toast.
     */
    override fun answerNotUpdated(message: String, responseCode: Int) {
        resetOption()
        if (responseCode == Constants.SUBJECT_CLOSED_STATUS)
            subjectClosed(message)
        else
            showToastMessage(message);
    }

    /**
     * These keys are read back in onViewCreated. The last selected id lets resetOption work after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(QUESTION_ID, mQuestionId)
        outState.putInt(POSITION, mPosition)
        Log.d("SaveInstanceState", "$mLastSelectedOptionId")
        outState.putInt(LAST_SELECTED_OPTION_ID, mLastSelectedOptionId)
    }

    /**
     * Reattaches the view on every resume as well as in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    /**
     * Detaches the presenter from the destroyed view. The presenter itself is kept for the next
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewDestroy()
    }

}
