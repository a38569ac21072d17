/*
 * Holds the steps the B2B tests share. Each wraps a user action and then lets the app run with
 * TestApp.settle(300), or polls with waitFor until the screen shows the result. Logins go through
 * HomeSteps and SignInSteps with the registration number kept for each email. Screens inside the
 * home activity are found through HomeSteps.current. Activities the app starts are built by
 * follow, which records their controllers so that controller and returnResult can reach them
 * later. Server-side checks call the B2B API with the token stored at login.
 */
package com.dalnobex.event.b2b

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.api.ApiB2B
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.EasyPreference
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The ways into the B2B screens as a user goes them: log in from the launcher, open a module from
 * the side menu, tap a row or a view, hand a finished screen's result back.
 */
object B2bSteps {

    /**
     * Login emails of the seeded users. Each one must have an entry in numbers, or getValue
     * throws.
     */
    const val VERA = "vera.visitor@example.com"
    const val BRUNO = "bruno.buyer@example.com"
    const val ERIK = "erik.exhibitor@example.com"

    /**
     * Registration number per email, passed to the login as the second credential. getValue makes
     * an unknown email fail at once with NoSuchElementException instead of trying an empty login.
     */
    private val numbers = mapOf(VERA to "100101", BRUNO to "100401", ERIK to "100201")

    /**
     * Keyed by the activity that follow built, so later steps can drive its lifecycle. Nothing
     * here removes entries, and the object outlives each test.
     */
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** From the launcher through the login to the home screen, first sync done. */
    fun home(email: String): HomePageActivity = HomeSteps.home(email, numbers.getValue(email))

    /** Logs in from the launcher; the home screen's start is taken but not shown. */
    fun loggedIn(email: String) {
        // Logs in on a fresh login screen from openLogin with the number paired to the email.
        SignInSteps.logIn(SignInSteps.openLogin(), email, numbers.getValue(email))
        // Only checks that the app asked to start HomePageActivity; the activity is not built.
        SignInSteps.startedIntent(HomePageActivity::class.java)
    }

    /**
     * as? gives null rather than throwing when another fragment is current, so waitFor lambdas can
     * poll until the expected screen appears. reified makes the cast check T.
     */
    inline fun <reified T : Fragment> shown(home: HomePageActivity): T? =
        HomeSteps.current(home) as? T

    /** Opens a module as the side menu's entry does (action as the menu names it, e.g. ALL_PEOPLE). */
    fun openModule(home: HomePageActivity, action: String, title: String) {
        // Calls the side-menu handler directly instead of tapping the menu, then gives the
        // fragment transaction 300 ms to run.
        home.replaceFragmentsFromSideMenu(action, title)
        TestApp.settle(300)
    }

    fun openPeople(home: HomePageActivity): AllPeopleFragment {
        openModule(home, "ALL_PEOPLE", "All People")
        // The list's fragment may be current before its view exists, so the wait needs both.
        waitFor("the people list") { shown<AllPeopleFragment>(home)?.view != null }
        // The !! holds because the wait has just seen this fragment.
        return shown(home)!!
    }

    /** The names on the rows of [list] in the order shown. */
    fun names(list: RecyclerView): List<String> {
        val out = ArrayList<String>()
        for (i in 0 until list.childCount) {
            // Rows without a text_name view, or with a hidden one, add nothing. Only children that
            // are laid out count, so rows scrolled out of view are missing from the result.
            list.getChildAt(i).findViewById<TextView>(R.id.text_name)?.takeIf { it.isShown }?.let { out.add(it.text.toString()) }
        }
        return out
    }

    fun peopleNames(fragment: Fragment): List<String> = names(fragment.requireView().findViewById(R.id.rv_all_people))

    /** Taps the row of [list] that shows [name]. */
    fun tapRow(list: RecyclerView, name: String) {
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            // The first row showing name wins. The click goes to item_view when the row has one,
            // and otherwise to the row itself.
            if (row.findViewById<TextView>(R.id.text_name)?.text?.toString() == name) {
                (row.findViewById<View>(R.id.item_view) ?: row).performClick()
                TestApp.settle(300)
                return
            }
        }
        // A name not among the laid-out rows fails with the names that are there.
        throw AssertionError("no row $name in ${names(list)}")
    }

    fun openPerson(home: HomePageActivity, people: AllPeopleFragment, name: String): PeopleDetailActivity {
        // The list loads asynchronously, so the step waits for the name before looking for its
        // row.
        waitFor("$name in the list") { name in peopleNames(people) }
        tapRow(people.requireView().findViewById(R.id.rv_all_people), name)
        // The detail is recognised by the name it shows, not only by its class, so the detail of
        // another person does not end the wait.
        waitFor("the detail of $name") {
            shown<PeopleDetailActivity>(home)?.view?.findViewById<TextView>(R.id.text_name)?.text?.toString() == name
        }
        return shown(home)!!
    }

    /** Opens the page of [name] and from its meeting history the (only) meeting with them. */
    fun openMeeting(home: HomePageActivity, name: String): MeetingDetailFragment {
        val person = openPerson(home, openPeople(home), name)
        val history = person.requireView().findViewById<RecyclerView>(R.id.rv_meetings)
        // Row 0 is taken as the only meeting. With more than one, whichever row is laid out first
        // is opened.
        waitFor("the meeting history with $name") { history.isShown && history.childCount > 0 }
        val row = history.getChildAt(0)
        (row.findViewById<View>(R.id.item_view) ?: row).performClick()
        // The status view being shown marks the meeting's data as bound. The extra settle then
        // lets the options menu and its action be prepared.
        waitFor("the meeting detail") { shown<MeetingDetailFragment>(home)?.view?.findViewById<View>(R.id.text_status)?.isShown == true }
        TestApp.settle(300)
        return shown(home)!!
    }

    /** Taps the meeting screen's actions item and returns the sheet of actions it shows. */
    fun openMeetingActions(home: HomePageActivity, detail: MeetingDetailFragment): View {
        // NO_ACTION means the screen offers no actions item. The step fails here instead of
        // calling the handler on a path a user cannot reach.
        assertTrue("the actions item is offered", detail.action != detail.NO_ACTION)
        // Gives the handler a RoboMenuItem carrying the action_meeting id, as a toolbar tap would.
        detail.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_meeting))
        // The sheet is a child fragment of the detail, found by its tag once it has a view.
        waitFor("the meeting actions") { detail.childFragmentManager.findFragmentByTag("BOTTOM_DIALOG_MEETING_ACTIONS")?.view != null }
        return detail.childFragmentManager.findFragmentByTag("BOTTOM_DIALOG_MEETING_ACTIONS")!!.requireView()
    }

    /** The next screen of class [cls] the app starts, launched; with the intent that started it. */
    fun <T : Activity> follow(cls: Class<T>): Pair<Intent, T> {
        // The intent is the app's start of cls. setup() takes the activity through create, start
        // and resume to visible, and the controller is kept for controller().
        val intent = SignInSteps.startedIntent(cls)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        TestApp.settle(300)
        return intent to controller.get()
    }

    /** The controller of [activity], started by [follow]. */
    fun controller(activity: Activity): ActivityController<out Activity> = controllers[activity]!!

    /** Hands the result [finished] set back to [caller], which started it with [request]. */
    fun returnResult(caller: Activity, request: Intent, finished: Activity) {
        val shadow = shadowOf(finished)
        // The finished activity's shadow holds the code and data it passed to setResult.
        // receiveResult delivers them to the caller's onActivityResult for request, as the system
        // would after finish.
        shadowOf(caller).receiveResult(request, shadow.resultCode, shadow.resultIntent)
        TestApp.settle(300)
    }

    /** Picks [text] in the list dialog the screen shows. */
    fun pick(activity: FragmentActivity, text: String) {
        waitFor("a list dialog with $text") {
            // Only showing MasterDialogFragments are looked at, since a dismissed one can still be
            // among the fragments.
            activity.supportFragmentManager.fragments.filterIsInstance<MasterDialogFragment>().any { it.dialog?.isShowing == true && find(it.dialog!!.window!!.decorView, text) != null }
        }
        // The last showing dialog is treated as the one on top.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MasterDialogFragment>().last { it.dialog?.isShowing == true }
        var v: View? = find(dialog.dialog!!.window!!.decorView, text)
        // Climbs from the matched TextView to the direct child of the RecyclerView, the row that
        // takes the click. If the text is not inside a RecyclerView, v becomes null and the !!
        // below fails.
        while (v != null && v.parent !is RecyclerView) v = v.parent as? View
        v!!.performClick()
        TestApp.settle(300)
    }

    /** Closes the list dialog the screen shows without a choice. */
    fun closeDialog(activity: FragmentActivity) {
        waitFor("a list dialog") { activity.supportFragmentManager.fragments.filterIsInstance<MasterDialogFragment>().any { it.dialog?.isShowing == true } }
        // Dismissing without a pick leaves the field the dialog was opened for unchanged.
        activity.supportFragmentManager.fragments.filterIsInstance<MasterDialogFragment>().last { it.dialog?.isShowing == true }.dismiss()
        TestApp.settle(300)
    }

    /** Picks the first entry of the list dialog the screen shows. */
    fun pickFirst(activity: FragmentActivity) {
        waitFor("a list dialog") {
            activity.supportFragmentManager.fragments.filterIsInstance<MasterDialogFragment>().any {
                // Also waits for at least one row in recycler_view, since the entries can bind
                // after the dialog shows.
                it.dialog?.isShowing == true && it.dialog!!.findViewById<RecyclerView>(R.id.recycler_view).childCount > 0
            }
        }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MasterDialogFragment>().last { it.dialog?.isShowing == true }
        dialog.dialog!!.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        TestApp.settle(300)
    }

    /** Ticks the time slot chip number [index] in [list] as a finger does. */
    fun tickSlot(list: RecyclerView, index: Int) {
        // The slot chip is the row's CheckBox with id text_title.
        val box = list.getChildAt(index).findViewById<CheckBox>(R.id.text_title)
        // Pressed state is set around the click, so any listener that checks isPressed takes the
        // change for a touch.
        box.isPressed = true
        box.performClick()
        box.isPressed = false
        TestApp.settle(300)
    }

    /** The shown TextView whose text is [text] in [root]. */
    fun find(root: View, text: String): TextView? = SignInSteps.findText(root, text)

    fun texts(activity: Activity): List<String> = TestApp.texts(activity)

    fun texts(view: View): List<String> = TestApp.texts(view)

    /** The logged-in user's token, to ask the server what it stored. */
    fun token(): String = EasyPreference.with(RuntimeEnvironment.getApplication()).getString("token", "")!!

    /**
     * The B2B API of the app's own NetworkController, so calls reach the same fake server the
     * screens use.
     */
    fun api(): ApiB2B = NetworkController.getInstance().b2BApi

    /** The logged-in user's meetings in [edition] as the server holds them. */
    fun serverMeetings(edition: Int = 1): List<Meeting> = api().getMeetings(token(), edition).execute().body()!!.data.meetings

    /**
     * first throws NoSuchElementException if the user has no meeting with that id in edition 1.
     */
    fun serverMeeting(id: Int): Meeting = serverMeetings().first { it.meetingId == id }

    /**
     * Formats the string resource with args, the way the app builds its texts, so assertions match
     * the shown text exactly.
     */
    fun string(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    /**
     * The group's direct children in index order, without descending further.
     */
    fun children(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }
}
