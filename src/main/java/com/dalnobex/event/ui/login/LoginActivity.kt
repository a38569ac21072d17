/*
 * Runs the sign-in screen, where a user logs in with an email and a registration number or
 * continues as a guest, and passes both requests to a LoginPresenter created in handleIntent. The
 * presenter answers through the View overrides: loggedInSuccess and guestAccessSuccess choose what
 * data to download, downloadSuccess and downloadFailed open the home page, and proceedAsGuest
 * writes the session into preferences and Realm and then routes on. Theming and the login options
 * are applied in onApplyTheme from the RMAppEdition it receives. The companion flags forceRefresh
 * and isActivityResult are set by the static navigate helpers and read in proceedAsGuest to decide
 * between returning a result and opening the home page, and whether to broadcast a refresh.
 */
package com.dalnobex.event.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textfield.TextInputEditText
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authapp.RMEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.IBaseRepository
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.register.RegisterActivity
import com.dalnobex.event.ui.signup.SignUpActivity
import com.dalnobex.event.utils.ClearAbleInputEditText
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.ShowHidePasswordEditText
import com.dalnobex.event.utils.ValidationUtil
import com.dalnobex.event.utils.createLoader
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.loadImageWithLoader
import com.dalnobex.event.utils.makeStatusBarTransparent
import io.realm.Realm

class LoginActivity : BaseActivity(), LoginContract.View {
    /**
     * Created once in handleIntent and reused when a new intent arrives; every call goes through
     * ?. so it is skipped while the presenter is null.
     */
    private var presenter: LoginContract.Presenter? = null

    private lateinit var acEmail: ClearAbleInputEditText
    private lateinit var editRegNo: ShowHidePasswordEditText


    /**
     * Holds the parsed registration number; it stays 0 until a login attempt parses the field.
     */
    private var userRegNo: Int = 0

    /**
     * Assigned only in onLoginClick, just before it is read there.
     */
    private lateinit var userEmail: String


    private lateinit var btnSignUp: AppCompatButton
    private lateinit var btnLogin: AppCompatButton
    private lateinit var txtContinueGuest: AppCompatButton
    private lateinit var textLoginMsg: TextView
    override fun showResponseMessage(message: String, isSuccess: Boolean) {
        customToast(this@LoginActivity, message, Toast.LENGTH_SHORT, isSuccess)
    }

    /**
     * Builds a UserSession from the stored app, edition and event ids and the token. A null
     * registration means a guest, with userId 0 and the GUEST type string.
     */
    override fun proceedAsGuest(registration: RMRegistration?, profileDetail: ProfileDetail?) {
        val userSession = UserSession()
        userSession.appId = easyPreference.getInt("selected_app_edition_id", 0)
        userSession.editionId = easyPreference.getInt("edition_id", 0)
        userSession.eventId = easyPreference.getInt("event_id", 0)
        userSession.accessToken = easyPreference.getString("token", "")
        if (registration != null) {
            userSession.userId = registration.registrationId
            // The type comes from createUserType, so mobilePersona 2 gives the VISITOR string and
            // an unknown value gives an empty string.
            userSession.userType = if (registration.exhibitorAppAccess == 1) {
                createUserType(registration.mobilePersona)
            } else {
                createUserType(registration.mobilePersona)
            }
        } else {
            userSession.userId = 0
            userSession.userType = EnumMobilePersona.GUEST.string
        }
        // This write has no profile detail yet; the write further down stores the session again
        // once profileDetail is attached.
        easyPreference.addObject("USER_SESSION_DETAILS", userSession).save()
        easyPreference.addString("USER_TYPE", userSession.userType).save()
        // Guests are stored with persona -1, which matches no case in createUserType.
        easyPreference.addInt("MOBILE_PERSONA", if (registration != null) registration.mobilePersona else -1)
            .save()
        easyPreference.addBoolean("app_first_launch", true).save()
        easyPreference.addBoolean("app_first_launch", true).save()

        easyPreference.addBoolean("show_sync_loader", true).save()
        easyPreference.addBoolean("show_sync_save_loader", true).save()
        easyPreference.addBoolean("home_reload", true).save()
        easyPreference.addBoolean("reload_persona_based_elements", false).save()

        easyPreference.addBoolean("pref_is_notification_enabled", true).save()
        if (registration != null) {
            // Only written when the registration has a non-null exhibitorId; otherwise the value
            // already stored stays.
            registration.exhibitorId?.let { easyPreference.addInt("exhibitor_id", it).save() }
        }

        // save time zone info
        val rmEdition: RMEdition? = RealmSingleton.selectRecordAsCopy(
            RMEdition::class.java,
            "editionId",
            userSession.editionId
        )
        // The time zone is copied only when an RMEdition with this editionId exists. It goes into
        // preferences, AppConstants and DateTimeUtil, and DateTimeUtil reads it back from
        // preferences.
        if (rmEdition != null) {
            easyPreference.addString("event_time_zone", rmEdition.timeZone).save()
            AppConstants.eventTimeZone = rmEdition.timeZone
            DateTimeUtil.getInstance()!!.timeZone = easyPreference.getString("event_time_zone", null)
        }
        // A null profileDetail leaves the field null; otherwise it is stored in its string form.
        userSession.profileDetail = profileDetail?.let { getString(it) }
        easyPreference.addObject("USER_SESSION_DETAILS", userSession).save()
        // The same session is also stored in Realm, so it can be read from either store.
        RealmSingleton.insertObjectSyncT(userSession)
        easyPreference.addInt(
            "status_b2b",
            if (registration != null) registration.b2bStatus else 0
        ).save()
        // When there is no registration or it has no time zone, the device's current time zone is
        // stored instead.
        easyPreference.addString("selected_time_zone",
            registration?.timeZone
                ?: DateTimeUtil.getInstance()!!.getCurrentTimeZone()).save()
        easyPreference.addInt("profile_complete_b2b",
            if (registration != null)registration.b2bCompletionProfile else 0).save()

        // drop all stored abstract authors of this edition
        val results =
            RealmSingleton.fetchRealmResults(RMAbstract::class.java, "editionId", getEditionID())
        results.realm.executeTransaction { realm: Realm ->
            for (rmAbstract in results) {
                rmAbstract.authors.clear()
            }
            realm.delete(RMAuthor::class.java)
        }

        // Reads whatever is_user_logged_in already holds in preferences.
        DateTimeUtil.getInstance()!!.isLoggedIn = easyPreference.getBoolean("is_user_logged_in", false)
        // True only when status_b2b, written just above, equals 1.
        DateTimeUtil.getInstance()!!.b2bAccessAllowed = easyPreference.getInt("status_b2b", 0) == 1
        // Onboarding runs for a registration with a nonzero b2bStatus when its time zone is
        // missing, its status is not 1, or its profile is not complete. With status 1, a time zone
        // and completion 0 the user goes to onboarding; with completion 1 the user goes to the
        // home path. Guests always take the home path.
        if (registration != null && registration.b2bStatus != 0 && (registration.timeZone == null
                    || registration.b2bStatus != 1 || registration.b2bCompletionProfile != 1)) {
            OnBoardingActivity.navigateToSingleInstanceAndClearStack(this@LoginActivity)
        } else {
            // isActivityResult is true only after the navigateTo helper, whose caller waits for
            // RESULT_OK.
            if (isActivityResult) {
                setSuccessIntent()
            } else {
                HomePageActivity.navigateToSingleInstance(this@LoginActivity)
            }
            Log.d(TAG, "proceedAsGuest: " + callingActivity +"--")
        }

        Log.d("LogIN",forceRefresh.toString())
        // The broadcast is sent on every route whenever the flag is set.
        if (forceRefresh) {
            sendLoggedInIntent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarLightMode(this, true)
        makeStatusBarTransparent()

        setContentView(R.layout.activity_login)


        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbarBackButtonIcon(
            toolbar,
            R.drawable.ic_close_svg,
            R.color.back_icon_color
        )

        acEmail = findViewById(R.id.edit_email)
        editRegNo = findViewById(R.id.edit_reg_no)
        btnLogin = findViewById(R.id.btn_login)
        btnSignUp = findViewById(R.id.btn_signUp)
        textLoginMsg = findViewById(R.id.text_login_msg)

        txtContinueGuest = findViewById(R.id.text_continue_guest)
        val txtRequestReg = findViewById<AppCompatTextView>(R.id.text_req_reg)

        btnLogin.setOnClickListener { view: View -> onLoginClick(view) }
        txtContinueGuest.setOnClickListener { onGuestClick() }
        txtRequestReg.setOnClickListener { onRequestClick() }
        // Pressing Done on the registration field logs in the same way the button does; returning
        // true consumes the action, and any other action is passed on.
        editRegNo.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onLoginClick(btnLogin)
                return@OnEditorActionListener true
            }
            false
        })
        // The views are bound before this call because onApplyTheme reads them.
        handleIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the intent read in onApplyTheme the new one, so a force-logout message
        // in it can be shown.
        setIntent(intent)
        handleIntent()
    }

    /**
     * The presenter is built only once, but the app edition details are requested each time this
     * runs.
     */
    private fun handleIntent() {

        if (presenter == null) {
            presenter = LoginPresenter(this, IBaseRepository(easyPreference))
        }
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        presenter?.validateExhibition()
        val tintColor = ContextCompat.getColor(this@LoginActivity, R.color.icon_tint)
        editRegNo.setTintColor(tintColor)
        acEmail.setShowClearIcon(false)
        editRegNo.setShowPasswordToggle(false)
        acEmail.setTintColor(tintColor)
        // The login button is enabled only when the edition's flag equals 1.
        enableLoginButton(appEdition.enableLoginButton == 1)
        // The login message is replaced only when the flag is 1; otherwise the text from the
        // layout stays.
        if (appEdition.enableLoginMessage == 1) {
            textLoginMsg.text = appEdition.loginMessage
        }
        // force logout check and popup
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            val force_logout = bundle.getBoolean(FORCE_LOG_OUT, false)
            val message = bundle.getString(FORCE_LOG_OUT_MSG, null)
            // The dialog appears only when the force-logout flag is true and a non-empty message
            // was sent with it.
            if (force_logout && !TextUtils.isEmpty(message)) {
                showInfoDialog(message)
            }
        }

        // load background images from app edition
        val url = ApiServiceUtil.makeUrl(getAppPreferenceManager(), appEdition.logo)
        // The spinner is tinted with the primary color and shown while the edition logo loads into
        // the backdrop.
        val circularProgressDrawable = createLoader(mPrimaryColor)
        circularProgressDrawable.start()
        val imgBackDrop = findViewById<AppCompatImageView>(R.id.imgBackDrop)
        loadImageWithLoader(
            url,
            imgBackDrop,
            circularProgressDrawable
        )

        DrawableUtil.setButtonFilledDrawable(btnLogin, mPrimaryColor)
        DrawableUtil.setButtonFilledDrawable(btnSignUp, mPrimaryColor)
        // The guest button is drawn as an outline with colored text, while login and sign-up are
        // filled.
        DrawableUtil.setButtonStrokeDrawable(txtContinueGuest, mPrimaryColor)
        txtContinueGuest.setTextColor(mPrimaryColor)
    }

    private fun enableLoginButton(loginRequired: Boolean) {
        btnLogin.isEnabled = loginRequired
    }


    override fun onResume() {
        super.onResume()
        // The presenter is attached again on each resume and released in onDestroy.
        presenter?.onViewAttached(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    private fun onBackClick() {
        navigateToExSelectionAffinity()
        finish()
    }

    /**
     * Goes to RegisterActivity, passing the typed email only when it is a valid address.
     */
    private fun onRequestClick() {
        val email = acEmail.text.toString()
        if (ValidationUtil.getInstance().validateEmail(email)) {
            val params = Bundle()
            params.putString("email", email)
            navigateTo(RegisterActivity::class.java, params)
        } else {
            navigateTo(RegisterActivity::class.java)
        }
    }

    /**
     * Errors are cleared first, then the email and then the registration number are checked; the
     * first failure shows its message and stops.
     */
    private fun onLoginClick(view: View) {
        KeyboardUtils.hideSoftInput(this@LoginActivity, view)
        showErrorMessage(acEmail, null)
        showErrorMessage(editRegNo, null)
        val email = acEmail.text.toString()
        if (!ValidationUtil.getInstance().validateEmail(email)) {
            showErrorMessage(acEmail, getString(R.string.email_validation_msg))
            return
        }
        val regNo = editRegNo.text?.toString() ?: ""
        if (TextUtils.isEmpty(regNo)) {
            showErrorMessage(editRegNo, getString(R.string.reg_validation_msg))
            return
        }
        // If regNo is not an integer, the mail is still saved, the exception is only printed, and
        // the parse below shows the error.
        try {
            easyPreference.addString("mail", email).save()
            easyPreference.addInt("reg_no", regNo.toInt()).save()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        userEmail = email
        try {
            // For example, "12a" throws here and shows reg_invalid_reg_no, while an empty field
            // was already stopped above.
            userRegNo = regNo.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorMessage(editRegNo, getString(R.string.reg_invalid_reg_no))
            return
        }
        // The request carries the app edition id from preferences, while the call passes
        // selectedAppEditionId and editionID separately.
        val guestRequest = GuestRequest()
        guestRequest.appEditionId = easyPreference.getInt("selected_app_edition_id", 0)
        guestRequest.deviceId = getAppUniqueId()
        guestRequest.email = userEmail
        guestRequest.registrationID = userRegNo
        presenter?.login(selectedAppEditionId, editionID, guestRequest)
    }

    /**
     * A guest request has a null email and does not set registrationID.
     */
    private fun onGuestClick() {
        val guestRequest = GuestRequest()
        guestRequest.appEditionId = easyPreference.getInt("selected_app_edition_id", 0)
        guestRequest.deviceId = getAppUniqueId()
        guestRequest.email = null
        presenter?.login(selectedAppEditionId, editionID, guestRequest)
    }

    /**
     * The first login for an edition downloads every API service; later logins download only the
     * credential services.
     */
    override fun loggedInSuccess(appEditionId: Int) {
        val isDataDownloaded =
            appPreferenceManager.isDataDownloaded(appEditionId)

        presenter?.downloadAllData(
            appEditionId,
            if (!isDataDownloaded) ApiDownloadManager.getAllApiServices() else ApiDownloadManager.getCredentialApiServices()
        )
    }

    /**
     * A guest with data already downloaded skips the presenter and goes straight to
     * downloadSuccess.
     */
    override fun guestAccessSuccess(appEditionId: Int) {
        val isDataDownloaded =
            appPreferenceManager.isDataDownloaded(appEditionId)
        if (!isDataDownloaded) {
            presenter?.downloadAllData(
                appEditionId,
                null
            )
        } else {
            downloadSuccess(appEditionId)
        }
    }

    /**
     * Passing null clears the field's error, as onLoginClick does before it validates.
     */
    override fun showErrorMessage(textInputLayout: TextInputEditText, message: String?) {
        textInputLayout.error = message
        textInputLayout.requestFocus()
        ControlUtil.getInstance().removeError(textInputLayout)
    }

    override fun showErrorMessage(message: String?) {}
    override fun downloadSuccess(appEditionId: Int) {
        // Marking the edition as downloaded makes later logins take the credential-only or
        // no-download path.
        appPreferenceManager.setDataDownloaded(appEditionId, true)
        Log.d(TAG, "downloadSuccess: $appEditionId")
        HomePageActivity.navigateToAffinity(this)
    }

    /**
     * The home page still opens, but the edition is not marked as downloaded, so the next login
     * downloads the full set again.
     */
    override fun downloadFailed(message: String) {
        Log.d(TAG, "downloadFailed: $message")
        HomePageActivity.navigateToAffinity(this)
    }


    override fun invalidateNavigationMenu(visibility: Boolean) {}

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, this navigates up and sets RESULT_CANCELED for a
        // waiting caller.
        NavUtils.navigateUpFromSameTask(this)
        setCancelIntent()
    }

    /**
     * Maps persona numbers 0 to 4 to exhibitor, guest, visitor, delegate and organizer; any other
     * number gives an empty string.
     */
    private fun createUserType(mobilePersona: Int): String {
        var userType = ""
        when (mobilePersona) {
            0 -> userType = EnumMobilePersona.EXHIBITOR.string
            1 -> userType = EnumMobilePersona.GUEST.string
            2 -> userType = EnumMobilePersona.VISITOR.string
            3 -> userType = EnumMobilePersona.DELEGATE.string
            4 -> userType = EnumMobilePersona.ORGANIZER.string
            else -> userType = ""
        }
        return userType
    }

    /**
     * Opens SignUpActivity with a forms page address that ends in the current editionID.
     */
    fun onSignUpClick(view: View) {
        val params = Bundle()
        params.putString("URL", "https://forms.example/online-forms/" + editionID)
        navigateTo(SignUpActivity::class.java, params)
        Log.d(TAG, "onSignUpClick: https://forms.example/online-forms/" + editionID)
    }

    fun showPopup() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.popup_layout, null, false)
        // create the popup window
        val focusable = true // lets taps outside the popup also dismiss it

        // The window measures 250 by 250 pixels and appears centered over the login button's
        // window.
        val popupWindow = PopupWindow(layout, 250, 250, focusable)
        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window token
        popupWindow.showAtLocation(findViewById<View>(R.id.btn_login), Gravity.CENTER, 0, 0)
    }

    /**
     * Sent through LocalBroadcastManager with the app context, so only receivers in this process
     * registered for REFRESH_PREFERENCES get it.
     */
    private fun sendLoggedInIntent() {
        val intent = Intent()
        intent.action = "REFRESH_PREFERENCES"
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    private fun setCancelIntent() {
        setResult(RESULT_CANCELED, Intent())
    }

    private fun setSuccessIntent() {
        setResult(RESULT_OK, Intent())
        finish()
    }


    /**
     * These flags are static, so the last helper called sets them for any instance; they are
     * assigned just after the activity is started and read only in proceedAsGuest.
     */
    companion object {
        var forceRefresh = false

        var isActivityResult = false

        private const val TAG = "LoginActivity"
        /**
         * A plain start: no result is expected, so proceedAsGuest opens the home page.
         */
        fun navigate(activity: Activity, forceRefresh: Boolean = true) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            Companion.isActivityResult = false
            Companion.forceRefresh = forceRefresh
        }

        fun navigateTo(
            activity: Activity,
            forceRefresh: Boolean = true,
            isActivityResult: Boolean = true
        ) {
            val intent = Intent(activity, LoginActivity::class.java)
            // The caller receives RESULT_OK or RESULT_CANCELED with LOGIN_REFRESH_CODE in its
            // onActivityResult.
            activity.startActivityForResult(intent, LOGIN_REFRESH_CODE)
            Companion.forceRefresh = forceRefresh
            Companion.isActivityResult = isActivityResult
        }

        const val LOGIN_REFRESH_CODE = 5470

        /**
         * These extra keys are read in onApplyTheme to show the force-logout dialog.
         */
        const val FORCE_LOG_OUT = "force_log_out"
        const val FORCE_LOG_OUT_MSG = "force_log_out_msg"
    }
}
