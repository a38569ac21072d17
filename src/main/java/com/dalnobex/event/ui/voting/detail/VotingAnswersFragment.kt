/*
 * Shows one voting subject's questions as swipeable pages, with a Prev/Next footer that can also
 * hand control to the host VotingAnswersActivity to switch tabs or close. onViewCreated reads the
 * arguments, wires the buttons and pager, and asks the presenter for the subject; onBindSubject
 * then builds pageFragments and the adapter. Every page change runs updateView, which relabels and
 * recolours both buttons. When addNextAndPrevious is set, the "last" and "active" positions come
 * from the activity's totalTabs and activeTabIndex rather than this pager, so the buttons can
 * leave the fragment. mSelectedItemPosition is the cursor that the click handlers and the page
 * listener keep in step with the pager.
 */
package com.dalnobex.event.ui.voting.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dalnobex.event.R
import com.dalnobex.event.custom.MyViewPager
import com.dalnobex.event.databinding.FragmentVotingAnswersBinding
import com.dalnobex.event.helper.StateDrawableBuilder
import com.dalnobex.event.inetrfaces.ISyncIndex
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.result.QuizResultFragment
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.DrawableUtil

import io.realm.RealmList

class VotingAnswersFragment : BaseFragment(), VotingContract.View, ISyncIndex {

    /**
     * Stays 0 when there are no arguments, and becomes -1 when the arguments lack SUBJECT_ID.
     */
    var mSubjectId: Int = 0

    /**
     * Only the value "Closed" makes onBindSubject build any pages.
     */
    private var mSubjectStatus: String? = null

    /**
     * The same list object is held by QuizPagerAdapter, so clearing or filling it here changes
     * what the adapter reports.
     */
    private var pageFragments: MutableList<BaseFragment> = arrayListOf()
    private var votingQuestions: RealmList<RMVotingQuestion> = RealmList()

    private var _binding: FragmentVotingAnswersBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var presenter: VotingContract.Presenter? = null

    private lateinit var viewPager: MyViewPager

    private lateinit var textSubject: TextView
    private lateinit var textPageCount: TextView
    private lateinit var footerContainer: ViewGroup

    private lateinit var btnPrev: AppCompatButton
    private lateinit var btnNext: AppCompatButton

    /**
     * Forwarded to fetchSubject and to every QuizResultFragment; defaults to 1.
     */
    var batchCount = 1

    /**
     * Zero-based index of the shown page.
     */
    var mSelectedItemPosition = 0

    /**
     * When true, tab positions from the activity decide whether Prev/Next leave this fragment
     * instead of paging.
     */
    private var addNextAndPrevious = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVotingAnswersBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        if (arguments != null) {
            mSubjectId = arguments.getInt(SUBJECT_ID, -1)
            batchCount = arguments.getInt(SUBJECT_BACTH_COUNT, 1)
            mSubjectStatus = arguments.getString(SUBJECT_STATUS, null)
            addNextAndPrevious = arguments.getBoolean(SUBJECT_NEXT_AND_PREVIOUS, false)
        }

        textSubject = requireView().findViewById(R.id.text_subject)

        textPageCount = requireView().findViewById(R.id.text_page_count)

        footerContainer = requireView().findViewById(R.id.layout_footer)
        btnNext = requireView().findViewById<AppCompatButton>(R.id.btn_next).apply {
            setOnClickListener { onClickNext(it) }
        }
        btnPrev = requireView().findViewById<AppCompatButton>(R.id.btn_prev).apply {
            // Uses the same test as updatePreviousButton. For example, with tabs on, totalTabs 3,
            // activeTabIndex 2 and page 0 shown, 2 == 2, so the activity moves to the previous
            // tab; otherwise the pager steps back one page.
            setOnClickListener {
                val pagerLastIndex =
                    if (addNextAndPrevious) (requireActivity() as VotingAnswersActivity).totalTabs else pageFragments.size
                val activeIndex =
                    if (addNextAndPrevious) (requireActivity() as VotingAnswersActivity).activeTabIndex else mSelectedItemPosition
                if ((pagerLastIndex - 1) == activeIndex && mSelectedItemPosition == 0)
                    (requireActivity() as VotingAnswersActivity).moveToPreviousTab()
                else
                    onClickPrev()
            }
        }

        viewPager = requireView().findViewById<MyViewPager>(R.id.my_view_pager).apply {
            addOnPageChangeListener(onPageChangeListener)
        }

        // Must exist before updateDataElements, which calls fetchSubject on it.
        presenter = VotingPresenter(this)

        updateDataElements()
    }

    /**
     * Both buttons stay disabled until a subject is bound; updateView then enables Next.
     */
    private fun updateDataElements() {
        btnPrev.isEnabled = false

        btnNext.isEnabled = false

        btnPrev.setTextColor(buttonTextSelector)
        btnPrev.background = getSelectionDrawable(mPrimaryColor)

        btnNext.setTextColor(buttonTextSelector)
        btnNext.background = getSelectionDrawable(mPrimaryColor)

        // onBindSubject and subjectNotFound are this fragment's View-side handlers for this
        // request.
        presenter?.fetchSubject(editionID, mSubjectId, batchCount)
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Keeps the cursor in step when the user swipes rather than tapping a button.
        override fun onPageSelected(position: Int) {
            mSelectedItemPosition = position
            updateView()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Example without tabs: 4 pages, position 3 gives lastIndex 3 and activeIndex 3, so Next reads
     * "finish". With tabs, totalTabs 3 and activeTabIndex 1 on the last page, Next reads "move to
     * next tab".
     */
    private fun updateView() {
        val pageCount = pageFragments.size
        textPageCount.text = String.format("%d of %d", mSelectedItemPosition + 1, pageCount)

        val (lastIndex, activeIndex) = updatePreviousButton()

        val isLastPage = mSelectedItemPosition == pageCount - 1

        Log.d("CHECK_BUTTON", "updateView: ${lastIndex}${activeIndex}")
        btnNext.isEnabled = true

        // The next button's id marks its mode: plain "next" or "finish / next tab"
        val lastBtnId = btnNext.id
        val btnId: Int

        if (isLastPage) {
            if (lastIndex == activeIndex) {
                btnNext.text = getString(R.string.finish)
            } else {
                btnNext.text = getString(R.string.move_to_next_tab)
            }
            btnId = R.id.btn_finish
        } else {
            btnNext.text = getString(R.string.next_q)
            btnId = R.id.btn_next
        }

        // Swapping the id is how onClickNext's when chooses between paging and finishing.
        btnNext.id = btnId

        // The background is rebuilt only when the mode changes.
        if (lastBtnId == btnId) return

        when (btnId) {

            R.id.btn_next -> {
                btnNext.background = getSelectionDrawable(mPrimaryColor)
            }

            R.id.btn_finish -> {
                if (lastIndex == activeIndex)
                    btnNext.background = getSelectionDrawable(Color.parseColor("#C62828"))
                else
                    btnNext.background = getSelectionDrawable(Color.parseColor("#2E7D32"))
            }
        }
    }

    /**
     * Prev becomes a "previous tab" button only when the active index is the last one and the
     * first page is shown. Without tabs, one page at position 0 gives 0 == 0, so it is enabled in
     * that mode. Returns (lastIndex, activeIndex) so updateView can reuse them.
     */
    private fun updatePreviousButton(): Pair<Int, Int> {
        val pagerLastIndex =
            if (addNextAndPrevious) (requireActivity() as VotingAnswersActivity).totalTabs else pageFragments.size
        val lastIndex = pagerLastIndex - 1
        val activeIndex =
            if (addNextAndPrevious) (requireActivity() as VotingAnswersActivity).activeTabIndex else mSelectedItemPosition

        if (lastIndex == activeIndex && mSelectedItemPosition == 0) {
            btnPrev.isEnabled = true
            btnPrev.background = getSelectionDrawable(Color.parseColor("#2E7D32"))
            btnPrev.text = getString(R.string.move_to_previous_tab)
        } else {
            btnPrev.isEnabled = mSelectedItemPosition > 0
            btnPrev.background = getSelectionDrawable(mPrimaryColor)
            btnPrev.text = getString(R.string.prev_q)
        }

        return Pair(lastIndex, activeIndex)
    }

    /**
     * Does nothing with a single page or when already on the first page.
     */
    private fun onClickPrev() {
        val pageCount = pageFragments.size
        if (pageCount <= 1)
            return

        if (mSelectedItemPosition <= 0)
            return

        // The cursor is updated before the pager moves. onPageSelected then sets the same value,
        // so updateView may run twice with the same outcome.
        mSelectedItemPosition--

        viewPager.setCurrentItem(mSelectedItemPosition, true)

        updateView()
    }

    /**
     * Branches on the id that updateView last gave the button.
     */
    private fun onClickNext(view: View?) {
        when (view?.id) {

            R.id.btn_next -> {
                val pageCount = pageFragments.size
                if (pageCount <= 1)
                    return

                if (mSelectedItemPosition >= pageCount - 1)
                    return

                mSelectedItemPosition++

                viewPager.setCurrentItem(mSelectedItemPosition, true)

                updateView()
            }

            R.id.btn_finish -> {

                val pagerLastIndex =
                    if (addNextAndPrevious) (requireActivity() as VotingAnswersActivity).totalTabs else pageFragments.size
                val lastIndex = pagerLastIndex - 1
                val activeIndex =
                    if (addNextAndPrevious) (requireActivity() as VotingAnswersActivity).activeTabIndex else mSelectedItemPosition

                // Without tabs this holds whenever the button is in finish mode, so the activity
                // is closed; with tabs it holds only on the last tab.
                if (lastIndex == activeIndex) {
                    (requireActivity() as VotingAnswersActivity).setCancelIntent()
                    closeActivity()
                } else {
                    (requireActivity() as VotingAnswersActivity).moveToNextTab()
                }
            }
        }
    }

    /**
     * sortBy reorders the list in place. A list tied to a Realm may only change inside a write
     * transaction, so the sort runs through executeTransaction.
     */
    override fun onBindSubject(subject: RMVotingSubject) {
        votingQuestions = subject.votingQuestions

        votingQuestions.realm?.executeTransaction {
            if (votingQuestions.size > 1) {
                votingQuestions.sortBy { it.questionOrder }
            }
        }

        textSubject.text = subject.name

        val pageCount = votingQuestions.size

        mSelectedItemPosition = 0

        // Prev is hidden for single-question subjects. The footer and counter are hidden when
        // there are no questions.
        val btnVisibility = if (pageCount > 1) View.VISIBLE else View.GONE
        btnPrev.visibility = btnVisibility

        val footerVisibility = if (pageCount > 0) View.VISIBLE else View.GONE
        footerContainer.visibility = footerVisibility
        textPageCount.visibility = footerVisibility

        pageFragments.clear()

        var count = 0

        for (question in votingQuestions) {
            // Pages are added only for a "Closed" subject; count gives each result page its
            // zero-based index.
            if (mSubjectStatus == "Closed") {
                pageFragments.add(QuizResultFragment.newInstance(question.id, batchCount, count++))
            }
        }

        viewPager.apply {
            // A new adapter is made on each bind, wrapping the shared list.
            adapter = QuizPagerAdapter(childFragmentManager, pageFragments)
            offscreenPageLimit = 1
            currentItem = 0
        }

        updateView()
    }

    /**
     * Returns null instead of throwing for a position outside the question list.
     */
    fun getQuestion(position: Int): RMVotingQuestion? {
        return try {
            votingQuestions[position]
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * The message argument is not shown; a fixed string is shown instead. The dialog can only be
     * left through OK, which closes the activity.
     */
    override fun subjectNotFound(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.poll_not_ready))
            .setPositiveButton(R.string.ok) { dialog, which -> closeActivity() }
            .create()
            .apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
            .show()
    }

    /**
     * Built fresh on each read: white text when enabled, grey when disabled.
     */
    private val buttonTextSelector: ColorStateList
        get() {
            val disableColor = ContextCompat.getColor(requireContext(), R.color.md_grey_600)
            return ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_pressed)
                ), intArrayOf(
                    Color.WHITE,
                    disableColor,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ColorUtil.getAttributeColor(
                        requireContext(),
                        android.R.attr.colorAccent
                    ) else ColorUtil.getAttributeColor(
                        requireContext(), R.attr.img_tint_color
                    )
                )
            )
        }

    /**
     * Returns a state drawable: primaryColor normally, light grey when disabled, red when
     * selected, and primaryColor passed to manipulateColor with 0.8 when pressed.
     */
    private fun getSelectionDrawable(primaryColor: Int): Drawable {
        val disablePrimaryColor = ContextCompat.getColor(requireContext(), R.color.md_grey_300)
        return StateDrawableBuilder()
            .setNormalDrawable(
                DrawableUtil.getShapeDrawable(0f, primaryColor)
            )
            .setDisabledDrawable(
                DrawableUtil.getShapeDrawable(0f, disablePrimaryColor)
            )
            .setSelectedDrawable(
                DrawableUtil.getShapeDrawable(0f, Color.RED)
            )
            .setPressedDrawable(
                DrawableUtil.getShapeDrawable(
                    0f,
                    ColorUtil.manipulateColor(primaryColor, .8f)
                )
            )
            .build()
    }

    private fun moveToNextTab(position: Int = 0) {
        // Posting defers the page change to a later pass of the current thread's message loop.
        Handler().post {
            viewPager.setCurrentItem(position, true)
        }
    }

    val currentItem: Int get() {
        return viewPager.currentItem
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates Prev, since its mode depends on the activity's active tab.
        updatePreviousButton()
    }

    /**
     * ISyncIndex callback; jumps the pager to the given index.
     */
    override fun onActiveIndex(index: Int) {
        moveToNextTab(index)
    }

    override fun swipeRefreshing(isRefreshing: Boolean) {
    }

    /**
     * getItem returns the instances already built by onBindSubject. The behavior flag lets only
     * the current page reach the resumed state.
     */
    class QuizPagerAdapter(
        fm: FragmentManager,
        private val mPageFragments: MutableList<BaseFragment>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return mPageFragments[position]
        }

        override fun getCount(): Int {
            return mPageFragments.size
        }
    }

    companion object {

        const val SUBJECT_ID = "subject_id"
        const val SUBJECT_BACTH_COUNT = "batch_count"

        const val SUBJECT_STATUS = "subject_status"

        const val SUBJECT_NEXT_AND_PREVIOUS = "addNextAndPrevious"

        /**
         * Packs the arguments that onViewCreated reads back.
         */
        fun newInstance(
            subjectId: Int, subjectBatchCount: Int,
            subjectStatus: String?,
            addNextAndPrevious: Boolean = false
        ): VotingAnswersFragment {
            val fragment = VotingAnswersFragment()

            val args = Bundle()
            args.putInt(SUBJECT_ID, subjectId)
            args.putInt(SUBJECT_BACTH_COUNT, subjectBatchCount)
            args.putString(SUBJECT_STATUS, subjectStatus)
            args.putBoolean(SUBJECT_NEXT_AND_PREVIOUS, addNextAndPrevious)

            fragment.arguments = args
            return fragment
        }
    }
}
