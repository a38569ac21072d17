/*
 * Runs the voting module in Robolectric as Dana on the EXPO edition and checks both the screens
 * and the stored or server-side results. The subject list leads to the access-code dialog, or
 * straight to VotingActivity once a subject is unlocked; the closed subject opens
 * VotingAnswersActivity instead. Answers go to Realm and are then synced, which the first test
 * checks by reading the server's rows. The last test calls VotingDao directly and reads its reply
 * through a main-looper Handler.
 */
package com.dalnobex.event.voting

import android.app.Instrumentation
import android.database.DatabaseUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.VotingDao
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.voting.detail.VotingActivity
import com.dalnobex.event.ui.voting.detail.VotingAnswersActivity
import com.dalnobex.event.ui.voting.quiz.QuizFragment
import com.dalnobex.event.ui.voting.subject.AuthCodeDialogFragment
import com.dalnobex.event.ui.voting.subject.SubjectListActivity
import com.dalnobex.event.voting.VotingSteps.EXPO
import com.dalnobex.event.voting.VotingSteps.clickText
import com.dalnobex.event.voting.VotingSteps.textsOf
import com.dalnobex.event.voting.VotingSteps.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** Voting from the drawer: the access code, a single- and a multi-choice answer, the results by batch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen, so that every row of the short lists is laid out
class VotingTest {

    /**
     * Resolves a string resource in the app's current configuration, for comparing shown or
     * returned messages.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Before
    fun setUp() {
        TestApp.reset()
    }

    /** Taps the row of the subject [name] (its voting_item_view covers the whole row). */
    private fun tapSubject(root: View, name: String) {
        // Walks up from the view showing the name to the first ancestor holding voting_item_view,
        // the row; !! fails the test if the name is not found or no ancestor has that view.
        var row: View? = SignInSteps.findText(root, name)
        while (row != null && row.findViewById<View>(R.id.voting_item_view) == null) row = row.parent as? View
        row!!.findViewById<View>(R.id.voting_item_view).performClick()
        TestApp.settle(300)
    }

    /** The figure shown beside the option [name] on the batch page in front. */
    private fun figureOf(answers: VotingAnswersActivity, name: String): String? {
        // The page in front is the resumed fragment; the figure is the text laid out right after
        // the option's name, as "100.0%" after "Great".
        val texts = TestApp.texts(answers.supportFragmentManager.fragments.first { it.isResumed }.requireView())
        return texts.getOrNull(texts.indexOf(name) + 1)
    }

    @Test
    fun accessCodeOpensTheVoteAndBothAnswersReachTheServer() {
        val homeController = VotingSteps.homeAsDana(EXPO)
        val home = homeController.get()
        val list = VotingSteps.openModule(home, "Voting", SubjectListActivity::class.java)
        VotingSteps.waitForTexts(list.requireView(), listOf("Quick Poll", "Keynote Survey"))

        tapSubject(list.requireView(), "Quick Poll")
        // The subject is still locked, so the tap shows the access-code dialog instead of opening
        // the vote.
        val dialog = list.childFragmentManager.findFragmentByTag("authCodeDialog") as AuthCodeDialogFragment
        val code = dialog.requireView().findViewById<EditText>(R.id.edit_auth)
        val error = dialog.requireView().findViewById<TextView>(R.id.text_error_msg)
        val ok = dialog.requireView().findViewById<View>(R.id.btn_ok)

        ok.performClick()
        // An empty code gives the required-field error; a wrong code gives the incorrect-code
        // error, and no screen starts.
        assertEquals(string(R.string.err_msg_field_required), error.text.toString())
        code.setText("1111")
        ok.performClick()
        assertEquals(string(R.string.incorrect_code), error.text.toString())
        assertTrue(SignInSteps.nothingStarted())

        // the subject's row as the legacy voting download stores it
        home.sqLiteDatabase.execSQL("INSERT INTO voting_subjects (vs_id, vs_app_edition_id) VALUES (?, ?)", arrayOf(1, 1))
        code.setText("4321")
        ok.performClick()
        val voting = TestApp.follow(home, VotingActivity::class.java)
        // The right code unlocks the subject in both stores: accessFlag 1 in Realm and
        // vs_access_enabled 1 in SQLite.
        assertEquals(1, RealmSingleton.selectRecordAsJavaModel(RMVotingSubject::class.java, "id", 1)?.accessFlag)
        assertEquals(1L, DatabaseUtils.longForQuery(home.sqLiteDatabase, "SELECT vs_access_enabled FROM voting_subjects WHERE vs_id = ?", arrayOf("1")))

        // the single-choice question
        TestApp.waitUntil(what = "the options of question 1") {
            viewWithText(voting.window.decorView, RadioButton::class.java, "Solar energy") != null
        }
        viewWithText(voting.window.decorView, RadioButton::class.java, "Solar energy")!!.apply {
            // Pressed before the click, as in a real tap; the answer is saved on the click and a
            // toast confirms it.
            isPressed = true
            performClick()
        }
        SignInSteps.waitForToast(string(R.string.answer_saved))

        // the multi-choice question
        voting.findViewById<View>(R.id.btn_next).performClick()
        TestApp.waitUntil(what = "the options of question 2") {
            viewWithText(voting.window.decorView, CheckBox::class.java, "Day 2") != null
        }
        viewWithText(voting.window.decorView, CheckBox::class.java, "Day 1")!!.performClick()
        viewWithText(voting.window.decorView, CheckBox::class.java, "Day 2")!!.performClick()
        // One single-choice answer plus two multi-choice ones makes three Realm rows for this
        // device.
        TestApp.waitUntil(what = "three answers stored") {
            RealmSingleton.getRealm().where(RMVotingAnswer::class.java).equalTo("deviceId", home.appUniqueId).findAll().size == 3
        }
        voting.findViewById<View>(R.id.btn_finish).performClick()

        // back on the list, which syncs
        homeController.pause().resume()
        TestApp.waitUntil(15_000, "the answers on the server") {
            // This device's server rows, leaving out those with status 3, must be exactly options
            // 2, 4 and 5, one per chosen option.
            VotingSteps.serverRows(home.appToken, 1, "Answer")
                .filter { it.get("device_id")?.asString == home.appUniqueId && it.get("status").asInt != 3 }
                .map { it.get("voting_option_id").asInt }.sorted() == listOf(2, 4, 5)
        }
        // the server's counts include them (the seed has one more answer, on "Robotics")
        val counts = VotingSteps.serverRows(home.appToken, 1, "Option").associate { it.get("id").asInt to it.get("answer_count").asInt }
        // Each of options 1, 2, 4 and 5 has one answer: option 1 from the seed, the other three
        // from this vote.
        assertEquals(listOf(1, 1, 1, 1), listOf(1, 2, 4, 5).map { counts[it] })
    }

    @Test
    fun aQuestionWithoutLinkedOptionsShowsEachOptionOnce() {
        val home = VotingSteps.homeAsDana(EXPO).get()
        val list = VotingSteps.openModule(home, "Voting", SubjectListActivity::class.java)
        VotingSteps.waitForTexts(list.requireView(), listOf("Quick Poll"))
        // question 1 without its options linked (they stay stored), its subject already unlocked
        RealmSingleton.getRealm().executeTransaction { realm ->
            realm.where(RMVotingQuestion::class.java).equalTo("id", 1).findFirst()!!.votingOptions.clear()
            realm.where(RMVotingSubject::class.java).equalTo("id", 1).findFirst()!!.accessFlag = 1
        }

        tapSubject(list.requireView(), "Quick Poll")
        val voting = TestApp.follow(home, VotingActivity::class.java)
        TestApp.waitUntil(what = "the options of question 1") {
            viewWithText(voting.window.decorView, RadioButton::class.java, "Solar energy") != null
        }
        // Three option rows, each once, even though the question links none of them.
        assertEquals(3, voting.findViewById<RadioGroup>(R.id.rg_options).childCount)
    }

    @Test
    fun anAnswerSavedAfterTheScreenWasLeftIsStillReported() {
        val home = VotingSteps.homeAsDana(EXPO).get()
        val list = VotingSteps.openModule(home, "Voting", SubjectListActivity::class.java)
        VotingSteps.waitForTexts(list.requireView(), listOf("Quick Poll"))
        RealmSingleton.getRealm().executeTransaction { realm ->
            realm.where(RMVotingSubject::class.java).equalTo("id", 1).findFirst()!!.accessFlag = 1
        }
        tapSubject(list.requireView(), "Quick Poll")
        val voting = TestApp.follow(home, VotingActivity::class.java)
        TestApp.waitUntil(what = "the options of question 1") {
            viewWithText(voting.window.decorView, RadioButton::class.java, "Solar energy") != null
        }
        viewWithText(voting.window.decorView, RadioButton::class.java, "Solar energy")!!.apply {
            isPressed = true
            performClick()
        }
        // The page goes before the stored answer is reported.
        val page = voting.supportFragmentManager.fragments.first { it is QuizFragment }
        voting.supportFragmentManager.beginTransaction().remove(page).commitNow()
        SignInSteps.waitForToast(string(R.string.answer_saved))
    }

    @Test
    fun closedSubjectShowsItsResultsByBatch() {
        val home = VotingSteps.homeAsDana(EXPO).get()
        val list = VotingSteps.openModule(home, "Voting", SubjectListActivity::class.java)
        VotingSteps.waitForTexts(list.requireView(), listOf("Keynote Survey"))

        tapSubject(list.requireView(), "Keynote Survey")
        val answers = TestApp.follow(home, VotingAnswersActivity::class.java)
        TestApp.waitUntil(what = "the results of batch 1") {
            // Batch 1 is shown first, and "Great" holds all of its answers.
            TestApp.texts(answers).containsAll(listOf("Batch 1", "Batch 2", "How was the keynote?")) && figureOf(answers, "Great") == "100.0%"
        }
        // Two batches make two tabs; in batch 1 "Too long" has no answers.
        assertEquals(2, answers.totalTabs)
        assertEquals("0.0%", figureOf(answers, "Too long"))

        // Switching to batch 2 moves the active tab to index 1 and swaps the figures.
        clickText(answers.window.decorView, "Batch 2")
        TestApp.waitUntil(what = "the results of batch 2") {
            answers.activeTabIndex == 1 && figureOf(answers, "Too long") == "100.0%"
        }
        assertEquals("0.0%", figureOf(answers, "Great"))

        // Rebuilt from its saved state (a rotation), its pages are restored, not made anew: switching still works.
        val state = Bundle()
        // Saves the state as the system would before a rotation, then builds a new activity from
        // the same intent and that state.
        Instrumentation().callActivityOnSaveInstanceState(answers, state)
        val rebuilt = Robolectric.buildActivity(VotingAnswersActivity::class.java, answers.intent).setup(state).get()
        clickText(rebuilt.window.decorView, "Batch 1")
        // The restored pages still respond: batch 1 becomes active again.
        TestApp.waitUntil(what = "batch 1 again") { rebuilt.activeTabIndex == 0 }
    }

    @Test
    fun aVoteOnAClosedSubjectIsRefusedWith405() {
        val home = VotingSteps.homeAsDana(EXPO).get()
        var result: Bundle? = null
        // subject 2 ("Keynote Survey") is closed on the server: question 3, option 6
        VotingDao(home).updateAnswer(1, 2, 3, 6, null, false, Handler(Looper.getMainLooper()) { msg ->
            result = msg.data
            true
        })
        // result is set from the callback, so the wait polls until the reply arrives.
        TestApp.waitUntil(what = "the server's answer") { result != null }
        assertFalse(result!!.getBoolean("SUCCESS"))
        // The closed subject is refused: SUCCESS false, HTTP 405 and the voting-closed message.
        assertEquals(405, result!!.getInt("response_code"))
        assertEquals(string(R.string.voting_closed), result!!.getString("MESSAGE"))
    }
}
