/*
 * Shows the app's event editions in a horizontally paged list. When an edition is chosen, it saves
 * that edition's ids and time zone, plus any matching user session's registration data, to
 * preferences, then restarts at the splash screen. Both onCreate and onNewIntent call
 * handleIntent, which builds the pager, adapter and presenter and starts the fetch. The presenter
 * reports back through onBindList, emptyLayoutVisibility and showErrorMessage. A tap goes from the
 * click listener to onEditionItemClicked and then storeActiveEditionPreferences. If there is
 * exactly one edition and the choose flag is off, it is selected without a tap.
 */
package com.dalnobex.event.ui.exhibition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.splash.SplashActivity
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.getObject

import kotlin.math.abs

class ExhibitionSelectionActivity : BaseActivity(), ExhibitionListContract.View {

    lateinit var emptyLayout: EmptyStateLayout
    lateinit var textTitle: TextView
    lateinit var recyclerView: ViewPager2
    lateinit var adapter: ExhibitionListAdapter
    var presenter: ExhibitionListContract.Presenter? = null
    /**
     * When true, a list with a single edition is shown instead of being selected automatically. It
     * is read from the extras in handleIntent; when there are no extras, the previous value is
     * kept.
     */
    private var mChooseExhibition: Boolean = false

    private val onExhibitionItemClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(objectClass: Any?, view: ViewGroup?, item: View?, pos: Int) {
            onEditionItemClicked(objectClass)
        }
    }

    /**
     * Returns without effect unless the item is an RMAppEdition whose id, eventId and editionId
     * are all greater than zero. Only a fully identified edition is stored and leads to the splash
     * restart.
     */
    private fun onEditionItemClicked(objectClass: Any?) {
        if (objectClass !is RMAppEdition) {
            return
        }
        if (objectClass.id <= 0) {
            return
        }
        if (objectClass.eventId <= 0) {
            return
        }
        if (objectClass.editionId <= 0) {
            return
        }
        storeActiveEditionPreferences(objectClass)

        val intent = Intent(this@ExhibitionSelectionActivity, SplashActivity::class.java)
        // Clear the back stack and start a new task
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exhibition_selection)
        BaseActivity.statusBarLightMode(this, true)
        handleIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that handleIntent reads the new extras rather than the
        // ones the activity was first started with.
        setIntent(intent)
        handleIntent()
    }

    /**
     * Creates a new presenter and adapter and starts a new fetch on every call, so a new intent
     * reloads the list from scratch.
     */
    private fun handleIntent() {
        val extras = intent.extras
        extras?.let {
            mChooseExhibition = it.getBoolean(CHOOSE_EXHIBITION_KEY, false)
        }
        emptyLayout = findViewById(R.id.empty_layout)
        recyclerView = findViewById(R.id.rv_exhibition)
        presenter = ExhibitionListPresenter(this)

        // Horizontal paging
        recyclerView.apply {
            orientation = RecyclerView.HORIZONTAL
        }
        adapter = ExhibitionListAdapter(this, onExhibitionItemClickListener).apply {
            setPrimaryColor(mPrimaryColor)
        }
        recyclerView.adapter = adapter

        // Set Page Transformer.
        recyclerView.offscreenPageLimit = 3
        val pageMargin = resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val pageOffset = resources.getDimensionPixelOffset(R.dimen.offsetImage)
        // Padding around the pages
        val padding =
            resources.getDimensionPixelSize(R.dimen.spacing_s_large) + resources.getDimensionPixelSize(
                R.dimen.spacing_normal
            )

        // The results come back asynchronously through onBindList, which posts its work to the
        // pager.
        presenter?.fetchAppList(false)

        // position is the page's distance from the centre in page widths. offset pulls
        // neighbouring pages inward so they peek at the edges. For example, with pageOffset 20 and
        // pageMargin 10 the factor is -50, so the page at position 1 moves by -50 px.
        recyclerView.setPageTransformer { page, position ->
            val offset = position * -(2 * pageOffset + pageMargin)
            // Pages more than one width to the left are translated by -offset, the opposite sign
            // to pages within range.
            if (position < -1) {
                page.translationX = -offset
            } else if (position <= 1) {
                // Fades pages as they move away from the centre, with a floor of half opacity. For
                // example, position 0.3 gives alpha 0.7, and 0.8 gives 0.5.
                val scaleFactor = (1 - abs(position)).coerceAtLeast(0.5f)
                // Shrinks height slightly with distance. For example, position 1 gives scaleY 0.9,
                // which stays within SCALE_MIN..SCALE_MAX.
                val vertScaleFactor =
                    (1 - abs(position * 0.1f)).clampValue(SCALE_MIN, SCALE_MAX)
                page.translationX = offset
                page.scaleY = vertScaleFactor
                page.alpha = scaleFactor
            } else {
                // Pages more than one width to the right are hidden completely.
                page.alpha = 0f
                page.translationX = offset
            }
        }

        // Lets the padded side areas draw the neighbouring pages instead of clipping them.
        recyclerView.clipToPadding = false
        findViewById<ViewPager2>(R.id.rv_exhibition).setPadding(
            padding,
            padding,
            padding,
            padding
        )
    }

    override fun onBindList(list: List<RMAppEdition>) {
        // Posted to the pager so the work runs on its UI queue. With one edition and no choose
        // flag, it stores that edition and moves to the splash screen without a tap.
        recyclerView.post {
            if (list.size == 1 && !mChooseExhibition) {
                val item = list[0]
                storeActiveEditionPreferences(item)
                navigateTo(SplashActivity::class.java)
                finish()
            }
            adapter.addItems(list)
        }
    }

    /**
     * Stores the selected edition and, when a session exists for it, the user's registration data.
     */
    private fun storeActiveEditionPreferences(item: RMAppEdition) {
        // Saves the three ids the click handler checked as positive.
        easyPreference.addInt("selected_app_edition_id", item.id).save()
        easyPreference.addInt("event_id", item.eventId).save()
        easyPreference.addInt("edition_id", item.editionId).save()
        // The edition's time zone is used when present; otherwise a fixed zone is used. The stored
        // value is then read back into the DateTimeUtil singleton.
        easyPreference.addString(
            "event_time_zone",
            item.edition?.timeZone ?: "Asia/Dubai"
        )
            .save()
        DateTimeUtil.getInstance().timeZone =
            easyPreference.getString(
                "event_time_zone",
                "Asia/Dubai"
            )

        // Looks for the session whose appId equals this edition's id. If none exists, only the
        // edition values above are written.
        val userSessionRealmModel = RealmSingleton.selectRecordAsJavaModel(
            UserSession::class.java,
            "appId",
            item.id
        )
        userSessionRealmModel?.let {
            // Finds the registration whose registrationId equals the session's userId.
            val userRegistrationRealmModel = RealmSingleton.selectRecordAsJavaModel(
                RMRegistration::class.java,
                "registrationId",
                userSessionRealmModel.userId
            )

            userRegistrationRealmModel?.let { userRegistration ->
                easyPreference.addInt(
                    "status_b2b",
                    userRegistration.b2bStatus
                ).save()
                // Access is allowed only when the stored status equals exactly 1.
                DateTimeUtil.getInstance().b2bAccessAllowed =
                    easyPreference.getInt("status_b2b", 0) == 1
                // Falls back to DateTimeUtil's current time zone when the registration has none.
                easyPreference.addString(
                    "selected_time_zone",
                    userRegistration.timeZone
                        ?: DateTimeUtil.getInstance().currentTimeZone
                ).save()
                easyPreference.addInt(
                    "profile_complete_b2b",
                    userRegistration.b2bCompletionProfile
                ).save()
                val profileDetailRealm = userSessionRealmModel.profileDetail
                // The session's profile detail is converted to a ProfileDetail, and is stored only
                // when it exists.
                val profileDetails = if (profileDetailRealm != null) getObject(
                    profileDetailRealm,
                    ProfileDetail::class.java
                ) else null
                profileDetails?.let {
                    easyPreference.addObject(
                        "user_registration_data",
                        profileDetails
                    )
                }

                easyPreference.addInt(
                    "reg_no",
                    userRegistration.registrationId
                ).save()

                // Stores 0 when the registration has no exhibitor.
                easyPreference.addInt(
                    "exhibitor_id",
                    userRegistration.exhibitorId ?: 0
                ).save()
            }
        }
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // textTitle is changed only if it has been assigned, because reading an unassigned
        // lateinit property throws.
        emptyLayout.post {
            emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
            if (::textTitle.isInitialized) {
                textTitle.visibility = if (visibility) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun showErrorMessage(message: String?) {
        emptyLayout.setTitle(message)
    }

    override fun setSwipeRefreshing(refreshing: Boolean) {

    }

    /**
     * Limits the value to the range [min, max]. For example, -0.2 becomes 0.05 and 0.9 stays 0.9.
     */
    private fun Float.clampValue(min: Float, max: Float): Float {
        return max.coerceAtMost(this.coerceAtLeast(min))
    }

    /**
     * Lower and upper bounds for the vertical page scale in the transformer.
     */
    val SCALE_MIN = 0.05f
    val SCALE_MAX = 1f

    companion object {
        const val CHOOSE_EXHIBITION_KEY = "CHOOSE_EXHIBITION_KEY"

        @JvmStatic
        fun navigateToSelectionAffinity(context: Context) {
            context.startActivity(Intent(context, ExhibitionSelectionActivity::class.java))
            (context as Activity).finishAffinity()
        }

        @JvmStatic
        fun navigateToSelectionAffinity(context: Context, chooseExhibition: Boolean) {
            val intent = Intent(context, ExhibitionSelectionActivity::class.java)
            val bundle = Bundle().apply {
                putBoolean(CHOOSE_EXHIBITION_KEY, chooseExhibition)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
            (context as Activity).finishAffinity()
        }
    }
}
