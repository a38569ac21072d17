/*
 * Shows a voting subject's answers as swipeable batch pages under tabs. onCreate reads the subject
 * id, batch count and status from the launching intent and requests the app edition. onApplyTheme
 * then builds the toolbar, and prepareTabs links a ViewPager2 to a TabLayout. The nested adapter
 * creates one answers fragment per batch and records each one in a map. The page-change callback
 * reads that map to pass the outgoing page's current item to the incoming page. Public helpers
 * step between tabs and set the activity result.
 */
package com.dalnobex.event.ui.voting.detail

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityVotingAnswersBinding
import com.dalnobex.event.inetrfaces.ISyncIndex
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity
import java.util.HashMap
import java.util.Locale

class VotingAnswersActivity : BaseAnimationActivity() {
  private lateinit var binding: ActivityVotingAnswersBinding
  /**
   * Position of the page last reported by the page-change callback; it starts at 0, matching the
   * pager's initial page.
   */
  private var currentPosition = 0
  var mSubjectId = 0
  var batchCount = 1
  private var mSubjectStatus: String? = ""
  override fun onCreate(inState: Bundle?) {
    super.onCreate(inState)
    binding = ActivityVotingAnswersBinding.inflate(
      layoutInflater
    )
    val view: View = binding.root
    setContentView(view)

    val bundle: Bundle? = intent.extras
    if (bundle != null) {
      // With no extras, the field defaults (0, 1 and an empty string) stay; with extras but
      // missing keys, the id becomes -1 and the status null.
      mSubjectId = bundle.getInt(SUBJECT_ID, -1)
      batchCount = bundle.getInt(SUBJECT_BATCH_COUNT, 1)
      mSubjectStatus = bundle.getString(SUBJECT_STATUS, null)
    }
    getAppEditionDetail()
  }

  override fun onApplyTheme(appEdition: RMAppEdition) {
    super.onApplyTheme(appEdition)
    createThemedToolbar(
      binding.toolbarInclude.toolbar,
      binding.toolbarInclude.toolbarTitle,
      getString(R.string.voting_answers),
      true,
      mPrimaryColor
    )
    // prepareTabs colours the indicator and selected text with mPrimaryColor, so it runs here
    // after the theme is applied rather than in onCreate.
    prepareTabs()
  }

  private fun prepareTabs() {
    binding.tabLayout.setSelectedTabIndicatorColor(mPrimaryColor)
    // The first state set matches selected tabs and gives the primary colour; the empty set
    // matches every other state and gives grey.
    binding.tabLayout.setTabTextColors(
      ColorStateList(
        arrayOf(
          intArrayOf(android.R.attr.state_selected),
          intArrayOf()
        ), intArrayOf(mPrimaryColor, ContextCompat.getColor(this, R.color.md_grey_400))
      )
    )
    val adapter =
      VotingAnswerBatchesAdapter(this, batchCount, mSubjectId, mSubjectStatus)
    binding.pager.adapter = adapter
    // Keeps one page on each side of the visible one alive.
    binding.pager.offscreenPageLimit = 1
    TabLayoutMediator(binding.tabLayout, binding.pager, object : TabLayoutMediator.TabConfigurationStrategy {
      override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        // Labels are 1-based, so position 0 is shown as batch 1.
        tab.text = java.lang.String.format(Locale.ENGLISH, getString(R.string.batch_label), (i + 1))
      }
    }).attach()
    binding.tabLayout.background = ColorDrawable(ContextCompat.getColor(this, R.color.windowBackground))
    binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val adapter = binding.pager.adapter as VotingAnswerBatchesAdapter
        Log.d(TAG, "onPageSelected: " + currentPosition + "--" + position)
        // currentPosition still holds the previously selected page here, so the old fragment is
        // read before it is overwritten below; the sync is skipped if either page's fragment was
        // never created through createFragment.
        val oldFragment = adapter.fragmentsMap[currentPosition] as? VotingAnswersFragment

        // new Fragment
        val newFragment = adapter.fragmentsMap[position]
        // The incoming page gets the outgoing page's current item only if it implements
        // ISyncIndex; otherwise nothing is passed, but currentPosition still advances.
        if (oldFragment != null) {
          (newFragment as? ISyncIndex)?.onActiveIndex(oldFragment.currentItem)
        }
        currentPosition = position
      }
    })
  }

  val activeTabIndex: Int get() {
    return binding.pager.currentItem
  }

  val totalTabs: Int get() {
    // After the mediator attaches, this equals the adapter's count, which is batchCount.
    return binding.tabLayout.tabCount
  }

  fun moveToNextTab() {
    // ViewPager2 clamps the target to the valid range, so calling this on the last page leaves the
    // pager where it is.
    binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
  }

  fun moveToPreviousTab() {
    binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
  }

  fun setSuccessIntent() {
    // An empty Intent is sent, so the caller learns only the result code.
    setResult(Activity.RESULT_OK, Intent())
    finish()
  }

  fun setCancelIntent() {
    // Unlike setSuccessIntent, this does not finish; the code is delivered whenever the activity
    // later closes.
    setResult(Activity.RESULT_CANCELED, Intent())
  }

  class VotingAnswerBatchesAdapter(
    activity: AppCompatActivity,
    val count: Int, private val subjectId: Int, private val subjectStatus: String?
  ) : FragmentStateAdapter(activity) {
    /**
     * Position to the fragment last built by createFragment; a rebuilt page overwrites its entry,
     * and fragments restored without createFragment have none.
     */
    val fragmentsMap: HashMap<Int, Fragment> = HashMap()
    override fun createFragment(position: Int): Fragment {
      val fragment: Fragment = VotingAnswersFragment.newInstance(
        subjectId,
        position + 1, subjectStatus, false
      )
      fragmentsMap[position] = fragment
      return fragment
    }

    override fun getItemCount(): Int {
      return count
    }
  }

  companion object {
    const val SUBJECT_ID: String = "subject_id"
    const val SUBJECT_BATCH_COUNT: String = "batch_count"
    const val SUBJECT_STATUS: String = "subject_status"
    private const val TAG = "VotingAnswersActivity"
  }
}
