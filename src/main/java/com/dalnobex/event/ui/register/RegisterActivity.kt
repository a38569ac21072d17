/*
 * A screen that asks for an email and sends a registration request for the selected app edition.
 * onCreate binds the views, fills in any email passed in the extras, and creates and attaches the
 * presenter. onApplyTheme tints the button and icon with the primary colour and sets up the
 * keyboard Done action, so Done only submits once the theme has been applied. The button and Done
 * both lead to onRequestRegister, which checks the email locally before calling the presenter. The
 * presenter's results come back as toasts through registerResponse and showErrorMessage.
 */
package com.dalnobex.event.ui.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.devs.vectorchildfinder.VectorChildFinder
import com.google.android.material.textfield.TextInputLayout
import com.dalnobex.event.R
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ClearAbleInputEditText
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.ValidationUtil
import com.dalnobex.event.utils.customToast

class RegisterActivity : BaseActivity(), RegisterContract.View {
    /**
     * Stays null until onCreate and is created only if still null, so a presenter that already
     * exists is reused.
     */
    private var presenter: RegisterContract.Presenter? = null

    private lateinit var tilEmail: TextInputLayout
    private lateinit var editMail: ClearAbleInputEditText
    private lateinit var textErrorMsg: TextView
    private lateinit var mIconRequest: AppCompatImageView

    companion object {
        /**
         * The extras key whose value is put into the email field when the screen opens.
         */
        const val EMAIL = "email"
    }

    @SuppressLint("ResourceAsColor", "CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        statusBarLightMode(this, true)

        // Pans the window so the focused email field stays visible above the keyboard, instead of
        // resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setToolbarBackButtonIcon(findViewById(R.id.toolbar), R.drawable.ic_arrow_back_black_24dp, R.color.back_icon_color)
        tilEmail = findViewById(R.id.til_email)
        editMail = findViewById(R.id.edit_email)
        textErrorMsg = findViewById(R.id.text_error_msg)
        mIconRequest = findViewById(R.id.ic_request)

        //Request button
        findViewById<AppCompatButton>(R.id.btn_request_register).setOnClickListener { onRequestRegister() }
        editMail.setShowClearIcon(false)

        // Prefill the email passed in the extras
        val signInData = intent.extras
        // With no extras the field is left empty; with extras but no email key, getString returns
        // the null default.
        if (signInData != null) {
            editMail.setText(signInData.getString(EMAIL, null))
        }
        // The view is attached right after creation so that later presenter callbacks through
        // getView() can reach this activity.
        if (this.presenter == null) this.presenter = RegisterPresenter(this)
        presenter?.let {
            it.onViewAttached(this)
        }
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // Repaints the register button with the edition's primary colour each time a theme is
        // applied.
        val filledDrawable = DrawableUtil.setButtonFilledDrawable(findViewById(R.id.btn_request_register),
                mPrimaryColor)
        findViewById<AppCompatButton>(R.id.btn_request_register).background = filledDrawable
        // Finds the path named "vector_icon" in the ic_req_regi drawable shown in ic_request and
        // fills it with the primary colour.
        val mReqBtn = VectorChildFinder(this, R.drawable.ic_req_regi, findViewById(R.id.ic_request))
        val mPath = mReqBtn.findPathByName("vector_icon")
        mPath.fillColor = mPrimaryColor
        // set send button on editor option
        editMail.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done hides the keyboard and then submits the same way the button does; returning
                // true consumes the action, while any other action returns false and keeps its
                // default handling.
                KeyboardUtils.hideSoftInput(this@RegisterActivity, v)
                onRequestRegister()
                true
            } else {
                false
            }
        }

    }

    /**
     * Reads the field as text; a valid email goes to the presenter with selectedAppEditionId, and
     * an invalid one stays on screen with an error and focus.
     */
    private fun onRequestRegister() {
        val email = editMail.getText().toString()

        //checking email validity
        if (ValidationUtil.getInstance().validateEmail(email)) {
            presenter?.doRegister(selectedAppEditionId, email)
        } else {
            editMail.setError(getString(R.string.email_validation_msg))
            editMail.requestFocus()
            ControlUtil.getInstance().removeError(editMail)
        }
    }

    private fun hideError() {
        Handler().postDelayed({
            runOnUiThread {
                textErrorMsg.visibility = View.INVISIBLE
            }
        }, 2000)
    }

    /**
     * Success always passes true as the last customToast flag, while showErrorMessage passes on
     * the status it gets, which RegisterPresenter always sends as false.
     */
    override fun registerResponse(message: String) {
        customToast(this, message, Toast.LENGTH_SHORT, true)
    }

    override fun showErrorMessage(message: String, status: Boolean) {
        customToast(this, message, Toast.LENGTH_SHORT, status)
    }

}
