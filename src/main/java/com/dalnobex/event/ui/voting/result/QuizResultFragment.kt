/*
 * Shows the results of one voting question: its text, an optional image, and each option's share
 * of the answers as a percentage in a list. The fragment receives a question id, a batch number
 * and a list position as arguments. onViewCreated binds the views and reads those values from
 * saved state or the arguments. onActivityCreated then looks the question up by position, from the
 * host VotingActivity when it has one and from the parent VotingAnswersFragment otherwise.
 * onBindQuestion fills in missing options from Realm and sorts them. It totals either the plain
 * answer counts or the counts for the chosen batch, writes each option's totalPercentage and hands
 * the list to ResultListAdapter.
 */
package com.dalnobex.event.ui.voting.result

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.voting.RMPerBatchCount
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.detail.VotingActivity
import com.dalnobex.event.ui.voting.detail.VotingAnswersFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.TopRoundedOutlineProvider
import com.dalnobex.event.utils.isZero
import io.realm.RealmList

class QuizResultFragment : BaseFragment(), QuizResultContract.View {

    /**
     * Built only when null in onViewCreated, so a recreated view reuses the same presenter.
     */
    private var presenter: QuizResultContract.Presenter? = null


    /**
     * Set only when the host is a VotingActivity; onActivityCreated checks isInitialized to pick
     * the question source.
     */
    private lateinit var mVotingActivity: VotingActivity
    /**
     * Stays -1 when neither the arguments nor the saved state supply a value.
     */
    private var mQuestionId = -1
    private var mPosition = -1
    /**
     * Set only when the parent fragment is a VotingAnswersFragment; it is the question source
     * whenever mVotingActivity was not set.
     */
    private lateinit var mVotingAnswersFragment: VotingAnswersFragment

    private lateinit var resultAdapter: ResultListAdapter

    private lateinit var textQuestion: TextView
    private lateinit var imgQuestion: AppCompatImageView
    private lateinit var resultContainer: ViewGroup
    private lateinit var emptyStateLayout: EmptyStateLayout
    private lateinit var rvResult: RecyclerView
    private var mQuestion: RMVotingQuestion? = null
    /**
     * Picks which perBatchCounts entries count when the question is recurring; defaults to 1.
     */
    private var batchNumber = 1

    companion object {

        const val QUESTION_ID = "question_id"
        const val BATCH_NUMBER = "batch_number"
        const val POSITION = "position"

        /**
         * The three ints are stored under the companion keys and read back in onViewCreated.
         */
        fun newInstance(questionId: Int, batchNumber: Int, position: Int): QuizResultFragment {
            val fragment = QuizResultFragment()
            val arguments = Bundle()
            arguments.putInt(QUESTION_ID, questionId)
            arguments.putInt(BATCH_NUMBER, batchNumber)
            arguments.putInt(POSITION, position)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VotingActivity) {
            mVotingActivity = context
        }
        parentFragment?.let {
            if (it is VotingAnswersFragment) {
                mVotingAnswersFragment = it
            }
        }
        Log.d("ParentFragment", "onAttach: ${parentFragment} $context")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quiz_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (presenter == null) {
            presenter = QuizResultPresenter(this)
        }
        presenter?.onViewAttached(this)

        imgQuestion = view.findViewById<AppCompatImageView>(R.id.img_q_image)
        // View outlines exist from API 21, so older devices show the image without rounded top
        // corners.
        if (Build.VERSION.SDK_INT >= 21) {
            imgQuestion.outlineProvider = TopRoundedOutlineProvider()
            imgQuestion.clipToOutline = true
        }

        resultContainer = view.findViewById<NestedScrollView>(R.id.quiz_result_container)
        emptyStateLayout = view.findViewById<EmptyStateLayout>(R.id.empty_layout)
        textQuestion = view.findViewById<AppCompatTextView>(R.id.text_question)
        resultAdapter = ResultListAdapter(baseActivity, null).apply {
            setPrimaryColor(baseActivity.getPrimaryColor())
        }

        rvResult = view.findViewById<RecyclerView>(R.id.rv_result)
        ControlUtil.getInstance().setUpLinearRecyclerView(rvResult, 1, false, false)
        rvResult.adapter = resultAdapter

        // Saved state wins over the arguments, so after recreation the values come from
        // onSaveInstanceState; missing keys fall back to -1, -1 and 1.
        if (null != savedInstanceState) {
            mPosition = savedInstanceState.getInt(POSITION, -1)
            mQuestionId = savedInstanceState.getInt(QUESTION_ID, -1)
            batchNumber = savedInstanceState.getInt(BATCH_NUMBER, 1)
        } else {
            arguments?.let {
                mQuestionId = it.getInt(QUESTION_ID, -1)
                mPosition = it.getInt(POSITION, -1)
                batchNumber = it.getInt(BATCH_NUMBER, 1)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lookup uses mPosition, not mQuestionId.
        val question =
                    if (this::mVotingActivity.isInitialized) mVotingActivity.getQuestion(mPosition) else mVotingAnswersFragment.getQuestion(mPosition)
        if (question != null) {
            // Taken from the first subject only; with no subjects it is 0, which selects the plain
            // answer-count path in onBindQuestion.
            val isBatch = question.subjects?.getOrNull(0)?.isBatch() ?: 0
            emptyStateLayout.visibility = View.GONE
            resultContainer.visibility = View.VISIBLE
            onBindQuestion(question, batchNumber, isBatch)
        } else {
            resultContainer.visibility = View.GONE
            emptyStateLayout.visibility = View.VISIBLE
        }
    }

    override fun onBindQuestion(question: RMVotingQuestion, batchNumber: Int, isRecurring: Int) {
        mQuestion = question
        textQuestion.text = question.name

        // When the built URL is null or empty, the Glide request is skipped and the image is
        // hidden.
        ApiServiceUtil.makeUrl(
                baseActivity.appPreferenceManager,
                question.image
        )?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(this)
                .asBitmap()
                .load(it)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                    ): Boolean {
                        Log.e("TAG", "####onLoadFailed ${e?.message}")
                        imgQuestion.visibility = View.GONE
                        // Returning false lets Glide go on with its normal handling of the target
                        // after the image is hidden.
                        return false
                    }

                    override fun onResourceReady(
                            resource: Bitmap,
                            model: Any?,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                    ): Boolean {
                        Log.i("TAG", "####onResourceReady")
                        imgQuestion.visibility = View.VISIBLE
                        // Returning false lets Glide put the bitmap into imgQuestion itself.
                        return false
                    }
                })
                .into(imgQuestion)
        } ?: run {
            imgQuestion.visibility = View.GONE
        }

        val votingOptions = question.votingOptions
        if (votingOptions.isEmpty()) {
            // Options are not linked yet: load them by edition and question id
            mQuestion?.let {
                // Realm writes need a transaction; a question with no Realm skips the fill
                // entirely.
                it.realm?.executeTransaction { realm ->
                    var options = RealmSingleton.fetchRealmListWithBackLink(
                        RMVotingOption::class.java,
                        arrayOf("editionId", "questionId"),
                        arrayOf(getEditionID(), it.id)
                    )
                    mQuestion?.votingOptions?.addAll(options)
                    // votingOptions and mQuestion.votingOptions come from the same question here,
                    // so the second addAll runs only when they are not the same list.
                    if (votingOptions !== mQuestion?.votingOptions) {
                        votingOptions.addAll(options)
                    }
                }
            }
        }
        // Denominator for every percentage below, built from whichever count applies.
        var totalCount = 0F
        // Sorting a managed list changes it in place, so it runs inside a write transaction; one
        // option needs no sort.
        votingOptions.realm.executeTransaction {
            if (votingOptions.size>1) {
                votingOptions.sortBy { option ->
                    option.optionOrder
                }
            }

        }
        // A zero flag means one running total per option rather than per-batch counts.
        if (isRecurring.isZero()) {

            votingOptions.forEach {
                Log.d("ABCDEFGH", "onBindQuestion: CHECK_NOT" + it.answerCount)
            }

            // Realm sums answerCount across the list, for example 3, 5 and 2 give 10.
            totalCount = votingOptions.where().sum("answerCount").toFloat()
        } else {
            votingOptions.forEach {
                // perBatchCounts is JSON text parsed with Gson. Only entries whose batchNumber
                // matches the chosen batch add to the total. For example, with batch 2, option A
                // holds {1: 4, 2: 6} and B holds {2: 4}, so the total is 10.
                val perBatchCountList = NetworkController.getInstance().gson.fromJson<RealmList<RMPerBatchCount>>(
                    it.perBatchCounts,
                    object : TypeToken<RealmList<RMPerBatchCount>>() {}.type
                )
                perBatchCountList.forEach {
                    if (it.batchNumber == batchNumber) {
                        totalCount += it.answersCount.toFloat()
                    }
                }
            }
        }
        for (option in votingOptions) {
            // Each option's percentage is written in its own transaction.
            votingOptions.realm.executeTransaction {
                // A zero total would make each division 0/0, giving NaN, so every option gets 0
                // instead.
                if (totalCount != 0f) {
                    if (isRecurring.isZero()) {
                        // With counts 3, 5 and 2, the first option gets 3 / 10 × 100 = 30.
                        option.totalPercentage = ((option.answerCount.toFloat() / totalCount) * 100).toFloat()
                    } else {
                        val perBatchCountList = NetworkController.getInstance().gson.fromJson<RealmList<RMPerBatchCount>>(
                            option.perBatchCounts,
                            object : TypeToken<RealmList<RMPerBatchCount>>() {}.type
                        )
                        // An option with no entry for this batch had no answer in it: 0 percent.
                        option.totalPercentage = 0f
                        perBatchCountList.forEach {
                            if (it.batchNumber == batchNumber) {
                                // Continuing the batch example, A gets 6 / 10 × 100 = 60. If
                                // several entries share the batch number, the last one wins.
                                option.totalPercentage = ((it.answersCount.toFloat() / totalCount) * 100).toFloat()
                            }
                        }
                    }
                } else {
                    option.totalPercentage = 0f
                }
            }
        }
        // The adapter receives the sorted options with their percentages already stored.
        resultAdapter.addItems(votingOptions)
    }

    /**
     * These three values are what onViewCreated restores when savedInstanceState is present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(QUESTION_ID, mQuestionId)
        outState.putInt(POSITION, mPosition)
        outState.putInt(BATCH_NUMBER, batchNumber)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told about the view on every resume as well as in onViewCreated.
        presenter?.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the presenter drop its hold on the view once the view hierarchy is gone.
        presenter?.onViewDestroy()
    }

}
