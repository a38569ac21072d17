/*
 * Shows one voting subject as a swipeable series of question pages, one fragment per question. The
 * intent supplies the subject id, batch count and status, and the screen closes unless the id is
 * positive and the status is "In progress" or "Closed". Once the theme is applied, the presenter
 * is asked for the subject, and onBindSubject sorts its questions and builds the pages. Swipes and
 * the Prev/Next buttons both keep mSelectedItemPosition in step with the pager and call
 * updateView. On the last page the Next button becomes a Finish button by swapping its view id.
 */
package com.dalnobex.event.ui.voting.detail

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyViewPager
import com.dalnobex.event.helper.StateDrawableBuilder
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.voting.quiz.MultiQuizFragment
import com.dalnobex.event.ui.voting.quiz.QuizFragment
import com.dalnobex.event.ui.voting.result.QuizResultFragment
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.DrawableUtil
import io.realm.RealmList

class VotingActivity : BaseAnimationActivity(), VotingContract.View {

    companion object {
        const val SUBJECT_ID = "subject_id"
        const val SUBJECT_BACTH_COUNT = "batch_count"
        const val SUBJECT_STATUS = "subject_status"
    }

    /**
     * Page fragments in the same order as the sorted votingQuestions, so one index addresses the
     * pager page, the fragment and getQuestion alike.
     */
    private val pageFragments = ArrayList<BaseFragment>()
    private var presenter: VotingContract.Presenter? = null

    private lateinit var textSubject: TextView
    private lateinit var textPageCount: TextView
    private lateinit var btnPrev: AppCompatButton
    private lateinit var btnNext: AppCompatButton
    private lateinit var footerContainer: ViewGroup

    /**
     * Zero-based index of the visible page, written both by the page listener and by the button
     * handlers.
     */
    private var mSelectedItemPosition: Int = 0
    private var mSubjectStatus: String? = null

    /**
     * Stays 0 when there are no extras and becomes -1 when the key is absent; either value fails
     * the check in onCreate.
     */
    var mSubjectId: Int = 0
    private var votingQuestions: RealmList<RMVotingQuestion> = RealmList()
    var batchCount: Int = 1

    private lateinit var viewPager: MyViewPager
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Keeps the counter and buttons right when the user swipes rather than tapping Prev or
        // Next.
        override fun onPageSelected(position: Int) {
            mSelectedItemPosition = position
            updateView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voting)

        val bundle = intent.extras
        if (bundle != null) {
            mSubjectId = bundle.getInt(SUBJECT_ID, -1)
            batchCount = bundle.getInt(SUBJECT_BACTH_COUNT, 1)
            mSubjectStatus = bundle.getString(SUBJECT_STATUS, null)
        }

        if (mSubjectId <= 0) {
            showToastMessage(getString(R.string.id_not_found))

            closeActivity()
            return
        }

        // A null or any other status closes the screen without a message, before any view is
        // looked up.
        if (mSubjectStatus == "In progress" || mSubjectStatus == "Closed") {
            //do nothing
        } else {
            closeActivity()
            return
        }

        textSubject = findViewById(R.id.text_subject)
        textPageCount = findViewById(R.id.text_page_count)
        footerContainer = findViewById(R.id.layout_footer)

        btnNext = findViewById(R.id.btn_next)
        btnNext.setOnClickListener { onClickNext(it) }

        btnPrev = findViewById(R.id.btn_prev)
        btnPrev.setOnClickListener { onClickPrev() }

        viewPager = findViewById(R.id.my_view_pager)
        viewPager.addOnPageChangeListener(onPageChangeListener)

        // The presenter is created only after every lateinit view is bound, because its callbacks
        // write to those views.
        presenter = VotingPresenter(this)

        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        createThemedToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title),
            getString(R.string.voting), true, mPrimaryColor)

        // Both buttons stay disabled until a subject is bound and updateView enables them.
        btnPrev.isEnabled = false
        btnNext.isEnabled = false

        btnPrev.setTextColor(buttonTextSelector)
        btnPrev.background = getSelectionDrawable(mPrimaryColor)

        btnNext.setTextColor(buttonTextSelector)
        btnNext.background = getSelectionDrawable(mPrimaryColor)

        // The subject is requested here rather than in onCreate, so the themed buttons exist
        // before pages are built.
        presenter?.fetchSubject(editionID, mSubjectId, batchCount)
    }

    /**
     * With 3 pages at position 2 this shows "3 of 3", enables Prev and turns Next into Finish; at
     * position 0 Prev is disabled.
     */
    private fun updateView() {
        val size = pageFragments.size

        textPageCount.text = String.format("%d of %d", mSelectedItemPosition + 1, size)
        btnPrev.isEnabled = mSelectedItemPosition > 0

        val isLast = mSelectedItemPosition == size - 1

        btnNext.isEnabled = true
        // The old id is kept so the background is rebuilt only when the button actually changes
        // between Next and Finish.
        val id = btnNext.id
        // onClickNext dispatches on this id, so changing it is what changes the button's action.
        btnNext.id = when (isLast) {
            true -> {
                btnNext.text = getString(R.string.finish)
                R.id.btn_finish
            }
            false -> {
                btnNext.text = getString(R.string.next_q)
                R.id.btn_next
            }
        }

        if (id != btnNext.id) {
            when (btnNext.id) {
                R.id.btn_next -> {
                    btnNext.background = getSelectionDrawable(primaryColor)
                }
                R.id.btn_finish -> {
                    // The Finish role uses a selector built on a fixed red instead of the primary
                    // colour.
                    btnNext.background = getSelectionDrawable(Color.parseColor("#C62828"))
                }
            }

        }
    }

    /**
     * setCurrentItem also fires onPageSelected when the page changes, which calls updateView
     * again; running it twice gives the same result.
     */
    private fun onClickPrev() {
        if (pageFragments.size > 1) {
            if (mSelectedItemPosition > 0) {
                mSelectedItemPosition -= 1
                viewPager.setCurrentItem(mSelectedItemPosition, true)
                updateView()
            }
        }
    }

    private fun onClickNext(view: View) {
        when (view.id) {
            R.id.btn_next -> {
                val size = pageFragments.size
                if (size > 1) {
                    if (mSelectedItemPosition < size - 1) {
                        mSelectedItemPosition += 1
                        viewPager.setCurrentItem(mSelectedItemPosition, true)
                        updateView()
                    }
                }
            }

            R.id.btn_finish -> closeActivity()
        }
    }

    /**
     * Called by the presenter with the fetched subject; it replaces any pages built earlier and
     * resets to the first page.
     */
    override fun onBindSubject(subject: RMVotingSubject) {
        votingQuestions = subject.votingQuestions

        // Sorting a managed RealmList changes it in place, so this runs inside a write
        // transaction; when realm is null, no sorting happens.
        votingQuestions.realm?.executeTransaction {
            if (votingQuestions.size > 1) {
                votingQuestions.sortBy { it.questionOrder }
            }
        }

        textSubject.text = subject.name

        val size = votingQuestions.size
        mSelectedItemPosition = 0

        // Prev is hidden for a single question; the footer and counter are hidden when there are
        // no questions.
        btnPrev.visibility = if (size > 1) View.VISIBLE else View.GONE
        footerContainer.visibility = if (size > 0) View.VISIBLE else View.GONE
        textPageCount.visibility = if (size > 0) View.VISIBLE else View.GONE

        pageFragments.clear()
        for ((index, votingQuestion) in votingQuestions.withIndex()) {
            // An open subject gets answerable pages, with multiselect equal to 1 choosing the
            // multi-answer fragment. A closed subject gets result pages.
            when (mSubjectStatus) {
                "In progress" -> {
                    when (votingQuestion.multiselect) {
                        1 -> {
                            pageFragments.add(MultiQuizFragment.newInstance(votingQuestion.id, index))
                        }
                        else -> {
                            pageFragments.add(QuizFragment.newInstance(votingQuestion.id, index))
                        }
                    }
                }
                "Closed" -> {
                    // The batch count comes from the question's first linked subject, or 1 when
                    // there is none.
                    val bcount = when (votingQuestion.subjects?.getOrNull(0)?.batchesCount) {
                        null -> 1
                        else -> votingQuestion.subjects?.getOrNull(0)?.batchesCount!!
                    }

                    pageFragments.add(QuizResultFragment.newInstance(votingQuestion.id, bcount, index))
                }
            }
        }

        viewPager.adapter = QuizPagerAdapter(supportFragmentManager, pageFragments)
        // Setting the limit to the page count keeps every page alive while paging. ViewPager
        // raises a value below 1 to its default.
        viewPager.offscreenPageLimit = size
        viewPager.setCurrentItem(0)

        updateView()
    }

    /**
     * Returns null instead of throwing when the position is outside the question list.
     */
    fun getQuestion(position: Int): RMVotingQuestion? {
        return try {
            votingQuestions[position]
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so OK is the only way to leave.
     */
    override fun subjectNotFound(message: String) {
        val dialog = AlertDialog.Builder(this)
            .setMessage(getString(R.string.poll_not_ready))
            .setPositiveButton(R.string.ok) { _, _ ->
                closeActivity()
            }
            .create()

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Entries are matched in order, so an enabled button gets white text and a disabled one gets
     * grey.
     */
    private val buttonTextSelector: ColorStateList
        get() {
            val normal = ContextCompat.getColor(this, R.color.md_grey_600)
            // From API 21 the theme's colorAccent is used, and below that the app's img_tint_color
            // attribute.
            val selected: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ColorUtil.getAttributeColor(this, android.R.attr.colorAccent)
            } else {
                ColorUtil.getAttributeColor(this, R.attr.img_tint_color)
            }

            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed)
            )

            val colors = intArrayOf(Color.WHITE, normal, selected)

            return ColorStateList(states, colors)
        }

    /**
     * Square shapes (radius 0): primary colour when normal, light grey when disabled, red when
     * selected, and the pressed shape is the primary colour passed through
     * ColorUtil.manipulateColor with 0.8.
     */
    private fun getSelectionDrawable(primaryColor: Int): Drawable {
        val colorDisable = ContextCompat.getColor(this, R.color.md_grey_300)
        return StateDrawableBuilder().apply {
            setNormalDrawable(DrawableUtil.getShapeDrawable(0f, primaryColor))
            setDisabledDrawable(DrawableUtil.getShapeDrawable(0f, colorDisable))
            setSelectedDrawable(DrawableUtil.getShapeDrawable(0f, Color.RED))
            setPressedDrawable(
                DrawableUtil.getShapeDrawable(
                    0f,
                    ColorUtil.manipulateColor(primaryColor, .8f)
                )
            )
        }.build()
    }

    /**
     * Sets RESULT_OK with an empty Intent, so the caller learns only the outcome and gets no
     * extras.
     */
    fun setSuccessIntent() {
        setResult(RESULT_OK, Intent())
    }

    fun setCancelIntent() {
        setResult(RESULT_CANCELED, Intent())
    }

    /**
     * Only the pager is moved here; onPageSelected then updates mSelectedItemPosition and the
     * footer.
     */
    fun moveToNextTab() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
    }

    fun moveToPreviousTab() {
        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    }

    /**
     * Serves the prebuilt fragments from the list it is given; with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
     */
    class QuizPagerAdapter(
        fm: FragmentManager,
        private val mPageFragments: List<BaseFragment>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return mPageFragments[position]
        }

        override fun getCount(): Int {
            return mPageFragments.size
        }
    }

    /**
     * Empty override: this screen has no refresh indicator to show.
     */
    override fun swipeRefreshing(refreshing: Boolean) {}
}
