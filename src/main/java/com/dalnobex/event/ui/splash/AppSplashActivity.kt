/*
 * Shows the launch screen and decides where the app goes next. onCreate tints the spinner, shows
 * the bundled header icon and picks the bundled splash asset; onResume starts initEditions every
 * time the screen comes back. Online, the authApp reply either raises a forced update dialog or
 * stores base URLs and flags in easyPreference and replaces the cached app, editions and events in
 * Realm. appProceedLogic then shows the offline image or counts active editions to pick the next
 * screen. All images go through Glide into the one imgBackground view, so each later load replaces
 * the one before it.
 */
package com.dalnobex.event.ui.splash

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.auth.AuthAppRequest
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.AuthAppData
import com.dalnobex.event.networking.response.authapp.RMApp
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authapp.RMEvent
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.show
import com.dalnobex.event.helper.IDialogButtonClick
import com.rd.utils.DensityUtils

import io.realm.RealmModel

class AppSplashActivity : BaseActivity() {
    private val TAG = "AppSplashActivity"
    /**
     * The single target for the header icon, the bundled splash and the offline image, so its
     * scale type and padding are reset by whichever load finishes last.
     */
    private lateinit var imgBackground: ImageView
    private lateinit var progressBar: ProgressBar
    /**
     * Set only inside loadImage() before it is used there.
     */
    private lateinit var placeHolder: String
    private lateinit var splashUrl: String
    /**
     * File name of the bundled splash asset, picked in onCreate and later joined into splashUrl.
     */
    private lateinit var childUrl: String
    /**
     * Starts as the same string the server value is compared with, and is overwritten by the
     * authApp reply before that comparison.
     */
    private var updatedVersion = "1.1.3"
    /**
     * Set true when the server's android version differs from the expected string, just before the
     * update dialog is shown.
     */
    private var updateRequired = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_splash)
        statusBarLightMode(this, true)
        progressBar = findViewById(R.id.progress_bar)
        imgBackground = findViewById<AppCompatImageView>(R.id.img_bg)
        // Pick the splash image bundled in the assets
        assetManager.list("images")?.let {
            // Every matching name overwrites childUrl, so the last match in the listing wins. For
            // example, with app_splash_screen.png and app_splash_screen.jpg both listed, whichever
            // comes later is used.
            for (name in it) {
                if (name.startsWith("app_splash_screen") && name.endsWith(".png")) {
                    childUrl = name
                } else if (name.startsWith("app_splash_screen") && name.endsWith(".jpg")) {
                    childUrl = name
                } else if (name.startsWith("app_splash_screen") && name.endsWith(".jpeg")) {
                    childUrl = name
                }
            }
        }

        // Glide reads this asset URI straight from the APK assets, so no network is needed for the
        // splash.
        splashUrl = "file:///android_asset/images/" + childUrl
        val circularProgressDrawable = progressBar.indeterminateDrawable
        // SRC_ATOP keeps the drawable's shape and replaces its colour, so the spinner is drawn in
        // md_grey_700.
        circularProgressDrawable.setColorFilter(
                PorterDuffColorFilter(
                        ContextCompat.getColor(this, R.color.md_grey_700),
                        PorterDuff.Mode.SRC_ATOP
                )
        )
        // Shows the header icon at once. The full splash is only loaded later through
        // visibleBackground.
        loadImage()

        // The flag defaults to true, so on the first launch, or after the preference is cleared,
        // the stored UserSession rows are deleted once. The flag is then set false so later
        // launches keep the session.
        if (easyPreference.getBoolean("CLEAR_SESSION", true)) {
            RealmSingleton.deleteRealmTable(UserSession::class.java)
            easyPreference.addBoolean("CLEAR_SESSION", false)
        }
    }

    /**
     * On API 21 and above, lets the layout extend under the status bar and paints the bar with
     * md_red_500. Below 21 it does nothing, because statusBarColor needs API 21.
     */
    private fun toolbarStatus() {
        if (Build.VERSION.SDK_INT < 21) return
        val w = window
        val decor = w.decorView
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        w.statusBarColor = ContextCompat.getColor(this, R.color.md_red_500)
    }

    /**
     * Called from onResume and from the offline dialog's Retry button. Offline with no cached
     * editions it does nothing, so the icon and spinner simply stay on screen.
     */
    internal fun initEditions() {
        if (isNetworkConnected()) generateNetworkCall() else {
            // Cached editions from an earlier successful call let the app go on without a
            // connection.
            if (RealmSingleton.getTableCountAsInt(RMAppEdition::class.java) != 0) appProceedLogic()
        }
    }

    /**
     * Only acts when the stored app_show_offline_image is above 0. Its callers check the same flag
     * first.
     */
    private fun checkAppOfflineStatus() {
        if ((appPreferenceManager?.getInt("app_show_offline_image") ?: 0) > 0) {
            // makeUrl receives the stored offline image path and the preference manager. When it
            // yields null or empty, the bundled splash is shown instead and the spinner is hidden.
            val url = ApiServiceUtil.makeUrl(appPreferenceManager, appPreferenceManager?.getString("app_offline_image"))
            if (!url.isNullOrEmpty()) {
                imgBackground.show()
                Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .listener(object : RequestListener<Bitmap> {
                            // Returning false lets Glide still apply its failure handling to the
                            // target. The dialog's Retry runs the whole edition check again, and
                            // Cancel goes through onBackPressed.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                // Glide starts no new load into a target from its own callback: posted.
                                imgBackground.post { visibleBackground() }
                                AlertDialog.Builder(this@AppSplashActivity)
                                        .setTitle(R.string.info)
                                        .setMessage(R.string.app_offline)
                                        .setPositiveButton(R.string.retry) { di, i -> initEditions() }
                                        .setNegativeButton(R.string.cancel) { di, i -> onBackPressed() }
                                        .create().also { dialog ->
                                            dialog.setCanceledOnTouchOutside(false)
                                            // With cancel turned off, only the two buttons can
                                            // close the dialog.
                                            dialog.setCancelable(false)
                                            dialog.show()
                                        }
                                return false
                            }

                            // Turns the coordinator background white behind the offline image.
                            // Returning false lets Glide put the bitmap into imgBackground.
                            override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                                findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                                        .setBackgroundColor(ContextCompat.getColor(this@AppSplashActivity, R.color.white))
                                return false
                            }
                        }).into(imgBackground)
            } else {
                visibleBackground()
                progressBar.visibility = View.GONE
            }
        }
    }

    internal fun visibleBackground() {
        loadImage(splashUrl)
    }

    /**
     * With a stored session for the selected edition, saves its token and opens onboarding or
     * home. Without a session, or without editionPreferences, opens the edition picker. Every
     * branch finishes this screen.
     */
    private fun navigateToExhibitionSelection() {
        editionPreferences?.run {
            val selectedAppEditionId = getInt("selected_app_edition_id", 0)

            // The session is looked up by appId equal to the selected edition id, which defaults
            // to 0 when none is stored.
            val session = RealmSingleton.selectRecordAsRealmModel(UserSession::class.java, "appId", selectedAppEditionId) as UserSession?
            val profileCompleted = getInt("profile_complete_b2b", 0)
            val profileDetail = fetchRegistrationDetails()
            if (session != null) {
                easyPreference.addString("token", session.accessToken).save()
                // Onboarding opens only when registration details exist, b2bStatus is not 0, and
                // b2bStatus and profile_complete_b2b are not both 1. For example, status 1 with
                // completed 1 goes home, status 2 goes to onboarding, and null details go home.
                if (profileDetail != null && profileDetail.b2bStatus != 0 && (profileDetail.b2bStatus != 1 || profileCompleted != 1)) navigateTo(OnBoardingActivity::class.java) else navigateTo(HomePageActivity::class.java)
                finish()
            } else {
                navigateTo(ExhibitionSelectionActivity::class.java)
                finish()
            }
        } ?: run {
            navigateTo(ExhibitionSelectionActivity::class.java)
            finish()
        }
    }

    private fun navigateToSplashActivity() {
        navigateTo(SplashActivity::class.java)
        finish()
    }

    /**
     * Unlike storeActiveEditionPreferences, this writes the event and edition ids into
     * editionPreferences fields rather than easyPreference keys.
     */
    private fun setDefaultEdition(appEdition: RMAppEdition) {
        easyPreference.addInt("selected_app_edition_id", appEdition.id).save()
        editionPreferences.eventId = appEdition.eventId
        editionPreferences.editionId = appEdition.editionId
        // Uses Asia/Dubai when the edition or its time zone is null. The stored value is read back
        // on the next line, so DateTimeUtil and the preference always match.
        easyPreference.addString("event_time_zone", appEdition.edition?.timeZone ?: "Asia/Dubai").save()
        DateTimeUtil.getInstance().timeZone = easyPreference.getString("event_time_zone", "Asia/Dubai")
        navigateTo(SplashActivity::class.java)
        finish()
    }

    private fun generateNetworkCall() {
        if (isNetworkConnected()) {
            val body = AuthAppRequest()
            Log.d("AuthApp", body.toString())
            NetworkController.getInstance().NetworkCall(NetworkController.getInstance().apiMethods.authApp(body), object : IApiResponse<BaseResponse<AuthAppData>> {
                override fun onSuccess(response: BaseResponse<AuthAppData>) {
                    // The version comparison that follows is an exact string match, so any
                    // different value, older or newer, leads to the update dialog.
                    updatedVersion = response.data.app.androidVersion

                    if ("1.1.3" == updatedVersion) {
                        updateRequired = false
                        // Each base URL is stored with exactly one trailing slash added when it
                        // lacks one, so a value ending in files becomes files/, and later relative
                        // paths can be appended directly.
                        if (response.data.storageUrl.endsWith("/", true)) {
                            easyPreference.addString("storage_url", response.data.storageUrl).save()
                        } else {
                            easyPreference.addString("storage_url", response.data.storageUrl + "/").save()
                        }
                        if (response.data.b2bBaseUrl.endsWith("/", true)) {
                            easyPreference.addString("b2b_base_url", response.data.b2bBaseUrl).save()
                        } else {
                            easyPreference.addString("b2b_base_url", response.data.b2bBaseUrl + "/").save()
                        }
                        if (response.data.abstractBaseUrl.endsWith("/", true)) {
                            easyPreference.addString("abstract_base_url", response.data.abstractBaseUrl).save()
                        } else {
                            easyPreference.addString("abstract_base_url", response.data.abstractBaseUrl + "/").save()
                        }
                        easyPreference.addInt("app_status", response.data.app.status).save()
                        easyPreference.addInt("app_show_offline_image", response.data.app.showOfflineImage).save()
                        easyPreference.addString("app_offline_image", response.data.app.offlineImage).save()
                        // Attaches the editions to the app object so that one insert stores the
                        // app, its editions and their nested objects.
                        response.data.app.editionRealmList = response.data.appEditions
                        for (rmAppEdition in response.data.app.editionRealmList) {
                            // Copies each edition's editionId onto its event and CPD configuration
                            // so those rows can be queried by edition on their own.
                            if (rmAppEdition.event != null) rmAppEdition.event!!.editionId = rmAppEdition.editionId
                            if (rmAppEdition.cpdConfiguration != null) rmAppEdition.cpdConfiguration!!.editionId = rmAppEdition.editionId
                        }
                        saveDataInRealmDB(response.data.app)
                    } else {
                        updateRequired = true
                        // Skipped while the activity is finishing, so no dialog is shown on a
                        // closing window.
                        if (!isFinishing) forceUpdate(updatedVersion)
                    }
                }

                override fun onError(throwable: Throwable) {
                    Log.d(TAG, "onError: $throwable")
                    // A FailureException carries the server's error message. Other errors show
                    // their localized message. Either way the screen stays on the splash with no
                    // retry.
                    if (throwable is FailureException) showToastMessage(throwable.error.message) else {
                        showToastMessage(throwable.localizedMessage)
                    }
                }
            })
        } else customToast("Internet Not Connected!!", Toast.LENGTH_SHORT, false)
    }

    /**
     * Clears the RMApp, RMAppEdition and RMEvent tables before the async insert, so editions
     * missing from the new reply do not survive.
     */
    private fun saveDataInRealmDB(response: RMApp) {
        val classList: ArrayList<Class<out RealmModel>> = ArrayList()
        classList.add(RMApp::class.java)
        classList.add(RMAppEdition::class.java)
        classList.add(RMEvent::class.java)
        RealmSingleton.deleteFromRealm(classList)
        RealmSingleton.insertObjectAsync(response, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                val selectedAppEditionId = easyPreference.getInt("selected_app_edition_id", 0)
                // Checks that the previously selected edition still exists in the fresh data. With
                // nothing stored, the lookup uses id 0.
                val appEdition = RealmSingleton.selectRecordAsJavaModel(RMAppEdition::class.java, "id", selectedAppEditionId)
                if (appEdition == null) {
                    /*The selected app edition no longer exists, so log out locally*/
                    localLogoutWithoutLogin()
                }
                // Runs whether or not the local logout happened, so routing always follows a
                // successful save.
                appProceedLogic()
            }

            // A failed save only shows a toast. Routing is not started, so the screen stays on the
            // splash.
            override fun onFailed(error: Throwable) {
                error.printStackTrace()
                showToastMessage(error.localizedMessage)
            }
        })
    }

    /**
     * Reached after a successful save, or offline when editions are cached. The offline image flag
     * takes priority over edition routing.
     */
    private fun appProceedLogic() {
        if ((easyPreference?.getInt("app_show_offline_image", 0) ?: 0) > 0) {
            checkAppOfflineStatus()
        } else {
            // Per its arguments, fetches editions whose status field equals 1. The count of that
            // list picks the branch below.
            val result = RealmSingleton.fetchAsMutableListActiveOnly(RMAppEdition::class.java, "status", 1)
            try {
                when (result.size) {
                    // No active edition: none is opened; the bundled splash stays, without the
                    // spinner, as with the offline flag and no image.
                    0 -> {
                        visibleBackground()
                        progressBar.visibility = View.GONE
                    }
                    // A single active edition is selected automatically, with no picker shown.
                    1 -> {
                        storeActiveEditionPreferences(result[0] as RMAppEdition)
                    }
                    else -> {
                        visibleBackground()
                        // Keeps the splash visible for 2000 ms before routing. The Handler is
                        // created on the main thread, so the navigation runs there.
                        Handler().postDelayed({ navigateToExhibitionSelection() }, 2000)
                    }
                }
            } catch (e: Exception) {
                // Any error here, such as the cast of the first result, is only logged, and the
                // screen stays as it is.
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the edition in easyPreference keys, then hands over to SplashActivity and closes this
     * screen.
     */
    private fun storeActiveEditionPreferences(appEdition: RMAppEdition) {
        easyPreference.addInt("selected_app_edition_id", appEdition.id).save()
        easyPreference.addInt("event_id", appEdition.eventId).save()
        easyPreference.addInt("edition_id", appEdition.editionId).save()
        easyPreference.addString("event_time_zone", appEdition.edition?.timeZone ?: "Asia/Dubai").save()
        DateTimeUtil.getInstance().timeZone = easyPreference.getString("event_time_zone", "Asia/Dubai")
        navigateTo(SplashActivity::class.java)
        finish()
    }

    /**
     * Loads through the application context, so the request is not tied to this activity's
     * lifecycle. DiskCacheStrategy.DATA caches the source data of the image.
     */
    private fun loadImage(logoUrl: String) {
        Glide.with(applicationContext)
                .asBitmap()
                .load(logoUrl)
                .placeholder(R.drawable.place_holder)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        Log.e(TAG, "####onLoadFailed ${e?.message}")
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                        Log.i(TAG, "####onResourceReady")
                        // Only a path ending exactly in app_splash_screen.png or .jpg switches to
                        // full-bleed FIT_XY with zero padding. A .jpeg file or a suffixed name
                        // keeps the header icon's 32 dp padding and FIT_CENTER.
                        if (logoUrl.endsWith("app_splash_screen.png") || logoUrl.endsWith("app_splash_screen.jpg")) {
                            imgBackground.show()
                            imgBackground.scaleType = ImageView.ScaleType.FIT_XY
                            imgBackground.setPadding(DensityUtils.dpToPx(0), DensityUtils.dpToPx(0), DensityUtils.dpToPx(0), DensityUtils.dpToPx(0))
                        }
                        return false
                    }
                }).diskCacheStrategy(DiskCacheStrategy.DATA).into(imgBackground)
    }

    /**
     * Shows the header icon centred with 32 dp padding on every side. Later splash loads into the
     * same view override that padding and scale.
     */
    private fun loadImage() {
        placeHolder = "file:///android_asset/images/icon_header.png"
        Glide.with(applicationContext)
                .asBitmap()
                .load(placeHolder)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean): Boolean {
                        Log.d("ResourceFailed", "onResourceReady")
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap?>, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                        Log.d("ResourceReady", "onResourceReady")
                        imgBackground.show()
                        imgBackground.scaleType = ImageView.ScaleType.FIT_CENTER
                        imgBackground.setPadding(DensityUtils.dpToPx(32), DensityUtils.dpToPx(32), DensityUtils.dpToPx(32), DensityUtils.dpToPx(32))
                        return false
                    }
                }).into(imgBackground)
    }

    /**
     * Runs the edition check on every resume, so coming back to this screen repeats the auth call.
     */
    override fun onResume() {
        super.onResume()
        initEditions()
    }

    /**
     * The update dialog cannot be cancelled, so Update is its only action. The message is the
     * app_update string formatted with the app name and the server's version.
     */
    private fun forceUpdate(updatedVersion: String) {
        val alertMessage = object : IDialogButtonClick {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                openPlayStore()
            }
        }
        val message = getString(R.string.app_update)
        val msg = message.format(getString(R.string.app_name), updatedVersion)
        val builder = AlertDialog.Builder(
                this, R.style.AlertDialogTheme)
                .setTitle(R.string.update)
                .setMessage(msg)
                .setPositiveButton(R.string.update) { di, i -> alertMessage.onClick(di, i) }.create().also { dialog ->
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                }

    }

    /**
     * Opens the Play Store details page for this package through an ACTION_VIEW intent.
     */
    internal fun openPlayStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }

    }
}
