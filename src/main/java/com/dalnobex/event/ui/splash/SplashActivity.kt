/*
 * Shows the edition's splash image and then routes the user to login, home or onboarding based on
 * the stored session. onCreate finds a bundled asset image name and attaches a SplashPresenter.
 * When onApplyTheme runs, it loads the edition's remote splash image through Glide, and both the
 * success and the failure of that load call validateCredential. validateCredential either
 * schedules the login screen or asks the presenter to download data with a guest or full service
 * list. The presenter answers through downloadSuccess or downloadFailed, and both schedule
 * navigateToNext; every delayed step goes through one shared Handler that onDestroy clears.
 */
package com.dalnobex.event.ui.splash

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.DateTimeUtil

class SplashActivity : BaseActivity(), SplashContract.View {

    private lateinit var imgBackground: ImageView
    private var isUserLoggedIn = false
    private var isGuestUser = false
    /**
     * Set only by the asset scan in onCreate, which reads it right after the scan, so the images
     * folder must hold a matching file or that read throws.
     */
    private lateinit var childUrl: String
    /**
     * Delay in milliseconds before every scheduled navigation in this class.
     */
    private val timeDelay : Long = 3000
    /**
     * Shared by all postDelayed navigations so that onDestroy can cancel them in one call.
     */
    private val handler = Handler()
    private var presenter: SplashContract.Presenter? = null
    private lateinit var progressLayout: ViewGroup
    private lateinit var textStatus: TextView
    private var splashLoaded: Boolean = false
    private lateinit var splashUrl: String
    
    companion object {
        private const val TAG = "SplashActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        statusBarLightMode(this, true)
        imgBackground = findViewById(R.id.img_bg)
        // Pick the bundled splash image from the assets folder
        val res = assetManager.list("images")
        if (res != null) {
            // A later match overwrites an earlier one, so the last matching name in list order
            // wins: with app_splash_screen.png listed before app_splash_screen_b.jpg, the .jpg is
            // used.
            for (file in res) {
                if (file.startsWith("app_splash_screen") && file.endsWith(".png")) {
                    childUrl = file
                }
                else if (file.startsWith("app_splash_screen") && file.endsWith(".jpg")) {
                    childUrl = file
                }
                else if (file.startsWith("app_splash_screen") && file.endsWith(".jpeg")) {
                    childUrl = file
                }
            }
        }
        splashUrl = "file:///android_asset/images/$childUrl"
        progressLayout = findViewById(R.id.progress_layout)
        textStatus = findViewById(R.id.text_status)
        // Creates the presenter only once per activity instance; onResume attaches the same
        // instance again.
        if (presenter == null) {
            presenter = SplashPresenter(this)
        }
        presenter?.onViewAttached(this)
        appEditionDetail
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        progressLayout.setBackgroundColor(mPrimaryColor)
        val imageUrl = ApiServiceUtil.makeUrl(
            appPreferenceManager,
            appEdition.splashScreen
        )
        loadImage(imageUrl, appEdition.getPrimaryColorInt())
    }
    private fun loadImage(logoUrl: String, primaryColor: Int){
        Log.d("ImageURLSp",logoUrl.toString())
        val circularProgress = CircularProgressDrawable(this)
        circularProgress.strokeWidth = 5f
        circularProgress.centerRadius = 30f
        circularProgress.setColorSchemeColors(primaryColor)
        circularProgress.start()

        // Using the application context ties the request to the app's lifecycle instead of this
        // activity's; DATA caching keeps the fetched source bytes on disk, and the spinner tinted
        // with the primary color shows until the bitmap arrives.
        Glide.with(applicationContext).asBitmap()
            .load(logoUrl)
            .placeholder(circularProgress)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean): Boolean {
                    Log.e(TAG, "####onLoadFailed ${e?.message}")
                    // Calling validateCredential on failure as well means routing never waits on
                    // the image.
                    validateCredential()
                    splashLoaded = false
                    // Returning false leaves Glide's default handling in place, here and in
                    // onResourceReady, so Glide still sets the bitmap into imgBackground on
                    // success.
                    return false
                }
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean): Boolean {
                    Log.i(TAG, "####onResourceReady")
                    imgBackground.scaleType=ImageView.ScaleType.FIT_XY
                    validateCredential()
                    splashLoaded = true
                    return false
                }
            }).diskCacheStrategy(DiskCacheStrategy.DATA).into(imgBackground)
    }


    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    private fun validateCredential() {
        // Falls back to 0 when no edition has been stored.
        val appEditionId = easyPreference.getInt("selected_app_edition_id", 0)
        val userSession = RealmSingleton.selectRecordAsRealmModel(
            UserSession::class.java,
            "appId",
            appEditionId
        ) as UserSession?
        if (userSession == null || TextUtils.isEmpty(userSession.accessToken) || userSession.userId == -1) {
            handler.postDelayed({ navigateToLogin() }, timeDelay)
        } else if (userSession.userId == 0) {
            // The two flags are always written as a complementary pair, so they never both read
            // true.
            easyPreference.addBoolean("is_guest_user", true).save()
            easyPreference.addBoolean("is_user_logged_in", false).save()
            presenter?.downloadAllData(selectedAppEditionId, ApiDownloadManager.getGuestApiServices())
            isGuestUser = true
        } else {
            easyPreference.addBoolean("is_user_logged_in", true).save()
            easyPreference.addBoolean("is_guest_user", false).save()
            // Reads back the value just saved, so this sets the flag to true.
            DateTimeUtil.getInstance().isLoggedIn = easyPreference.getBoolean("is_user_logged_in", false)
            presenter?.downloadAllData(selectedAppEditionId, ApiDownloadManager.getAllApiServices())
        }
    }


    override fun onDestroy() {
        // Pending navigations are removed first so none of them fires after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    override fun progressLayoutVisibility(visibility: Boolean) {
        // INVISIBLE hides the layout but keeps its space.
        progressLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    override fun updateProgressStatus(message: String?) {
        textStatus.text = message
    }

    override fun downloadSuccess(appEditionId: Int) {
        appPreferenceManager.setDataDownloaded(appEditionId, true)
        handler.postDelayed({ navigateToNext() }, timeDelay)
    }

    override fun downloadFailed(message: String?) {
        Log.i(TAG, "####downloadFailed $message")
        // A failed download still goes to navigateToNext, which routes by session and registration
        // state rather than by whether the data arrived.
        handler.postDelayed({ navigateToNext() }, timeDelay)
    }

    override fun guestAccessSuccess(appEditionId: Int) {
        // A successful guest sign-in continues with the guest service list.
        presenter?.downloadAllData(appEditionId, ApiDownloadManager.getGuestApiServices())
    }

    override fun guestAccessFailed(message: String?) {
        Log.d("LoginCalled", "GuestAccessFailed")
        handler.postDelayed({ navigateToLogin() }, timeDelay)
    }

    private fun navigateToNext() {
        if (editionPreferences != null) {
            val appEditionId = editionPreferences.getInt("selected_app_edition_id", 0)
            val completeProfile = editionPreferences.getInt("profile_complete_b2b", 0)
            val userSession = RealmSingleton.selectRecordAsRealmModel(
                UserSession::class.java,
                "appId",
                appEditionId
            ) as UserSession?
            val registrationDetail =  fetchRegistrationDetails()
            if (userSession != null) {
                // Saves the session token under "token" before leaving the splash screen.
                easyPreference.addString("token", userSession.accessToken).save()
                // The user goes home unless registered for B2B with an incomplete profile: no
                // registration or b2bStatus 0 goes home, b2bStatus 1 with profile_complete_b2b 1
                // goes home, and b2bStatus 1 with 0 (or b2bStatus 2) goes to onboarding.
                if (registrationDetail == null || registrationDetail.b2bStatus == 0 || (registrationDetail.b2bStatus == 1 && completeProfile ==1)) {
                    navigateToHome()
                } else {
                    navigateTo(OnBoardingActivity::class.java)
                }
                finish()
            } else {
                navigateToLogin()
                finish()
            }
        } else {
            navigateToLogin()
            finish()
        }
    }

    private fun navigateToLogin() {
        Log.d("LoginCalled", "Login")
        navigateTo(LoginActivity::class.java)
        finish()
    }

    private fun navigateToHome() {
        navigateTo(HomePageActivity::class.java)
        // finishAffinity also closes the activities below this one in the task, so Back from home
        // cannot return here.
        finishAffinity()
    }
}
