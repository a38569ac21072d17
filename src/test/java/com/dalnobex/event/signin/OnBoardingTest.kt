/*
 * Follows a B2B user with an incomplete profile from login through onboarding to the home screen,
 * then checks the server's copy of every answer. The seeded questions are altered before login so
 * that the second one is answered by a check box. The test then picks a time zone, answers both
 * questions through answer, and writes a bio. Finally it reads the preferences, the B2B API and
 * the server's user record. Each step waits for views or dialogs to appear, since the lists come
 * from the server on background threads.
 */
package com.dalnobex.event.signin

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalnobex.event.R
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.signin.SignInSteps.findText
import com.dalnobex.event.signin.SignInSteps.follow
import com.dalnobex.event.signin.SignInSteps.logIn
import com.dalnobex.event.signin.SignInSteps.openLogin
import com.dalnobex.event.signin.SignInSteps.startedIntent
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.signin.SignInSteps.waitForToast
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.Step1Fragment
import com.dalnobex.event.ui.b2b.onboarding.fragments.step2.Step2Fragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.EasyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.b2b
import server.user

/** A B2B user whose profile is incomplete goes through onboarding before the home screen. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    private val prefs get() = EasyPreference.with(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        TestApp.reset()
    }

    /** Taps the question at [position] and picks the option at [option] in the list that opens. */
    private fun answer(questions: RecyclerView, position: Int, option: Int) {
        // The top dialog before the tap is kept, so the wait below can tell the options dialog
        // from an earlier one still registered as the latest.
        val before = ShadowDialog.getLatestDialog()
        questions.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Holds only once a new dialog shows and its list has bound a row for [option]; until
        // layout, findViewHolderForAdapterPosition returns null.
        waitFor("the options of question $position") {
            val dialog = ShadowDialog.getLatestDialog()
            dialog != null && dialog !== before && dialog.isShowing &&
                    (dialog.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(option) != null)
        }
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
            .findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        // Waiting for the dialog to close keeps the next question's tap from landing while this
        // one is still open.
        waitFor("the answer of question $position") { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun incompleteB2bProfileIsCompletedThroughOnboarding() {
        // The second question is answered by ticking a box.
        TestApp.server.b2b("matchmaking_questions")[1].asJsonObject.addProperty("cmmc_type", "check_box")
        // Login comes after the seed change, so the questions the app fetches later already carry
        // the check-box type.
        logIn(openLogin(), "nadia.new@example.com", "100403")
        val onboarding = follow(OnBoardingActivity::class.java)

        // The time zone (step 1 of 3) is picked from the server's list and saved, then the questions follow.
        onboarding.findViewById<View>(R.id.et_select_time_zone).performClick()
        waitFor("the time zones") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && findText(it.window!!.decorView, "Europe/Berlin") != null } == true
        }
        // findText yields the text view; the loop climbs parents to the RecyclerView's direct
        // child and clicks that row, and would throw if a non-View parent came first.
        var row: View = findText(ShadowDialog.getLatestDialog().window!!.decorView, "Europe/Berlin")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        assertEquals("Europe/Berlin", onboarding.findViewById<EditText>(R.id.et_select_time_zone).text.toString())
        onboarding.findViewById<View>(R.id.btn_get_started).performClick()
        // A lambda, so each call looks the fragment up again as transactions add or replace it.
        val step1 = { onboarding.supportFragmentManager.fragments.filterIsInstance<Step1Fragment>().firstOrNull() }
        // Two laid-out rows are needed because answer reaches rows 0 and 1 through their view
        // holders.
        waitFor("the questions") {
            (step1()?.view?.findViewById<RecyclerView>(R.id.matchMakingRecyclerView)?.childCount ?: 0) >= 2
        }
        val questions = step1()!!.requireView().findViewById<RecyclerView>(R.id.matchMakingRecyclerView)

        // Missing answers are refused.
        step1()!!.requireView().findViewById<View>(R.id.btnProceed).performClick()
        waitForToast(onboarding.getString(R.string.please_answer_all_questions))

        // Option 0 of each question; for the check-box question it is stored as a one-item array,
        // which the end of the test checks.
        answer(questions, 0, 0)
        answer(questions, 1, 0)
        step1()!!.requireView().findViewById<View>(R.id.btnProceed).performClick()

        // The profile step.
        val step2 = { onboarding.supportFragmentManager.fragments.filterIsInstance<Step2Fragment>().firstOrNull() }
        waitFor("the profile step") { step2()?.view?.isShown == true }
        step2()!!.requireView().findViewById<EditText>(R.id.etShortBio).setText("Consults on warehouse automation.")
        step2()!!.requireView().findViewById<View>(R.id.btnProceed).performClick()

        startedIntent(HomePageActivity::class.java)
        assertEquals(1, prefs.getInt("profile_complete_b2b", 0))

        // What the server stored.
        val token = prefs.getString("token", "")!!
        // The token that the login saved authorises the direct B2B API calls below.
        val b2b = NetworkController.getInstance().b2BApi
        val criteria = b2b.callMatchMakingCriteria(1, token).execute().body()!!.data
        val industry = criteria.first { it.matchMakingQuestionId == 1 }
        assertTrue(industry.answers.isNotEmpty())
        // The server keys answers by question id as a string; question 2 holds the ticked option
        // as a JSON array.
        assertEquals("[\"Buying\"]", TestApp.server.user(100403).getAsJsonObject("match_answers").get("2").toString())
        val me = b2b.fetchUserDetail(token, 1, 100403).execute().body()!!.data
        assertEquals("Consults on warehouse automation.", me.userBio)
        assertEquals("Europe/Berlin", TestApp.server.user(100403).get("time_zone").asString)
    }
}
