/*
 * Collects a support request (type, email and message) on a form screen and posts it to the
 * server. onCreate wires the views and click handlers, seeds the type picker with three choices
 * and reads the active edition id, leaving the screen if that read throws. For logged-in users it
 * also fills the email from the stored user record and hides the contact fields. onApplyTheme
 * tints the toolbar, status bar and fields with the edition's primary colour. onSendClick
 * validates the form and builds a PostAppSupportRequest; postAppSupport adds the edition id, event
 * id and token from preferences, sends the request and reports the outcome as a toast.
 */
package com.dalnobex.event.ui.support

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyAppCompatEditText
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.support.PostAppSupportRequest
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.ValidationUtil
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.setStatusBarColor

class SupportActivity : BaseAnimationActivity() {
    private lateinit var editType: MyAppCompatEditText
    /**
     * Index into typeList of the chosen type; it starts at 0 and changes only through the picker
     * dialog.
     */
    private var selectedType: Int = 0
    private lateinit var typeList: Array<String>
    private lateinit var editEmail: TextInputEditText
    private lateinit var editComment: TextInputEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)

        setUpEmptyToolBar(findViewById(R.id.toolbar))
        val toolbarTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)
        toolbarTitle.text = getString(R.string.support)

        findViewById<AppCompatImageView>(R.id.back_icon).setOnClickListener {
            onBackPressed()
        }

        statusBarLightMode(this@SupportActivity, false)
        editComment = findViewById(R.id.edit_comment)
        editEmail = findViewById(R.id.edit_email)
        editType = findViewById(R.id.edit_type)
        editType.setOnClickListener { onTypeClick() }
        val txtSubmit = findViewById<AppCompatTextView>(R.id.toolbar_submit)

        txtSubmit.setOnClickListener { onSendClick() }

        // The order here fixes the indexes the dialog reports, so 0 is suggestion, 1 is question
        // and 2 is report issue.
        typeList = arrayOf(getString(R.string.suggestion), getString(R.string.question), getString(R.string.report_issue))
        selectedType = 0
        editType.setText(typeList[selectedType])

        // The !! turns a missing preference manager or id into an exception caught below. The
        // screen then shows the message, opens edition selection and finishes, before the DAO
        // lookup runs.
        try {
            selectedAppEditionId = appPreferenceManager?.activeAppEditionId!!
        } catch (e: Exception) {
            showToastMessage(e.message)
            navigateToExSelectionAffinity()
            finish()
            return
        }
        getAppEditionDetail(selectedAppEditionId)

        if (isLoggedIn) {
            val dao = LoginDao(this@SupportActivity)
            // The handler is bound to the main looper, so receiveMessage can update views
            // directly.
            dao.getActiveUserDetail(Handler(Looper.getMainLooper(), object : MyHandlerImpl(this@SupportActivity) {
                override fun receiveMessage(msg: Message) {
                    // On failure or a null record nothing changes, and the email field stays
                    // visible for manual entry.
                    if (isSuccess) {
                        val rmRegistration = msg.obj as RMRegistration?
                        if (rmRegistration != null) {
                            // A logged-in user's email is known, so the contact fields are hidden
                            editEmail.setText(rmRegistration.email)
                            findViewById<AppCompatTextView>(R.id.txt_contact_details)?.let { gone(it) }
                            findViewById<TextInputLayout>(R.id.til_email)?.let { gone(it) }
                            gone(editEmail)
                        }
                    }
                }
            }))

        }

    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // mPrimaryColor is read after super.onApplyTheme has run with the given edition.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(mPrimaryColor)
        setStatusBarColor(this@SupportActivity, mPrimaryColor)
        gone(findViewById<AppCompatTextView>(R.id.toolbar_subtitle))
        // All three input fields get the same colour state list built from the primary colour.
        ViewCompat.setBackgroundTintList(editType, ColorUtil.getEditColorStateList(this@SupportActivity, mPrimaryColor))
        ViewCompat.setBackgroundTintList(editEmail, ColorUtil.getEditColorStateList(this@SupportActivity, mPrimaryColor))
        ViewCompat.setBackgroundTintList(editComment, ColorUtil.getEditColorStateList(this@SupportActivity, mPrimaryColor))
    }

    private fun onTypeClick() {
        val builder = AlertDialog.Builder(this@SupportActivity)
        builder.setItems(typeList) { _, which ->
            selectedType = which
            editType.setText(typeList[which])
            ControlUtil.getInstance().setEditError(editType, null)
        }.create().show()
    }

    private fun onSendClick() {
        if (!isNetworkConnected()) {
            showToastMessage(R.string.no_internet)
            return
        }

        // The predicate it <= ' ' strips leading and trailing spaces and control characters before
        // validation.
        val email = editEmail.text.toString().trim { it <= ' ' }
        ControlUtil.getInstance().run {
            // Both errors are cleared first, so only a field failing on this attempt shows an
            // error.
            setEditError(editEmail, null)
            setEditError(editComment, null)

            // The email is checked before the message, so at most one error appears per tap. For
            // example, an empty email with an empty comment marks only the email field.
            if (TextUtils.isEmpty(email) || !ValidationUtil.getInstance().validateEmail(email)) {
                setEditError(editEmail, getString(R.string.err_msg_field_required))
            } else {
                val message = editComment.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(message)) {
                    setEditError(editComment, getString(R.string.err_msg_field_required))
                } else {
                    val request = PostAppSupportRequest().apply {
                        // The type is sent as the displayed label text, not as the selectedType
                        // index.
                        this.type = editType.text.toString().trim { it <= ' ' }
                        this.email = email
                        if (isLoggedIn) {
                            // Only logged-in users send a registration id; guests send the request
                            // without one.
                            registrationId = registrationNumber
                        }
                        this.message = message
                    }
                    postAppSupport(request)
                }
            }
        }
    }

    private fun postAppSupport(request: PostAppSupportRequest) {
        showProgressDialog(R.string.sending)

        // Both ids fall back to 0 when their keys are absent from preferences.
        request.editionId = easyPreference.getInt("edition_id", 0)
        request.eventId = easyPreference.getInt("event_id", 0)
        val token = easyPreference.getString("token", "")

        if (token != null) {
            val call = NetworkController.getInstance().apiMethods.postAppSupport(token, request)
            NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<Any?>> {
                // On success the form stays open and filled, and the server's msg is shown as a
                // positive toast.
                override fun onSuccess(response: BaseResponse<Any?>) {
                    hideProgressDialog()
                    this@SupportActivity.customToast(response.msg, Toast.LENGTH_SHORT, true)
                }

                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    Log.e("Support", Unit.toString())
                    hideProgressDialog()
                    // A FailureException shows its server error message only when that message is
                    // non-null. Any other throwable shows its localized message in a negative
                    // toast.
                    when (throwable) {
                        is FailureException -> {
                            throwable.error.message?.let { this@SupportActivity.customToast(it, Toast.LENGTH_SHORT, false) }
                        }
                        else -> {
                            throwable.localizedMessage
                            this@SupportActivity.customToast(throwable.localizedMessage, Toast.LENGTH_SHORT, false)
                        }
                    }
                }
            })
        }
    }

    companion object {
        private const val TAG = "SupportActivity"
    }
}
