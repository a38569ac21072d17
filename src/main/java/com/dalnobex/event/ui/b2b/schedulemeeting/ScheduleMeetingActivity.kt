/*
 * Hosts a three-step meeting scheduling flow in a ViewPager2 whose pages can't be swiped, so steps
 * change only through move() and the back button. The launching intent supplies the invitee id, a
 * type value and a wrapped ScheduleMeeting, and these are read before the pager adapter is built
 * from them. The step fragments report selections back through passData and onDynamicData. callApi
 * then sends the assembled StoreMeeting and, on success, returns the participant names and the
 * meeting date and time to the caller before finishing.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.R
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1.ScheduleMeetingStep1Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.ScheduleMeetingStep2Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.ScheduleMeetingStep3Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.StoreMeeting
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleData
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleDataDynamic
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.Proceed
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.applyColorFilter
import org.parceler.Parcels
import retrofit2.Call
import java.util.ArrayList
import java.util.Locale

class ScheduleMeetingActivity : BaseAnimationActivity(), Proceed,
    HandleData, HandleDataDynamic {
    private val TAG = "SetupAccountActivity"
    private var titles: MutableList<String> = ArrayList()
    private lateinit var mSetUpAccountPagerAdapter: SetupAccountPagerAdapter
    private lateinit var viewPager: ViewPager2
    var scheduleMeeting: ScheduleMeeting? = null
    var storeMeeting: StoreMeeting? = null
    var inviteeId: Int = 0
    /**
     * Filled by passData. It stays null until that callback runs.
     */
    var selectedIds: ArrayList<Int>? = null
    var selectedParticipants: List<AllPeople>? = null
    /**
     * Defaults to 2 when the intent has no TYPE_KEY_ extra. It is copied onto the StoreMeeting
     * just before the request in callApi.
     */
    var recommendedOrMmc: Int = 2
    /**
     * Used as the SELECTED_NAMES result in callApi. It stays empty unless something assigns it
     * before the meeting is stored.
     */
    var participantNames = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarLightMode(this, false)
        setContentView(R.layout.schedule_meeting_activity)
        appEditionDetail
        // Must run before the adapter is created, because the adapter receives scheduleMeeting and
        // inviteeId as they stand at construction time.
        handleBundleData()

        // Each of the three titles goes with one adapter page, in order. onPageSelected indexes
        // this list by page position, so its size must match the adapter's fragment count.
        titles.add(getString(R.string.select_participants))
        titles.add(getString(R.string.select_location_date_time))
        titles.add(getString(R.string.confirm_meeting_request))

        viewPager = findViewById(R.id.viewpager2)
        // Swiping is disabled so users can't skip steps; pages change only via move() and
        // onBackPressed.
        viewPager.isUserInputEnabled = false
        mSetUpAccountPagerAdapter =
            SetupAccountPagerAdapter(this, scheduleMeeting, inviteeId)


        viewPager.adapter = mSetUpAccountPagerAdapter
        val txtSelectInterests = findViewById<TextView>(R.id.txtSelectInterests)
        txtSelectInterests.setTextColor(mPrimaryColor)


        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "onPageSelected: $position")

                findViewById<TextView>(R.id.txtSelectInterests)
                    .text = titles[position]

                // Locale.ENGLISH keeps the step numbers in Western digits whatever the device
                // locale. For example, the second page shows step 2 of 3.
                findViewById<TextView>(R.id.txtSteps)
                    .text = String.format(
                        Locale.ENGLISH,
                        getStringRes(R.string.step_s_of_s),
                        position + 1,
                        mSetUpAccountPagerAdapter.itemCount
                    )

                // The bar fills in thirds: the first page gives 33, the second 66 and the last
                // 100.
                findViewById<ProgressBar>(R.id.progressBar).progress =
                    calculatePercentage(position + 1, titles.size)

                val progressBarScheduleStatus =
                    findViewById<ProgressBar>(R.id.progressBar).progressDrawable as LayerDrawable
                val progressBarStatus = progressBarScheduleStatus.findDrawableByLayerId(
                    android.R.id.progress
                )
                // The progress layer is tinted on every page change so the bar uses the theme's
                // primary colour.
                applyColorFilter(progressBarStatus, mPrimaryColor)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

    }

    /**
     * Integer division truncates toward zero, so 2 of 3 gives 200 / 3 = 66 rather than 67.
     */
    fun calculatePercentage(obtained: Int, total: Int): Int {
        return obtained * 100 / total
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            getString(R.string.schedule_meeting),
            true
        )
    }

    /**
     * Backing out of a later step returns to the previous step instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (viewPager.currentItem == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed()
        } else {
            // Otherwise, select the previous step.
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        }
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    /**
     * Called by the step fragments through Proceed. Each call moves exactly one page, with the
     * animation enabled.
     */
    override fun move(forward: Boolean) {
        if (forward) viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        else viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    }

    /**
     * All three fragments are built once in init, and createFragment returns those same instances
     * instead of creating new ones per position.
     */
    inner class SetupAccountPagerAdapter(
        activity: AppCompatActivity,
        scheduleMeeting: ScheduleMeeting?, inviteeId: Int
    ) : FragmentStateAdapter(activity) {
        private val fragments = ArrayList<Fragment>()

        init {
            fragments.add(ScheduleMeetingStep1Fragment.newInstance(scheduleMeeting, inviteeId))
            fragments.add(ScheduleMeetingStep2Fragment.newInstance(inviteeId))
            fragments.add(ScheduleMeetingStep3Fragment.newInstance(inviteeId))

        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }


    companion object {
        /**
         * Intent extra keys read in handleBundleData.
         */
        const val PERSON_ID = "PERSON_ID"
        const val SCHEDULE_MEETING = "SCHEDULE_MEETING"
        const val TYPE_KEY_ = "type_key_"
    }

    private fun handleBundleData() {
        // An id of 0 means no invitee was passed in.
        inviteeId = intent.getIntExtra(
            PERSON_ID,
            0
        )
        recommendedOrMmc = intent.getIntExtra(
            TYPE_KEY_,
            2
        )
        scheduleMeeting = Parcels.unwrap<ScheduleMeeting>(intent.getParcelableExtra(SCHEDULE_MEETING))


        //Adjusting the status of minimum participants and maximum participants if invitee is initialised.
        if (inviteeId != 0) {
            // When an invitee is given, both limits drop by one. For example, a minimum of 2 and a
            // maximum of 5 become 1 and 4.
            scheduleMeeting?.let {
                it.minimumParticipants = it.minimumParticipants - 1
                it.maximumParticipants = it.maximumParticipants - 1
            }

        }
    }

    /**
     * Receives the selected ids through HandleData and replaces any earlier selection.
     */
    override fun passData(selectedIds: ArrayList<Int>) {
        this.selectedIds = selectedIds
    }

    /**
     * Receives the chosen participants through HandleDataDynamic and replaces any earlier list.
     */
    override fun onDynamicData(data: List<AllPeople>) {
        selectedParticipants = data
    }

    /**
     * Sets the RESULT_OK intent with the SELECTED_NAMES, SELECTED_DATE and SELECTED_TIME extras.
     * The caller then finishes the activity so the result is delivered.
     */
    fun setSuccessIntent(names: String, date: String, time: String) {
        val intent = Intent()
        intent.putExtra("SELECTED_NAMES", names)
        intent.putExtra("SELECTED_DATE", date)
        intent.putExtra("SELECTED_TIME", time)
        setResult(Activity.RESULT_OK, intent)

    }

    /**
     * Requires storeMeeting to be set. If it is null, no request is made and the user only sees a
     * message asking them to recheck the steps.
     */
    fun callApi() {

        storeMeeting?.let { meeting ->
            meeting.recommendedOrMmc = recommendedOrMmc
            showProgressDialog(getStringRes(R.string.please_wait))
            val call: Call<BaseResponse<Any>> =
                NetworkController.getInstance().b2BApi.storeMeeting(meeting)
            NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    hideProgressDialog()
                    // The date and time are formatted by the meeting's own UI helpers, and the
                    // time value is turned into a string for the extra.
                    setSuccessIntent(
                        participantNames,
                        meeting.getSmDateOfMeetingForUi(),
                        meeting.getMeetingTimeWithDateForUi().toString()
                    )
                    finish()

                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    // On failure the activity stays open on the current step, so the user can
                    // retry.
                    showCustomMessage(getString(R.string.failed_to_create_meeting), false)
                }
            })
        } ?: run {
            showCustomMessage(getString(R.string.please_recheck_all_steps_meeting), false)
        }
    }
}
