/*
 * Shows a centered message dialog with an icon, a title and a scrollable message, and passes the
 * OK press to a callback. newInstance stores the type, title and message in the fragment
 * arguments. onViewCreated binds the views, and onActivityCreated then reads the arguments and
 * fills those views, so binding must come first. The back key and outside taps do nothing, so
 * iDialogClickCallBack is the only way out. OK never dismisses the dialog itself, so the caller
 * must set the callback and close the dialog there.
 */
package com.dalnobex.event.utils

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.custom.CardButton
import com.dalnobex.event.ui.base.BaseDialogFragment

class GeneralMessageDialog : BaseDialogFragment() {
    private lateinit var imgIcon: AppCompatImageView
    private var messageType: MessageType = MessageType.INFORMATION
    private var mMessage: String? = null
    private var mTitle: String? = null
    private lateinit var textTitle: TextView
    private lateinit var textMsg: TextView
    private lateinit var btnOk: CardButton

    companion object {
        private const val ERROR_TYPE = "error_type"
        private const val DIALOG_TITLE = "dialog_title"
        private const val MESSAGE = "message"

        /**
         * The default title only applies when the caller leaves the title out. An explicit null or
         * empty title gets the same fallback later in setUpUI.
         */
        @JvmStatic
        fun newInstance(
            messageType: MessageType,
            title: String? = MyApp.getMyAppContext().getString(R.string.something_went_wrong),
            message: String
        ): GeneralMessageDialog {
            val fragment = GeneralMessageDialog()
            val args = Bundle()
            // Stored with putSerializable and cast back in onActivityCreated, so the type must be
            // Serializable.
            args.putSerializable(ERROR_TYPE, messageType)
            args.putString(DIALOG_TITLE, title)
            args.putString(MESSAGE, message)
            fragment.arguments = args
            return fragment
        }


    }

    interface IDialogClickCallBack {
        fun onDialogButtonClicked(dialog: DialogFragment)
    }

    var iDialogClickCallBack: IDialogClickCallBack? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity, R.style.DialogFragment)
        // Together with setCancelable(false), this blocks every close path except the OK callback.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val windowParams = it.attributes
            windowParams.windowAnimations = R.style.FadeDialogAnimation
            windowParams.gravity = Gravity.CENTER
            it.attributes = windowParams
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_general_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            // This overwrites the INFORMATION default whenever arguments exist.
            messageType = it.getSerializable(ERROR_TYPE) as MessageType
            mTitle = it.getString(DIALOG_TITLE)
            mMessage = it.getString(MESSAGE)
        }
        // This runs after onViewCreated, so the lateinit views are already bound here.
        setUpUI()
    }

    private fun initView(view: View) {
        textTitle = requireView().findViewById(R.id.text_title)
        textMsg = requireView().findViewById(R.id.text_error_message)
        imgIcon = requireView().findViewById(R.id.img_icon)

        btnOk = view.findViewById<CardButton>(R.id.btn_ok).apply {
            updateCardBackgroundColor(baseActivity.primaryColor)
            setOnClickListener {
                onClickOk()
            }
        }
    }

    private fun setUpUI() {
        // Any other type sets no drawable, but the tint below still applies.
        when (messageType) {
            MessageType.INFORMATION -> {
                imgIcon.background =
                    ContextCompat.getDrawable(baseActivity, R.drawable.ic_information)
            }
            MessageType.WARNING -> {
                imgIcon.background = ContextCompat.getDrawable(baseActivity, R.drawable.ic_warning)
            }
            MessageType.ERROR -> {
                imgIcon.background = ContextCompat.getDrawable(baseActivity, R.drawable.ic_error)
            }
            else -> {
            }
        }
        imgIcon.setTintColor(baseActivity.primaryColor)
        // A null or empty title falls back to the generic error string. For example,
        // newInstance(ERROR, "", "x") still shows that string.
        textTitle.text =
            if (mTitle.isNullOrEmpty()) requireContext().getString(R.string.something_went_wrong) else mTitle
        // Without a movement method, text longer than the view's height could not be scrolled.
        textMsg.movementMethod = ScrollingMovementMethod()
        textMsg.text = mMessage
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the dialog window exists: full screen width, with height
        // following the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * With no callback set, tapping OK has no effect.
     */
    private fun onClickOk() {
        iDialogClickCallBack?.onDialogButtonClicked(this)
    }

}
