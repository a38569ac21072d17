/*
 * Runs the B2B onboarding in one activity that swaps its whole layout. onCreate shows the
 * time-zone screen, and only after the save call succeeds does showSteps replace the content view
 * with a ViewPager2 that holds the two step fragments. The fragments drive the pager back through
 * move and hand the step-1 answers up through passData; Step2Fragment later reads those answers
 * from customAnswers. selectedTimeZone is shared by the picker dialog, the save request and the
 * step-1 fragment. stepsBinding stays null until the steps are shown, so move and the back key act
 * on the pager only after that. The step counter adds the time zone as one step beyond titles.
 */
package com.dalnobex.event.ui.b2b.onboarding.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.R
import com.dalnobex.event.databinding.OnboardingActivityBinding
import com.dalnobex.event.databinding.SetupAccountActivityBinding
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.master.MasterB2BDataManager
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.request.SaveTimeZone
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.Step1Fragment
import com.dalnobex.event.ui.b2b.onboarding.fragments.step2.Step2Fragment
import com.dalnobex.event.ui.b2b.onboarding.interfaces.DataCommunicator
import com.dalnobex.event.ui.b2b.onboarding.interfaces.MoveViewPager
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.DateTimeUtil
import java.util.Locale

/**
 * B2B onboarding. First the user confirms the time zone in which meetings are shown ("Get
 * started" saves it); then the steps follow: the match-making questions (step 1) and the B2B
 * profile (step 2), after which the profile counts as complete and the home page opens.
 * Opened from the drawer (is_initial_request false) only the time zone is changed, and the
 * caller is told to reload its drawer.
 */
class OnBoardingActivity : BaseAnimationActivity(), MoveViewPager, DataCommunicator,
    MasterDialogFragment.IMasterItemSelectionListener {

    private lateinit var binding: OnboardingActivityBinding
    /**
     * Null while the time-zone screen is shown and set by showSteps. move and onBackPressed take
     * null to mean there is no pager yet.
     */
    private var stepsBinding: SetupAccountActivityBinding? = null
    /**
     * Read from the intent in onCreate, with true as the default when the extra is missing. True
     * shows the step counter and leads to the steps after saving; false finishes with
     * RELOAD_DRAWER instead.
     */
    private var isInitialRequest = true
    /**
     * The zone shown and saved. It is seeded in onCreate, replaced only by a pick from the master
     * dialog, and read once when showSteps builds the pager adapter.
     */
    private var selectedTimeZone: String = ""
    /**
     * One title per pager page, in page order. Its size minus one is the last page index, and its
     * size plus one is the step count including the time zone.
     */
    private val titles: MutableList<String> = ArrayList()

    /** The custom questions answered in step 1, shown again in step 2. */
    var customAnswers: List<MatchMaking> = ArrayList()
        /**
         * Only passData writes this, so it stays empty until step 1 passes its answers.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarLightMode(this, true)
        binding = OnboardingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isInitialRequest = intent.getBooleanExtra("is_initial_request", true)
        val registration = fetchRegistrationDetails()
        // Fallback order: the intent extra whenever it is present, then a non-empty zone from the
        // stored registration, then the device's current zone from DateTimeUtil.
        selectedTimeZone = intent.getStringExtra(SELECTED_TIME_ZONE)
            ?: registration?.timeZone?.takeIf { it.isNotEmpty() }
            ?: DateTimeUtil.getInstance().currentTimeZone
        binding.etSelectTimeZone.setText(selectedTimeZone)
        binding.txtFirstName.text = registration?.firstName
        binding.etSelectTimeZone.setOnClickListener { onTimeZoneClick() }
        binding.tilSelectTimeZone.setOnClickListener { onTimeZoneClick() }
        binding.btnGetStarted.setOnClickListener { onGetStartedClick() }

        // The titles must be added before showStepStatus, because the step count comes from
        // titles.size. With two titles this screen reads step 1 of 3 and the bar shows 1*100/3 =
        // 33.
        titles.add(getString(R.string.label_areas_of_interest))
        titles.add(getString(R.string.label_complete_your_profile))
        if (isInitialRequest) {
            showStepStatus(binding.txtSteps, binding.progressBar.also { it.max = 100 }, 1)
        } else {
            binding.txtSteps.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
        appEditionDetail
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // A null edition leaves the description text empty.
        binding.txtEditionDescription.text = appEdition.edition?.description
    }

    /**
     * Fetches the list again on every tap, with the Handler on the main looper so the reply can
     * touch views. A dialog still shown under the same tag is dismissed first so repeated taps do
     * not stack dialogs. The pick is matched by this view id in onSpinnerDataSelected.
     */
    private fun onTimeZoneClick() {
        showProgressDialog(getString(R.string.please_wait))
        MasterB2BDataManager(this).getTimeZones(Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                hideProgressDialog()
                if (isSuccess) {
                    @Suppress("UNCHECKED_CAST")
                    val timeZones = msg.obj as List<MasterData>
                    val title = getString(R.string.hint_time_zone)
                    val fragmentManager = supportFragmentManager
                    val existing = fragmentManager.findFragmentByTag(title)
                    if (existing is MasterDialogFragment) existing.dismiss()
                    MasterDialogFragment.newInstance().apply {
                        setTitle(title)
                        setViewId(R.id.et_select_time_zone)
                        addItems(timeZones)
                    }.show(fragmentManager, title)
                } else {
                    showCustomMessage(message, false)
                }
            }
        }))
    }

    /**
     * Only picks for the time-zone field count; a null item or a null value keeps the previous
     * zone.
     */
    override fun onSpinnerDataSelected(viewId: Int, data: MasterData?) {
        if (data == null) return
        if (viewId == R.id.et_select_time_zone) {
            selectedTimeZone = data.value ?: return
            binding.etSelectTimeZone.setText(selectedTimeZone)
        }
    }

    /** Saves the chosen time zone on the server, then goes on. */
    private fun onGetStartedClick() {
        if (selectedTimeZone.isEmpty()) {
            showCustomMessage(getString(R.string.cannot_be_empty), false)
            return
        }
        if (!isNetworkConnected()) {
            showCustomMessage(getString(R.string.no_internet), false)
            return
        }
        // editionID and appToken come from the base activity, so the zone is saved for the current
        // edition and user token.
        val request = SaveTimeZone().apply {
            editionId = editionID
            timeZone = selectedTimeZone
            token = appToken
        }
        showProgressDialog(getString(R.string.please_wait))
        // On success the zone goes into the preferences and into DateTimeUtil before the branch,
        // so both flows apply it. On error the user stays on this screen and can tap again.
        NetworkController.getInstance().NetworkCall(NetworkController.getInstance().b2BApi.saveTimeZone(request),
            object : IApiResponse<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    hideProgressDialog()
                    easyPreference.addString("selected_time_zone", selectedTimeZone).save()
                    DateTimeUtil.getInstance().userSelectedTimeZone = selectedTimeZone
                    if (isInitialRequest) {
                        showSteps()
                    } else {
                        setResult(Activity.RESULT_OK, Intent().putExtra(HomePageActivity.RELOAD_DRAWER, true))
                        finish()
                    }
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showCustomMessage(throwable.localizedMessage, false)
                }
            })
    }

    /**
     * Replaces the whole content view, so the views in binding are off screen from here on.
     * Swiping is off, so pages change only through move and the back key. On each page selection
     * the title and the counter follow the position, for example page 1 shows step 3 of 3.
     */
    private fun showSteps() {
        val steps = SetupAccountActivityBinding.inflate(layoutInflater)
        stepsBinding = steps
        setContentView(steps.root)
        steps.txtSelectInterests.setTextColor(mPrimaryColor)
        steps.progressBar.max = 100
        steps.viewpager2.isUserInputEnabled = false
        steps.viewpager2.adapter = StepsPagerAdapter(this)
        steps.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                steps.txtSelectInterests.text = titles[position]
                // The time zone was step 1, so the pages are steps 2 and 3.
                showStepStatus(steps.txtSteps, steps.progressBar, position + 2)
            }
        })
    }

    /**
     * Integer division rounds down: step 2 of 3 gives 66 and step 3 of 3 gives 100.
     */
    private fun showStepStatus(txtSteps: android.widget.TextView, progressBar: android.widget.ProgressBar, step: Int) {
        val stepCount = titles.size + 1
        txtSteps.text = String.format(Locale.ENGLISH, getString(R.string.step_s_of_s), step, stepCount)
        progressBar.progress = step * 100 / stepCount
    }

    /**
     * Forward on the last page (index titles.size - 1, which is 1) leaves the pager as it is,
     * marks the profile complete and hands over to HomePageActivity. Any other call moves one page
     * with animation. Before showSteps there is no pager, and the call does nothing.
     */
    override fun move(forward: Boolean) {
        val pager = stepsBinding?.viewpager2 ?: return
        if (forward && pager.currentItem == titles.size - 1) {
            // The last step is saved: the profile is complete.
            easyPreference.addInt("profile_complete_b2b", 1).save()
            HomePageActivity.navigateToAffinity(this)
            return
        }
        pager.setCurrentItem(pager.currentItem + if (forward) 1 else -1, true)
    }

    override fun passData(data: List<MatchMaking>) {
        customAnswers = data
    }

    /**
     * Back first steps the pager back one page. On the first page, or on the time-zone screen, it
     * falls through to the default behaviour.
     */
    override fun onBackPressed() {
        val pager = stepsBinding?.viewpager2
        if (pager != null && pager.currentItem > 0) {
            pager.setCurrentItem(pager.currentItem - 1, true)
        } else {
            super.onBackPressed()
        }
    }

    /** Step 1 (questions) and step 2 (profile), built once so each keeps what was entered. */
    private inner class StepsPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        /**
         * selectedTimeZone is read here when showSteps runs after the save, so step 1 receives the
         * zone just saved.
         */
        private val fragments: List<Fragment> = listOf(Step1Fragment.newInstance(selectedTimeZone), Step2Fragment())

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    companion object {
        /**
         * The extra key read in onCreate; the same text is the preference key written in the save
         * callback.
         */
        const val SELECTED_TIME_ZONE = "selected_time_zone"

        /** Opens onboarding as the only screen of the task. */
        fun navigateToSingleInstanceAndClearStack(context: Context) {
            // The flags bring an existing instance forward and clear the activities above it.
            // finishAffinity then finishes the caller and the activities below it with the same
            // affinity. context must be an Activity, or the cast throws after the start.
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
            (context as Activity).finishAffinity()
        }
    }
}
