/*
 * Shows a fixed-size dialog that cannot be cancelled by Back or an outside touch, rendering an
 * HTML string in a WebView with a progress indicator until the page finishes. newInstance stores a
 * title and message in the fragment arguments. onViewCreated binds the views, then
 * onActivityCreated reads the arguments and passes the message to loadWeb, so the views exist
 * before the content loads. The inner WebViewClient hides the progress bar and shows the WebView
 * when a page finishes, and dismisses the dialog on a load error. onKey sends Back to the WebView
 * history before closing.
 */
package com.dalnobex.event.utils

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.ui.base.BaseDialogFragment

/**
 * The dialog is registered as its own key listener, so every key event goes to onKey.
 */
class SessionDetailDialog : BaseDialogFragment(), DialogInterface.OnKeyListener {
    private var mTitle: String? = null
    private var mMessage: String? = null
    private lateinit var progressBar: TSProgressBar

    companion object {
        private const val DIALOG_TITLE = "dialog_title";
        private const val MESSAGE = "message";

        /**
         * Both values go into the arguments bundle. The title default applies only when the
         * argument is omitted, so an explicit null stays null.
         */
        @JvmStatic
        fun newInstance(title: String? = "Something went wrong.", message: String?) =
            SessionDetailDialog().apply {
                arguments = Bundle().apply {
                    putString(DIALOG_TITLE, title)
                    putString(MESSAGE, message)
                }
            }
    }

    /**
     * Set by the caller after newInstance. onClickOk passes this fragment to it and does nothing
     * when it is null.
     */
    var iDialogClickCallBack: IDialogClickCallBack? = null
    private lateinit var webView: WebView

    private lateinit var imgClose: AppCompatImageView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity, R.style.DialogFragment)
        // Touch-outside and cancel are both disabled, so the close icon, onKey and load errors are
        // the only paths that dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setOnKeyListener(this)
        dialog.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val wlp = window.attributes
            wlp.windowAnimations = R.style.SlideDialogAnimation
            wlp.gravity = Gravity.CENTER
            // The edited attributes are assigned back so the window applies the new animation and
            // centre gravity.
            window.attributes = wlp
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_session_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onViewCreated, so webView and progressBar are already bound when setUpUI
        // loads content.
        super.onActivityCreated(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle != null) {
                mTitle = bundle.getString(DIALOG_TITLE)
                mMessage = bundle.getString(MESSAGE)
            }
        }
        setUpUI()
    }

    private fun initView(view: View) {
        webView = view.findViewById(R.id.detailWebView)
        progressBar = view.findViewById(R.id.tsProgressbar)
        imgClose = view.findViewById(R.id.img_close)
        imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onCloseClick()
            }
        })
    }

    private fun setUpUI() {
        // With no message nothing is loaded, and the progress bar keeps its inflated state.
        mMessage?.let { url ->
            loadWeb(url)
        }

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // On a 1080x2400 px screen this gives a 972x1800 px window.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            val height = (resources.displayMetrics.heightPixels * 0.75).toInt()
            dialog.window?.setLayout(width, height)
        }
    }


    private fun onClickOk() {
        if (iDialogClickCallBack != null) {
            iDialogClickCallBack!!.onDialogButtonClicked(this)
        }
    }

    private fun onCloseClick() {
        val dialog = dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    interface IDialogClickCallBack {
        fun onDialogButtonClicked(dialog: DialogFragment)
    }


    private fun loadWeb(url: String) {
        show(progressBar)
        webView.settings.setAppCacheEnabled(true)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // The message is passed as inline HTML data rather than fetched as an address, and the
        // null base URL gives relative links no base.
        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acting only on ACTION_UP handles each press once. Returning true consumes every key,
        // including the ACTION_DOWN of Back.
        if (KeyEvent.KEYCODE_BACK == keyCode && event?.action == KeyEvent.ACTION_UP) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                onCloseClick()
            }
        }
        return true
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning the default lets the WebView follow clicked links itself, and onKey can
            // then step back through them.
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * This also fires after goBack navigation, but only loadWeb shows the progress bar, so it
         * stays gone after the first page.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            gone(progressBar)
            show(webView)

        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Any reported load error closes the whole dialog instead of showing an error page.
            onCloseClick()
        }
    }
}
