/*
 * Shows a modal dialog with a PIN entry and OK and Cancel buttons, and forwards the user's choice
 * to an IDialogClickCallBack. onCreateDialog builds the window, onCreateView inflates the layout,
 * onViewCreated binds the views and click handlers, and onStart widens the window once it is
 * shown. The dialog never dismisses itself: the callback receives the fragment and decides what to
 * do with it.
 */
package com.dalnobex.event.utils

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.dalnobex.event.R
import com.dalnobex.event.custom.CardButton
import com.dalnobex.event.ui.base.BaseDialogFragment

class OverrideErrorDialog : BaseDialogFragment() {
    /**
     * The host sets this after newInstance, and while it is null button clicks do nothing. It is a
     * plain field and is not stored in the fragment arguments.
     */
    var iDialogClickCallBack: IDialogClickCallBack? = null
    private lateinit var inputCode: PinEntryEditText
    private lateinit var btnOk: CardButton
    private lateinit var btnCancel: CardButton

    /**
     * Back presses and outside taps cannot close the dialog, so only the buttons end the
     * interaction. ADJUST_RESIZE shrinks the window to the space left above the soft keyboard.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity, R.style.DialogFragment)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val lp = window.attributes
            lp.windowAnimations = R.style.FadeDialogAnimation
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.layout_override_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Both buttons take the host activity's primary color. OK reads the PIN field's text at click
     * time, so an empty entry is passed on as an empty string.
     */
    private fun initView(view: View) {
        inputCode = view.findViewById(R.id.input_code)
        btnOk = view.findViewById(R.id.btn_ok)
        btnOk.let {
            it.updateCardBackgroundColor(baseActivity.primaryColor)
            it.setOnClickListener {
                onClickOk(inputCode.text.toString())
            }

        }

        btnCancel = view.findViewById(com.dalnobex.dihad032019.R.id.btn_cancel)
        btnCancel.let {
            it.updateCardBackgroundColor(baseActivity.primaryColor)
            it.setOnClickListener {
                onClickCancel()
            }
        }
    }

    /**
     * Runs on every start, after the dialog's window exists, so that the window fills the screen
     * width and its height fits the content.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null)
            dialog?.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
    }

    private fun onClickOk(code: String) {
        iDialogClickCallBack?.onOKClick(this, code)
    }

    private fun onClickCancel() {
        iDialogClickCallBack?.onCancelClick(this)
    }

    interface IDialogClickCallBack {
        fun onOKClick(dialogFragment: DialogFragment, code: String)
        fun onCancelClick(dialogFragment: DialogFragment)
    }

    companion object {

        @JvmStatic
        fun newInstance(): OverrideErrorDialog {
            val dialogFragment = OverrideErrorDialog()

            return dialogFragment
        }
    }
}
