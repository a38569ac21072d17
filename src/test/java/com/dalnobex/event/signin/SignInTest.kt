/*
 * Covers the way from the launcher to the home screen: choosing an edition, the login form's
 * refusals, a login that stores the user, and guest entry. It also covers a request for a
 * registration number, a later start on a stored session, an upgraded database and the sign-up web
 * form. Each test starts from TestApp.reset, opens a screen through the SignInSteps helpers and
 * acts on its views. It then checks which activity was started and what landed in EasyPreference
 * and Realm. Started activities are mostly checked through their intents; follow or buildActivity
 * runs the next screen only where its content matters.
 */
package com.dalnobex.event.signin

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.signin.SignInSteps.chooseEdition
import com.dalnobex.event.signin.SignInSteps.follow
import com.dalnobex.event.signin.SignInSteps.lastToast
import com.dalnobex.event.signin.SignInSteps.logIn
import com.dalnobex.event.signin.SignInSteps.nothingStarted
import com.dalnobex.event.signin.SignInSteps.openChoice
import com.dalnobex.event.signin.SignInSteps.openLogin
import com.dalnobex.event.signin.SignInSteps.startedIntent
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.signin.SignInSteps.waitForToast
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.register.RegisterActivity
import com.dalnobex.event.ui.signup.SignUpActivity
import com.dalnobex.event.ui.splash.AppSplashActivity
import com.dalnobex.event.ui.splash.SplashActivity
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.EasyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Start and sign-in, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * A getter, so each read returns the preferences of the current application rather than one
     * kept from an earlier test.
     */
    private val prefs get() = EasyPreference.with(RuntimeEnvironment.getApplication())

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Before
    fun setUp() {
        TestApp.reset()
    }

    @Test
    fun choiceScreenShowsBothEditionsAndOpensTheTappedOne() {
        val choice = openChoice()
        // The editions come from the server, so the screen is polled until both names show.
        waitFor("both editions") {
            TestApp.texts(choice).containsAll(listOf("Dalnobex Expo 2027", "Dalnobex Health Forum 2027"))
        }

        chooseEdition(choice, "Dalnobex Health Forum 2027")

        val splash = follow(SplashActivity::class.java)
        // The tapped edition's id, 2, is stored before its splash opens, and the splash carries
        // that edition.
        assertEquals(2, prefs.getInt("selected_app_edition_id", 0))
        assertEquals("Dalnobex Health Forum 2027", splash.appEdition.name)
    }

    @Test
    fun loginRefusesWhatItCannotUseAndStays() {
        val login = openLogin()
        val email = login.findViewById<EditText>(R.id.edit_email)
        val regNo = login.findViewById<EditText>(R.id.edit_reg_no)

        // The checks run in order on one screen: an empty address and one without a domain get the
        // e-mail error, and a number with a letter gets the number error. A well-formed pair that
        // the server does not match is refused by a toast instead.
        logIn(login, "", "100301")
        assertEquals(string(R.string.email_validation_msg), email.error?.toString())

        logIn(login, "dana.delegate@", "100301")
        assertEquals(string(R.string.email_validation_msg), email.error?.toString())

        logIn(login, "dana.delegate@example.com", "10o301")
        assertEquals(string(R.string.reg_invalid_reg_no), regNo.error?.toString())

        logIn(login, "dana.delegate@example.com", "100101")
        waitForToast("Please enter a valid e-mail address and registration number.")

        // No refusal ever leaves the login screen.
        assertTrue(nothingStarted())
        assertFalse(login.isFinishing)
    }

    @Test
    fun rightPairReachesHomeWithTheUserStored() {
        val login = openLogin()

        logIn(login, "dana.delegate@example.com", "100301")

        startedIntent(HomePageActivity::class.java)
        // Realm holds the registration under id 100301, and the session for app 1 records that id
        // as its user.
        val registration = RealmSingleton.selectRecordAsJavaModel(RMRegistration::class.java, "registrationId", 100301)
        assertEquals("Dana", registration?.getFirstName())
        assertTrue(prefs.getBoolean("is_user_logged_in", false))
        assertEquals(100301, RealmSingleton.selectRecordAsJavaModel(UserSession::class.java, "appId", 1)?.userId)
    }

    @Test
    fun anInstallUpgradedFromDatabaseVersion14LogsIn() {
        // The local database as version 14 left it: without the columns version 15 brought.
        (RuntimeEnvironment.getApplication() as MyApp).sqLiteDatabase.apply {
            // Dropping the newer columns and setting version 14 leaves a database the app sees as
            // the old one; closing it means the next use opens the file again.
            execSQL("ALTER TABLE user DROP COLUMN exhibitor_app_access")
            execSQL("ALTER TABLE app_editions DROP COLUMN start_date_time")
            execSQL("ALTER TABLE app_editions DROP COLUMN end_date_time")
            version = 14
            close()
        }
        val login = openLogin()

        logIn(login, "dana.delegate@example.com", "100301")

        // Reaching home is the whole check: login must succeed on the older schema.
        startedIntent(HomePageActivity::class.java)
    }

    @Test
    fun guestReachesHomeAsGuest() {
        val login = openLogin()

        login.findViewById<View>(R.id.text_continue_guest).performClick()

        startedIntent(HomePageActivity::class.java)
        assertTrue(prefs.getBoolean("is_guest_user", false))
        // A guest's session for app 1 carries user id 0.
        assertEquals(0, RealmSingleton.selectRecordAsJavaModel(UserSession::class.java, "appId", 1)?.userId)
    }

    @Test
    fun requestRegistrationSendsTheNumberForAKnownAddressOnly() {
        val login = openLogin()
        // An address typed on login is carried over to the register screen.
        login.findViewById<EditText>(R.id.edit_email).setText("vera.visitor@example.com")
        login.findViewById<View>(R.id.text_req_reg).performClick()

        // startedIntent gives the intent that the login started, which builds the register screen
        // with its extras.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, startedIntent(RegisterActivity::class.java)).setup().get()
        val email = register.findViewById<EditText>(R.id.edit_email)
        assertEquals("vera.visitor@example.com", email.text.toString())

        register.findViewById<View>(R.id.btn_request_register).performClick()
        waitForToast("We have sent your registration number to vera.visitor@example.com")

        email.setText("nobody@example.com")
        register.findViewById<View>(R.id.btn_request_register).performClick()
        waitForToast("No registration found for nobody@example.com")
        assertNotNull(lastToast())
    }

    @Test
    fun aLaterStartGoesHomeAndTheEditionSplashDownloadsTheModules() {
        logIn(openLogin(), "dana.delegate@example.com", "100301")
        startedIntent(HomePageActivity::class.java)

        // A later start from the launcher goes home, past the choice, on the stored session.
        TestApp.launch(AppSplashActivity::class.java)
        var next: Intent? = null
        // nextStartedActivity removes each intent as it returns it, so the one found is kept in
        // next for the assertion.
        waitFor("the next screen") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        assertEquals(HomePageActivity::class.java.name, next!!.component?.className)

        // Choosing the edition again (as the home screen offers it): its splash downloads the
        // modules for the stored session, then goes home.
        RealmSingleton.deleteRealmTable(RMAppModule::class.java)
        val choice = TestApp.launch(ExhibitionSelectionActivity::class.java,
            Intent().putExtra(ExhibitionSelectionActivity.CHOOSE_EXHIBITION_KEY, true))
        chooseEdition(choice, "Dalnobex Expo 2027")
        follow(SplashActivity::class.java)
        startedIntent(HomePageActivity::class.java)
        // A count above zero shows that the splash stored modules for the session.
        assertTrue(RealmSingleton.getTableCountAsInt(RMAppModule::class.java) > 0)
    }

    @Test
    fun signUpOpensTheEditionsRegistrationForm() {
        val login = openLogin()

        login.findViewById<View>(R.id.btn_signUp).performClick()

        val signUp = follow(SignUpActivity::class.java)
        val web = signUp.findViewById<WebView>(R.id.webView)
        assertEquals("https://forms.example/online-forms/1", shadowOf(web).lastLoadedUrl)
        assertEquals(string(R.string.new_registration), signUp.findViewById<android.widget.TextView>(R.id.toolbar_title).text.toString())
        // The loader shows until the page has loaded.
        val state = signUp.findViewById<MultiStateView>(R.id.multistate_layout)
        assertEquals(MultiStateView.VIEW_STATE_LOADING, state.viewState)
        // No page really loads under Robolectric, so onPageFinished is called by hand through the
        // shadow's client; the layout must then switch from loading to content.
        shadowOf(web).webViewClient.onPageFinished(web, "https://forms.example/online-forms/1")
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, state.viewState)
        assertTrue(web.isShown)
    }
}
