/*
 * Collects a meeting title, date, start time and end time, checks them, and sends a reservation
 * request to the B2B API. onCreate inflates the binding, and the onApplyTheme override then builds
 * the toolbar and wires the date and time pickers together. onProceedClick checks the fields,
 * compares the two times and converts the values into service formats before calling
 * callReserveMeetingApi. A successful request sets RESULT_OK and finishes the activity, while the
 * back button sets RESULT_CANCELED.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ReserveMeetingActivityBinding
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.datetimepickeredittext.internal.fragment.DatePickerFragment
import com.dalnobex.event.utils.datetimepickeredittext.view.TimePickerEditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import com.dalnobex.event.utils.datetimepickeredittext.internal.utils.DateUtils as PickerDateUtils

class ReserveMeetingActivity : BaseActivity() {

    /**
     * The view binding is assigned in onCreate. onApplyTheme checks isInitialized before touching
     * it, and onProceedClick assumes it is already set.
     */
    private lateinit var bi: ReserveMeetingActivityBinding
    private val TAG = "ReserveMeetingActivity"

    /**
     * The binding is assigned and the content view is set before getAppEditionDetail runs, so any
     * onApplyTheme call made after this point passes the isInitialized check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarLightMode(this, false)
        bi = ReserveMeetingActivityBinding.inflate(layoutInflater)
        setContentView(bi.root)
        getAppEditionDetail()

    }

    /**
     * Builds the themed toolbar, then configures the pickers, the submit button colour and the
     * date listener. If the binding is not ready yet, the activity finishes instead.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            getString(R.string.reserve_meeting),
            true
        )
        if (::bi.isInitialized) {

            bi.etSelectDate.setManager(supportFragmentManager)

            bi.etSelectStartTime.setManager(supportFragmentManager)
            // Both time fields use the 12-hour view, and onProceedClick reads this flag to choose
            // the template it parses with.
            bi.etSelectStartTime.setIs24HourView(false)
            // The start field reports two problems through separate callbacks: a time in the past
            // and a time picked before any date. Both are shown as errors on the start layout
            // without moving focus.
            bi.etSelectStartTime.setOnPastTimeSelected(object : TimePickerEditText.PastTimeSelected {
                override fun onPastTimeSelected() {
                    ControlUtil.getInstance().setTilErrorWithOutFocus(
                        bi.tilSelectStartTime,
                        getString(R.string.time_should_be_great)
                    )
                }
            })
            bi.etSelectStartTime.setOnDateNotSelected(object : TimePickerEditText.DateSelected {
                override fun onDateNotSelected() {
                    ControlUtil.getInstance().setTilErrorWithOutFocus(
                        bi.tilSelectStartTime,
                        getString(R.string.please_select_date)
                    )
                }
            })

            bi.etSelectEndTime.setManager(supportFragmentManager)
            bi.etSelectEndTime.setIs24HourView(false)
            bi.etSelectEndTime.setOnDateNotSelected(object : TimePickerEditText.DateSelected {
                override fun onDateNotSelected() {
                    ControlUtil.getInstance().setTilErrorWithOutFocus(
                        bi.tilSelectEndTime,
                        getString(R.string.please_select_date)
                    )
                }
            })
            bi.etSelectEndTime.setOnPastTimeSelected(object : TimePickerEditText.PastTimeSelected {
                override fun onPastTimeSelected() {
                    ControlUtil.getInstance().setTilErrorWithOutFocus(
                        bi.tilSelectEndTime,
                        getString(R.string.time_should_be_great)
                    )
                }
            })


            // Gives the submit button a filled background in mPrimaryColor, which comes from the
            // base activity.
            val drawable = DrawableUtil.setButtonFilledDrawable(bi.btnSubmit, mPrimaryColor)
            bi.btnSubmit.background = drawable
            // Runs on every change to the date text. A non-empty date marks both time fields as
            // having a date and clears their errors. Emptying the date sets the flag to false and
            // leaves any existing errors in place.
            bi.etSelectDate.afterTextChanged {
                bi.etSelectStartTime.setDateSelected(it.isNotEmpty())
                bi.etSelectEndTime.setDateSelected(it.isNotEmpty())
                if (bi.etSelectStartTime.getDateSelected()) {
                    bi.tilSelectStartTime.error = null
                }
                if (bi.etSelectEndTime.getDateSelected()) {
                    bi.tilSelectEndTime.error = null
                }


                // Past times are only rejected when the chosen date is today
                val day = bi.etSelectDate.date?.timeInMillis?.let { DateUtils.isToday(it) } == true
                // An empty date makes date null, so the expression is false and neither time field
                // is told the day is today.
                bi.etSelectStartTime.setSameDay(day)
                bi.etSelectEndTime.setSameDay(day)
                Log.d(TAG, "onApplyTheme: $day")
            }


        } else {
            finish()
        }
    }

    /**
     * Checks title, date, start time and end time in that order. Only the first empty field gets
     * an error and the method stops there. A ParseException from the time parsing propagates to
     * the caller.
     */
    @Throws(ParseException::class)
    fun onProceedClick(view: View) {
        /*Title*/
        if (bi.etTitle.getTrimedText().isEmpty()) {
            ControlUtil.getInstance().setTilErrorWithOutFocus(bi.tileTitle, getString(R.string.cannot_be_empty))
        }
        /*Date*/
        else if (bi.etSelectDate.getTrimedText().isEmpty()) {
            ControlUtil.getInstance().setTilErrorWithOutFocus(bi.tilSelectDate, getString(R.string.cannot_be_empty))
        }        /*Start Time*/
        else if (bi.etSelectStartTime.getTrimedText().isEmpty()) {
            ControlUtil.getInstance().setTilErrorWithOutFocus(bi.tilSelectStartTime, getString(R.string.cannot_be_empty))
        }        /*End Time*/
        else if (bi.etSelectEndTime.getTrimedText().isEmpty()) {
            ControlUtil.getInstance().setTilErrorWithOutFocus(bi.tilSelectEndTime, getString(R.string.cannot_be_empty))
        } else {
            val timeTemplate =
                if (bi.etSelectStartTime.is24HourView) PickerDateUtils.TWENTY_FOUR_HOUR_TIME_TEMPLATE else if (!bi.etSelectStartTime.is24HourView) PickerDateUtils.TWELVE_HOUR_TIME_FORMAT else PickerDateUtils.TWENTY_FOUR_HOUR_TIME_TEMPLATE
            // Locale.ENGLISH lets AM/PM markers parse the same way whatever the device language
            // is.
            val sdf = SimpleDateFormat(timeTemplate, Locale.ENGLISH)
            val dateEnd = sdf.parse("${bi.etSelectEndTime?.text}")
            val dateStart = sdf.parse("${bi.etSelectStartTime?.text}")
            Log.d(TAG, "onProceedClick: $dateEnd\n$dateStart")

            // Only the clock time is parsed, so both values fall on the same reference day. For
            // example, 10:00 AM to 11:30 AM gives dif = 5,400,000 ms. An end time past midnight,
            // such as 11:00 PM to 12:30 AM, gives a negative value.
            val dif: Long = dateEnd?.time!! - dateStart?.time!!
            /*Time*/
            if (dif > 0) {
                // Converts the picker's date text from DatePickerFragment.DEFAULT_TEMPLATE into
                // yyyy-MM-dd for the request.
                val serviceDate = DateTimeUtil.getInstance().getServiceDateAsString(
                    bi.etSelectDate.getTrimedText(),
                    DatePickerFragment.DEFAULT_TEMPLATE, "yyyy-MM-dd"
                )

                // Each time is converted into "hh:mm aa" through the UTC variant of the converter
                // before it is sent.
                val startTimeAsUTC = DateTimeUtil.getInstance().getServiceDateAsStringAsUTC(
                    bi.etSelectStartTime.getTrimedText(),
                    if (bi.etSelectStartTime.is24HourView) PickerDateUtils.TWENTY_FOUR_HOUR_TIME_TEMPLATE
                    else PickerDateUtils.TWELVE_HOUR_TIME_FORMAT, "hh:mm aa"
                )

                val endTimeAsUTC = DateTimeUtil.getInstance().getServiceDateAsStringAsUTC(
                    bi.etSelectEndTime.getTrimedText(),
                    if (bi.etSelectStartTime.is24HourView) PickerDateUtils.TWENTY_FOUR_HOUR_TIME_TEMPLATE
                    else PickerDateUtils.TWELVE_HOUR_TIME_FORMAT, "hh:mm aa"
                )

                callReserveMeetingApi(
                    serviceDate,
                    startTimeAsUTC,
                    endTimeAsUTC,
                    getAppToken(),
                    getEditionID(),
                    bi.etTitle.getTrimedText()
                )
            } else {
                // A negative difference and a zero difference show different messages, and neither
                // case sends a request.
                if (dif < 0) {
                    showCustomMessage(
                        getString(R.string.start_time_less_then_end_time),
                        false
                    )
                } else {
                    showCustomMessage(getString(R.string.start_time_equal_end_time), false)
                }
            }

        }
    }

    /**
     * Shows a progress dialog and hides it on both success and error. Success sets RESULT_OK,
     * finishes the activity and shows a confirmation. A FailureException shows the message carried
     * by its error, and any other throwable shows a generic failure text.
     */
    private fun callReserveMeetingApi(
        date: String,
        startTime: String,
        endTime: String,
        token: String,
        editionId: Int,
        title: String
    ) {
        showProgressDialog(getStringRes(R.string.please_wait))
        val call = NetworkController.getInstance().getB2BApi()
            .reserveMeetingTime(date, startTime, endTime, token, editionId, title)
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<Any?>> {
            override fun onSuccess(response: BaseResponse<Any?>) {
                hideProgressDialog()
                setSuccessIntent()
                showCustomMessage(getString(R.string.time_reserve_success), true)
            }

            override fun onError(throwable: Throwable) {
                hideProgressDialog()
                Log.d(TAG, "onError: $throwable")

                if (throwable is FailureException) {
                    showCustomMessage((throwable.getError()).getMessage(), false)
                } else {
                    showCustomMessage(getString(R.string.failed), false)
                }
            }
        })
    }

    /**
     * Sets RESULT_CANCELED after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setCancelIntent()
    }

    private fun setCancelIntent() {
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
    }

    /**
     * Sets RESULT_OK with an empty intent and closes the screen, so the caller receives the result
     * without any extras.
     */
    private fun setSuccessIntent() {
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val RESERVE_MEETING_CODE = 9865
    }
}
