/*
 * Shows a modal dialog that asks for a subject's access code and checks the typed text against the
 * code passed to newInstance. newInstance stores the id, title and code in the arguments bundle.
 * onActivityCreated reads them back into fields after onViewCreated has bound the views, so the
 * title can be set there. A matching entry is reported through authResult along with the dialog
 * itself. An empty or wrong entry only shows an inline error, and only Cancel or a missing
 * expected code dismisses the dialog from here.
 */
package com.dalnobex.event.ui.voting.subject

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardButton
import com.dalnobex.event.ui.base.BaseDialogFragment

class AuthCodeDialogFragment : BaseDialogFragment() {

    companion object {

        private const val SUBJECT_ID = "subject_id"
        private const val SUBJECT_TITLE = "subject_title"
        private const val AUTH_CODE = "auth_code"

        @JvmStatic
        fun newInstance(subjectId: Int, subjectTitle: String?, authCode: String) =
            AuthCodeDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(SUBJECT_ID, subjectId)
                    putString(SUBJECT_TITLE, subjectTitle)
                    putString(AUTH_CODE, authCode)
                }

            }
    }


    /**
     * Within this class it is only invoked with access true; a wrong code stays inside the dialog,
     * and Cancel dismisses without calling it.
     */
    interface IAuthResult {
        fun onAuthResponse(dialog: DialogFragment, subjectId: Int, access: Boolean)
    }

    /**
     * The host must set this before the user presses OK; while it is null, a correct code produces
     * no visible result.
     */
    var authResult: IAuthResult? = null

    private var mSubjectId: Int = 0
    private var mSubjectTitle: String? = null
    private var mAuthCode: String? = null

    private lateinit var textErrorMsg: TextView
    private lateinit var editAuthCode: EditText
    private lateinit var textSubjectTitle: TextView
    private lateinit var btnOk: CardButton
    private lateinit var btnCancel: CardButton

    /**
     * The dialog can be closed neither by outside touches nor by the back key.
     * SOFT_INPUT_ADJUST_RESIZE shrinks the window when the keyboard opens instead of letting the
     * keyboard cover it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity, R.style.DialogFragment)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val windowParams = attributes
            windowParams.windowAnimations = R.style.FadeDialogAnimation
            windowParams.gravity = Gravity.CENTER
            attributes = windowParams
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_auth_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * A missing SUBJECT_ID reads as 0. Setting the title here relies on initView having already
     * assigned textSubjectTitle, because an unassigned lateinit would throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.apply {
            mSubjectId = getInt(SUBJECT_ID)
            mSubjectTitle = getString(SUBJECT_TITLE)
            mAuthCode = getString(AUTH_CODE)
        }
        textSubjectTitle.text = mSubjectTitle
    }

    private fun initView(view: View) {
        textErrorMsg = requireView().findViewById(R.id.text_error_msg)
        editAuthCode = view.findViewById<EditText>(R.id.edit_auth).apply {
            requestFocus()
        }

        textSubjectTitle = view.findViewById(R.id.text_title)
        btnOk = view.findViewById<CardButton>(R.id.btn_ok).apply {
            updateCardBackgroundColor(baseActivity.primaryColor)
            setOnClickListener { onClickOk() }
        }
        btnCancel = view.findViewById<CardButton>(R.id.btn_cancel).apply {
            setOnClickListener { dialog?.dismiss() }
        }
    }


    /**
     * MATCH_PARENT width with WRAP_CONTENT height stretches the dialog across the screen and sizes
     * it to its content. Focus is requested again 400 ms later; that callback touches
     * editAuthCode, so it depends on initView having run.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        Handler().postDelayed({
            editAuthCode.requestFocus()
        }, 400)

    }

    /**
     * If the expected code is null or "", a toast is shown and the dialog closes without any
     * callback. Otherwise the old error is cleared first, so each attempt starts with the message
     * hidden.
     */
    private fun onClickOk() {

        if (mAuthCode.isNullOrEmpty()) {
            showToastMessage(getString(R.string.something_went_wrong))
            dialog?.dismiss()
            return
        }

        setErrorMsg(null)
        val authCode = editAuthCode.text.toString()


        if (authCode.isEmpty()) {
            setErrorMsg(getString(R.string.err_msg_field_required))
        } else {
            // mAuthCode is non-null here because of the early return above. The match is exact,
            // with no trimming or case folding, so "abc " or "ABC" fails against "abc".
            if (authCode.contentEquals(mAuthCode!!)) {
                authResult?.onAuthResponse(this, mSubjectId, true)
            } else {
                setErrorMsg(getString(R.string.incorrect_code))
            }
        }

    }

    /**
     * A null or "" message sets the view to GONE so it takes no space; any other text makes it
     * visible.
     */
    private fun setErrorMsg(message: String?) {
        textErrorMsg.text = message
        textErrorMsg.visibility = when (message.isNullOrEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }
}
