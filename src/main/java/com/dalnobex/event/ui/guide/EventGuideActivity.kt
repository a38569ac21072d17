/*
 * Shows the guide for the current event edition: logo, title, description, a date/time card with
 * duration, location, contact phone, website, email and a feedback entry. onViewCreated restores
 * the bottom-bar flag and then calls initView. initView binds every view and calls
 * onApplyThemeAndFetchData, which fills most cards inside View.post runnables so they run after
 * the current layout pass. The date card asks the calendar provider whether a matching event
 * already exists. Tapping it goes through validateCalendarPermission, which requests permissions,
 * shows a rationale or calls addEventToCalender to insert the event and a reminder on a worker
 * thread. eventTitle and eventLocation are written by the bind runnables and read by the calendar
 * query and insert, so those must run after binding.
 */
package com.dalnobex.event.ui.guide

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.custom.CardEventInfoView
import com.dalnobex.event.custom.ExpandableTextView
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.enotes.EnotesActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangedListener
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.PhoneUtils
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.hasHtmlTags
import com.dalnobex.event.utils.loadImage
import com.dalnobex.event.utils.show
import com.rd.utils.DensityUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shows event guide.
 */
class EventGuideActivity : BaseFragment() {

    /**
     * Holds the line limit the description view had before onApplyThemeAndFetchData expanded it.
     */
    private var maxLines: Int = 0
    /**
     * Set only inside the posted description runnable. It is read as the LIKE prefix in
     * eventCalendarExist and as the title and description in addEventToCalender, so it stays null
     * until that runnable has run.
     */
    private var eventTitle: String? = null
    var eventStartDate: Date? = null
    var eventEndDate: Date? = null
    /**
     * Set only by the posted location runnable, and only when an address line exists; otherwise
     * addEventToCalender stores a null location.
     */
    private var eventLocation: String? = null
    /**
     * Restored from saved state, refreshed in onStop from bottomBarVisibilityState, and applied in
     * onResume to show or hide the bottom bar.
     */
    var isBottomBarHidden: Boolean = false
    /**
     * The lateinit views below are assigned in initView; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expandableTextView: ExpandableTextView
    private lateinit var textEventTitle: TextView
    private lateinit var layoutDescription: ViewGroup
    private lateinit var layoutDateTime: CardEventInfoView
    private lateinit var layoutLocation: CardEventInfoView
    private lateinit var layoutWebsite: CardEventInfoView
    private lateinit var layoutContact: CardEventInfoView
    private lateinit var layoutMail: CardEventInfoView
    private lateinit var layoutFeedback: CardEventInfoView
    private lateinit var imgLogo: ImageView

    /**
     * Inflates without attaching to container, because the fragment manager attaches the returned
     * view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_event_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation savedInstanceState is null, so this logs "null".
        Log.d(TAG, savedInstanceState.toString())
        // Restores the bottom-bar flag before the views are built, so the later onResume applies
        // the saved value rather than the default false.
        if (savedInstanceState != null) {
            restorePreviousStates(savedInstanceState)
        }
        initView()
    }

    /**
     * Uses requireView, so it is valid only after onCreateView has returned a view, and it throws
     * IllegalStateException otherwise.
     */
    private fun initView() {
        imgLogo = requireView().findViewById(R.id.imgBackDrop)
        layoutDescription = requireView().findViewById(R.id.layout_description_container)
        textEventTitle = requireView().findViewById(R.id.text_event_title)
        expandableTextView = requireView().findViewById(R.id.text_description)
        layoutDateTime = requireView().findViewById(R.id.layout_date_time)
        layoutLocation = requireView().findViewById(R.id.layout_location)
        layoutWebsite = requireView().findViewById(R.id.layout_website)
        layoutContact = requireView().findViewById(R.id.layout_contact)
        layoutMail = requireView().findViewById(R.id.layout_mail)
        layoutFeedback = requireView().findViewById(R.id.layout_feedback)

        // This must follow all the findViewById assignments above, because every bind step reads
        // those lateinit fields.
        onApplyThemeAndFetchData()
        // An expanded app bar shows the bottom bar and a collapsed one hides it, while
        // intermediate states change nothing. The cast requires the host to be a HomePageActivity,
        // or it throws ClassCastException.
        requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarStateChangedListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                Log.d("TEST", state.name)
                if (state === State.EXPANDED) {
                    (baseActivity as HomePageActivity).showBottomBar()
                } else if (state === State.COLLAPSED) {
                    (baseActivity as HomePageActivity).hideBottomBar()
                }
            }
        })
    }

    /**
     * Sets up the toolbar and logo, then queues the card bindings. The posted runnables run in the
     * order they were posted, after the current frame. initFeedback runs synchronously.
     */
    private fun onApplyThemeAndFetchData() {

        super.createThemedToolbar(requireView().findViewById<Toolbar>(R.id.toolbar),
                requireView().findViewById<AppCompatTextView>(R.id.toolbar_title), true,
                getString(R.string.event_guide))
        // Builds the full logo URL from the stored preferences and the edition's logo path.
        val logoUrl = ApiServiceUtil.makeUrl(appPreferenceManager, mAppEdition.logo)
        Log.d(TAG, "onApplyThemeAndFetchData: " + logoUrl)
        loadImage(baseActivity, logoUrl, imgLogo)
        // Saves the limit first, because expand() changes the view's line limit.
        maxLines = expandableTextView.maxLines
        expandableTextView.expand()
        onBindDescription()
        onBindDateTime()
        onBindLocation()
        initContact()
        initWebsite()
        initMail()
        initFeedback()

    }

    /**
     * Chooses the action from the view's current state, so every call reverses the previous one.
     */
    private fun onClickShowMore() {
        if (expandableTextView.isExpanded) {
            expandableTextView.collapse()
        } else {
            expandableTextView.expand()
        }
    }

    /**
     * The description text is set and shown only when both the edition and its description are
     * non-null. Text with HTML tags is rendered through ViewUtils.fromHtml, and other text is used
     * as is. The container becomes visible in every case.
     */
    private fun onBindDescription() {
        layoutDescription.post(object : Runnable {
            override fun run() {
                textEventTitle.text = mAppEdition.event?.fullName;
                val edition = mAppEdition.edition
                if (edition != null) {
                    edition.description?.let {
                        expandableTextView.show()
                        expandableTextView.text = if (it.hasHtmlTags()) {
                            ViewUtils.fromHtml(it)
                        } else {
                            it
                        }

                    }
                }

                layoutDescription.visibility = View.VISIBLE
                // The calendar query and insert depend on this assignment, so they see null until
                // this runnable has executed.
                eventTitle = mAppEdition.event?.fullName

            }
        })
    }

    /**
     * Fills the date card after layout. The title combines month and year fields, the subtitle
     * shows the start and end times, and the time line shows the duration in whole hours.
     */
    private fun onBindDateTime() {
        layoutDateTime.post(object : Runnable {
            override fun run() {

                val edition = mAppEdition.edition
                layoutDateTime.iconColor = mPrimaryColor;
                // With a null edition every template part renders as the text "null", giving "null
                // - null, null".
                layoutDateTime.title = ("${edition?.startDateMonth} - " +
                        "${edition?.endDateMonth}" +
                        ", ${edition?.endYear}")
                Log.d("EventDateServer", edition?.start.toString())
                Log.d("EventDateServer", edition?.end.toString())

                if (edition != null) {
                    // Both times are formatted and then parsed back as "HH:mm:ss". Only the clock
                    // time survives, so the two Dates carry no calendar day.
                    val df = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                    val startTime = DateTimeUtil.getInstance().getServiceDateAsString(edition.start, "HH:mm:ss", false)
                    val endTime = DateTimeUtil.getInstance().getServiceDateAsString(edition.end, "HH:mm:ss", false)
                    // These fields hold only the clock times and are used for the duration
                    // below.
                    eventStartDate = df.parse(startTime)
                    eventEndDate = df.parse(endTime)

                    val start = eventStartDate
                    val end = eventEndDate
                    if (start != null && end != null) {
                        // The result is end minus start, in milliseconds. For example, start
                        // 08:30:00 and end 10:00:00 give 5,400,000, so hours is 1 and minutes is
                        // 30. Integer division truncates toward zero, so partial hours are
                        // dropped.
                        val diff = end.time - start.time
                        // When the end clock time is earlier than the start, as with start
                        // 22:00:00 and end 01:00:00, diff is -75,600,000 and hours becomes -21.
                        val hours = diff.div((1000 * 60 * 60)).toInt()
                        val minutes = diff.div(1000 * 60).toInt() % 60
                        val difference = "$hours:$minutes"
                        Log.v("DataDiff", "" + difference)
                        // Only hours are shown, so a 1:30 duration displays as "1" followed by the
                        // hr string.
                        layoutDateTime.setTime(hours.toString() + " " + getString(R.string.hr), mPrimaryColor)

                        // This check runs on the posted Runnable, after layout. It only reads
                        // matching calendar rows, as eventCalendarExist does.
                        if (eventCalendarExist(requireContext(), edition.start, edition.end)) {
                            // The red label marks an event that is already in the device calendar,
                            // and the primary color marks one that can still be added.
                            layoutDateTime.setAddToCalendar(getString(R.string.added_to_device_calendar), ContextCompat.getColor(requireContext(), R.color.md_red_500))
                        } else {
                            layoutDateTime.setAddToCalendar(getString(R.string.add_to_device_calendar), mPrimaryColor)
                        }

                        // Existence is checked again at tap time, so a tap after a successful
                        // insert does nothing while READ_CALENDAR is granted. Without that
                        // permission the check returns false and the permission flow starts.
                        layoutDateTime.txtAddToDeviceCalendar.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (!eventCalendarExist(requireContext(), edition.start, edition.end)) {
                                    validateCalendarPermission(edition.start, edition.end)
                                }
                            }
                        })
                    }
                }
                // Runs even when edition is null, and then shows "null - null".
                layoutDateTime.setSubTitle("${edition?.startTime} - ${edition?.endTime}")
            }
        })
    }

    /**
     * Returns before posting when both address lines are null or empty, which leaves the card
     * untouched and eventLocation null.
     */
    private fun onBindLocation() {
        val edition = mAppEdition.edition
        val addressLine1 = edition?.addressLine1
        val addressLine2 = edition?.addressLine2

        if (addressLine1.isNullOrEmpty() && addressLine2.isNullOrEmpty()) {
            return
        }

        layoutLocation.post(object : Runnable {
            override fun run() {
                // A missing line becomes empty text, so line1 "A" with a null line2 gives "A, ".
                val location = (addressLine1 ?: "") + ", " + (addressLine2 ?: "")
                layoutLocation.iconColor = mPrimaryColor;
                layoutLocation.title = location
                eventLocation = location
                layoutLocation.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        try {
                            // Form encoding turns spaces into "+". UTF-8 is a charset every Java
                            // platform supports, so the catch below handles only the declared
                            // exception.
                            val encodedQuery = URLEncoder.encode(location, "UTF-8")
                            // Create a Uri from an intent string. Use the result to create an Intent.
                            val gmmIntentUri = Uri.parse("geo:0,0?q=$encodedQuery")
                            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            // Make the Intent explicit by setting the Google Maps package
                            mapIntent.setPackage("com.google.android.apps.maps");

                            // Attempt to start an activity that can handle the Intent
                            if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
                                // Starts the activity only when the Google Maps package resolves
                                // the intent; otherwise a toast is shown.
                                startActivity(mapIntent)
                            } else {
                                showToastMessage(getString(R.string.google_maps_not_found))
                            }

                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                            showToastMessage(getString(R.string.failed_to_open_maps))
                        }
                    }
                })
            }
        })
    }

    /**
     * Binds the card only when a phone number is present; otherwise the card keeps its
     * layout-defined visibility.
     */
    private fun initContact() {
        val editionManagerPhone = mAppEdition.edition?.editionManagerPhone
        if (!editionManagerPhone.isNullOrEmpty()) {
            layoutContact.post(object : Runnable {
                override fun run() {

                    layoutContact.iconColor = mPrimaryColor;
                    layoutContact.title = editionManagerPhone
                    layoutContact.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Use format with "tel:" and phone number to create phone number.
                            val phoneNumber = "tel:$editionManagerPhone"

                            // Create the intent and set the data for the
                            // intent as the phone number.
                            val intent = Intent(Intent.ACTION_DIAL,
                                    Uri.parse(phoneNumber))
                            // ACTION_DIAL opens the dialer with the number filled in and places no
                            // call, so no CALL_PHONE permission is needed.
                            startActivity(intent)
                        }
                    })

                    layoutContact.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Binds the card only for a non-empty website; a tap opens it through NetworkUtil with the
     * primary color.
     */
    private fun initWebsite() {
        val website = mAppEdition.event?.website
        if (!website.isNullOrEmpty()) {
            layoutWebsite.post(object : Runnable {
                override fun run() {
                    layoutWebsite.iconColor = mPrimaryColor;
                    layoutWebsite.title = website
                    layoutWebsite.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            NetworkUtil.openChromeBrowser(requireActivity(), website, mPrimaryColor)
                        }
                    })
                    layoutWebsite.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Binds the card only for a non-empty address. ACTION_SENDTO with a mailto URI matches only
     * apps that handle that scheme, and a toast is shown when none exists.
     */
    private fun initMail() {
        val editionManagerEmail = mAppEdition.edition?.editionManagerEmail
        if (!editionManagerEmail.isNullOrEmpty()) {
            layoutMail.post(object : Runnable {
                override fun run() {
                    layoutMail.iconColor = mPrimaryColor;
                    layoutMail.title = editionManagerEmail
                    layoutMail.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val mailTo = "mailto:$editionManagerEmail"
                            // buildUpon().build() returns an equal URI, so the parsed mailto value
                            // is used unchanged.
                            val uri = Uri.parse(mailTo).buildUpon().build()
                            val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
                            if (sendIntent.resolveActivity(requireContext().packageManager) != null) {
                                startActivity(Intent.createChooser(sendIntent, getString(R.string.send_email)))
                            } else {
                                showToastMessage(getString(R.string.email_apps_not_found))
                            }
                        }
                    })
                    layoutMail.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Runs immediately rather than posted and never changes visibility; a tap navigates the host
     * to EnotesActivity.
     */
    private fun initFeedback() {
        layoutFeedback.iconColor = mPrimaryColor;
        layoutFeedback.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (baseActivity).navigateTo(EnotesActivity::class.java)
            }
        })
    }

    /**
     * Builds an ACTION_INSERT intent for the calendar app with fixed text, beginning now and
     * ending one hour later, marked all-day and repeating yearly. It launches only when some app
     * resolves it, with request code 100.
     */
    fun addEvent() {
        val eventIntent = Intent(Intent.ACTION_INSERT)
        eventIntent.type = "vnd.android.cursor.item/event"
        val beginTime = Calendar.getInstance()
        val startMillis = beginTime.timeInMillis
        // 60 * 60 * 1000 = 3,600,000 ms, which is one hour after the begin time.
        val endTime = beginTime.timeInMillis + 60 * 60 * 1000
        eventIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
        eventIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        eventIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
        eventIntent.putExtra(CalendarContract.Events.TITLE, "My RMEvent")
        eventIntent.putExtra(CalendarContract.Events.DESCRIPTION,
                "This is a sample description")
        eventIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, "My Guest House")
        eventIntent.putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY")
        if (eventIntent.resolveActivity(baseActivity.packageManager) != null) {
            startActivityForResult(eventIntent, 100)
        }
    }

    /**
     * Returns false when READ_CALENDAR is missing, when the cursor is null or when any exception
     * is thrown; otherwise it returns true when at least one row matches. The query goes through
     * baseActivity's resolver, and the passed context is used only for the permission check.
     */
    internal fun eventCalendarExist(context: Context, startDate: Date, endDate: Date): Boolean {

        try {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return false
            }

            // These shadow the parameters with their epoch milliseconds, which become the bounds
            // of the time window.
            val startDate = getStartDay(startDate)
            val endDate = getEndDay(endDate)

            val EVENT_PROJECTION = arrayOf(CalendarContract.Events._ID, CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DELETED)

            // AND binds tighter than OR in SQL, so the DELETED filter applies only together with
            // the date-range condition.
            val whereCall = "( ('${CalendarContract.Events.TITLE}' LIKE ?) OR (${CalendarContract.Events.DTSTART} >= '$startDate' AND ${CalendarContract.Events.DTEND} <= '$endDate') " + "AND ( ${CalendarContract.Events.DELETED} != 1 ) )"
            // Fills the single placeholder with eventTitle followed by %, a prefix pattern; while
            // eventTitle is null the argument is "null%".
            val whereArgs = arrayOf("$eventTitle%")

            val result = baseActivity?.contentResolver?.query(CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION, whereCall, whereArgs, null)
            if (result != null) {
                // The first moveToFirst records whether any row exists, and the second one rewinds
                // the cursor for the logging loop.
                val isExists = result.moveToFirst()
                if (result.moveToFirst()) {
                    // Every matching row is logged. No row is changed.
                    while (!result.isAfterLast) {
                        val eventID = result.getLong(result.getColumnIndexOrThrow(CalendarContract.Events._ID))
                        Log.d(TAG, eventID.toString())
                        result.moveToNext()
                    }
                }

                // The cursor is closed before the result is returned.
                result.close()
                return isExists
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Deletes the event row whose ID is appended to the Events URI. When exactly one row is
     * removed, the card goes back to the "add" label.
     */
    private fun deleteEvent(eventID: Long) {
        val deleteResult: Int
        val cr = baseActivity.contentResolver
        val values = ContentValues()
        val deleteUri: Uri

        deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID)
        deleteResult = cr.delete(deleteUri, null, null)

        if (deleteResult == 1) {
            layoutDateTime.setAddToCalendar(getString(R.string.add_to_device_calendar), mPrimaryColor)

        }
    }


    /**
     * Returns the date's own instant in milliseconds; the locale affects only week rules, not the
     * instant, so 1,000 ms in gives 1,000 ms out.
     */
    internal fun getStartDay(date: Date): Long {
        val mCal = Calendar.getInstance(Locale.ENGLISH)
        mCal.time = date
        return mCal.timeInMillis
    }

    /**
     * Works the same as getStartDay and returns the instant of the given date unchanged.
     */
    internal fun getEndDay(date: Date): Long {
        val mCal = Calendar.getInstance(Locale.ENGLISH)
        mCal.time = date
        return mCal.timeInMillis
    }


    /**
     * On Marshmallow and later, it inserts when both calendar permissions are granted, shows a
     * dialog leading to app settings when a WRITE_CALENDAR rationale is due, and otherwise
     * requests both permissions. The request result arrives in onRequestPermissionsResult under
     * CALENDAR_PERMISSION_REQ_CODE.
     */
    internal fun validateCalendarPermission(startDate: Date, endDate: Date) {
        if (PhoneUtils.checkOSVersion(Build.VERSION_CODES.M)) {
            if (PermissionUtil.hasPermission(requireActivity(), android.Manifest.permission.WRITE_CALENDAR) && PermissionUtil.hasPermission(requireActivity(), android.Manifest.permission.READ_CALENDAR)) {
                addEventToCalender(startDate, endDate)
            } else if (PermissionUtil.showRationale(requireActivity(), android.Manifest.permission.WRITE_CALENDAR)) {
                //Show Information about why you need the permission
                val alert = AlertDialog.Builder(requireActivity()).setTitle(getString(R.string.permission)).setMessage(getString(R.string.enable_calendar_access_for_adding_event_into_calendar)).setPositiveButton(R.string.go_to_setting,
                        DialogInterface.OnClickListener { di, i -> PhoneUtils.gotoApplicationSetting(requireActivity()) })
                        .setNegativeButton(R.string.cancel, null).create()
                alert.show()
            } else {
                //Ask for the calendar permissions
                PermissionUtil.requestPermissionFragment(this@EventGuideActivity,
                        arrayOf(android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR), Constants.CALENDAR_PERMISSION_REQ_CODE
                )
            }
        } else {
            // Before Marshmallow permissions are granted at install time, so the insert runs
            // directly.
            addEventToCalender(startDate, endDate)
        }

    }

    /**
     * Only the first result, which is WRITE_CALENDAR as the first requested permission, decides
     * the outcome. A grant goes back through validateCalendarPermission, which checks both
     * permissions again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == Constants.CALENDAR_PERMISSION_REQ_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val edition = mAppEdition.edition
                if (edition != null) {
                    // Uses the edition's full start and end dates rather than the clock-only
                    // fields.
                    validateCalendarPermission(edition.start, edition.end)
                }
            } else {
                showToastMessage(getString(R.string.permission_has_denied))
            }
        }
    }

    /**
     * Lists the device calendars and logs the ID, display name and account name of each row.
     */
    private fun callCalendarList() {

        val EVENT_PROJECTION = arrayOf(CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.ACCOUNT_NAME)

        val calendarUri = Uri.parse("content://com.android.calendar/calendars")

        var record = ""

        // A null cursor means the provider returned nothing, which leads to the "Calendar not
        // found" log.
        val managedCursor = requireActivity().contentResolver.query(calendarUri, EVENT_PROJECTION, null, null, null)

        if (managedCursor != null) {
            if (managedCursor.moveToFirst()) {
                var id: String
                var displayName: String
                var accountName: String
                val cID = managedCursor.getColumnIndex(EVENT_PROJECTION[0])
                val cDN = managedCursor.getColumnIndex(EVENT_PROJECTION[1])
                val cAN = managedCursor.getColumnIndex(EVENT_PROJECTION[2])
                // do/while is used because moveToFirst has already positioned the cursor on the
                // first row.
                do {
                    id = managedCursor.getString(cID)
                    displayName = managedCursor.getString(cDN)
                    accountName = managedCursor.getString(cAN)
                    record = String.format("####Default Calendar = ID %s - Name = %s - Acc Name = %s",
                            id, displayName, accountName)

                    Log.d("EventGuideActivity", record)
                } while (managedCursor.moveToNext())
                managedCursor.close()
            }
            Log.d("EventGuideActivity", "No calendar record")

        } else {
            Log.d("EventGuideActivity", "Calendar not found")
        }

    }

    /**
     * Shows a progress dialog and then does all provider writes on a new Thread to keep them off
     * the UI thread. Any exception, including the null-URI one below or a SecurityException, hides
     * the dialog and shows a failure message on the UI thread.
     */
    fun addEventToCalender(startDate: Date, endDate: Date) {
        Log.d("EventGuideActivity", "${startDate.toString()}--${endDate}")
        showProgressDialog(R.string.adding_event);
        Thread(object : Runnable {
            override fun run() {
                try {
                    val values = ContentValues()
                    // The event goes into the calendar whose _ID is 1.
                    values.put(CalendarContract.Events.CALENDAR_ID, 1)
                    values.put(CalendarContract.Events.TITLE, eventTitle)
                    values.put(CalendarContract.Events.DESCRIPTION, eventTitle)
                    values.put(CalendarContract.Events.EVENT_LOCATION, eventLocation);
                    val calDate = Calendar.getInstance()
                    val currentTimezone = calDate.getTimeZone()
                    // getDisplayName(false, SHORT) gives the short standard-time name of the
                    // default zone, ignoring daylight saving.
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, currentTimezone.getDisplayName(false, TimeZone.SHORT))
                    values.put(CalendarContract.Events.DTSTART, getStartDay(startDate))
                    values.put(CalendarContract.Events.DTEND, getEndDay(endDate))
                    values.put(CalendarContract.Reminders.HAS_ALARM, 1)
                    val uri =
                            requireActivity().contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                                    ?: throw NullPointerException("Event Uri is null")

                    // The provider returns a URI ending in the new row ID. When the segment is
                    // empty, eventID stays 0 and the card label is left unchanged.
                    val lastPathSegment = uri.lastPathSegment
                    var eventID = 0L
                    if (!lastPathSegment.isNullOrEmpty()) {
                        eventID = lastPathSegment.toLong()
                    }

                    // View updates must run on the main thread, so the label change and dialog
                    // dismissal are posted to it.
                    baseActivity.runOnUiThread(object : Runnable {
                        override fun run() {
                            if (eventID > 0) {
                                layoutDateTime.setAddToCalendar(getString(R.string.added_to_device_calendar), ContextCompat.getColor(requireContext(), R.color.md_red_500))
                            }
                            Log.d("Insert", eventID.toString())
                            hideProgressDialog();
                        }
                    })

                    // The reminder insert runs after the UI update has been posted, so the dialog
                    // may close before the reminder exists.
                    val valuesReminder = ContentValues()
                    valuesReminder.put(CalendarContract.Reminders.EVENT_ID, eventID)
                    // Sets a reminder that alerts 5 minutes before the event start.
                    valuesReminder.put(CalendarContract.Reminders.MINUTES, 5)
                    valuesReminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                    requireActivity().contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, valuesReminder)

                } catch (e: Exception) {
                    // Any failure in the try block, from either insert or from parsing the ID,
                    // ends up here.
                    baseActivity.runOnUiThread(object : Runnable {
                        override fun run() {
                            hideProgressDialog();
                            showCustomMessage(getString(R.string.failed_add_event), false);

                        }
                    })
                }
            }
        }).start()
    }


    /**
     * Stores the inherited bottomBarVisibilityState, which restorePreviousStates reads back on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
    }

    /**
     * A missing key reads as false, so the bar is shown.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
    }

    /**
     * Selects the info tab only when the host is a HomePageActivity, then applies the stored
     * bottom-bar flag.
     */
    override fun onResume() {
        super.onResume()

        if (baseActivity is HomePageActivity) {
            (baseActivity as HomePageActivity).selectTab(AppConstants.INFO_TAB_INDEX);
        }
        // Applies the flag here so that returning to this screen restores the bar state saved in
        // onStop or in the bundle.
        if (isBottomBarHidden)
            hideBottomBar()
        else showBottomBar()
    }

    /**
     * Captures the bar state at stop so the next onResume shows the same state.
     */
    override fun onStop() {
        super.onStop()
        isBottomBarHidden = bottomBarVisibilityState
    }

    /**
     * Changes the main layout only when its params are FrameLayout.LayoutParams; any other params
     * type is left untouched.
     */
    private fun bottomMarginToContent() {
        val params = requireView().findViewById<ConstraintLayout>(R.id.main_layout).layoutParams

        Log.d("Params", params.toString())

        if (params is FrameLayout.LayoutParams) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = 0;
            // Keeps the left, top and right margins and sets the bottom margin to 72dp converted
            // to pixels for the current density.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, DensityUtils.dpToPx(72))
            requireView().findViewById<ConstraintLayout>(R.id.main_layout).layoutParams = params
        }
    }

    /**
     * Holds the log tag and the factory that creates the fragment.
     */
    companion object {
        private val TAG = "EventGuideActivity"

        @JvmStatic
        fun newInstance() = EventGuideActivity().apply {
            // Sets an empty Bundle so that arguments is non-null on the new instance.
            arguments = Bundle()
        }
    }
}
