/*
 * Shows a dialog that asks for a CME code for one session or lecture, saves it in Realm and
 * reports the result to a caller-supplied IAuthResult. newInstance packs the target's ids, the
 * registration number, an optional existing code and the kind selector into the arguments.
 * onActivityCreated copies those arguments into fields and prefills the input. Pressing OK checks
 * that the input is not empty, then branches on cpdFor (1 for session, 2 for lecture). It inserts
 * a new record or updates the existing one, marks it unsynced and calls onAuthResponse. OK does
 * not close the dialog; the receiver gets the fragment and decides.
 */
package com.dalnobex.event.ui.cpd.list

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardButton
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.utils.GuidGenerator
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.convertFromDubaiToUtcToSelectedTimeZone
import com.dalnobex.event.utils.gone
import io.realm.RealmModel
import java.util.Date

class CMECodeDialogFragment : BaseDialogFragment() {

    /**
     * Receives the outcome of OK. isCreated is true only when no matching record existed and a new
     * one was inserted; authCode is the trimmed-free text exactly as typed.
     */
    interface IAuthResult {
        fun onAuthResponse(position: Int, dialog: DialogFragment, subjectId: Int, isCreated: Boolean, authCode: String?)
    }

    /**
     * Stays null unless a caller sets it; in that case OK still saves the record but nobody is
     * told.
     */
    var authResult: IAuthResult? = null
        private set

    /** Its callers set the answer through this method. */
    fun setAuthResult(authResult: IAuthResult?) {
        this.authResult = authResult
    }
    private lateinit var btnCancel: CardButton
    private lateinit var btnOk: CardButton
    private lateinit var editAuthCode: EditText
    /**
     * Selects the record kind: 1 writes an RMCmeSession, 2 writes an RMCmeLecture, and any other
     * value makes OK do nothing after the empty check.
     */
    private var cpdFor = 1
    private var mCMECode: String? = null
    private var referenceId = 0
    private var editionId = 0
    private var userId = 0
    /**
     * Not used for lookup; it is only handed back through onAuthResponse so the caller can find
     * its list row.
     */
    private var postion  = 0
    private var referenceTitle: String? = null
    private lateinit var textCaption: TextView
    private lateinit var textErrorMsg: TextView
    private lateinit var textSubjectTitle: TextView

    /**
     * Touch-outside and back-press cancelling are both off, so the dialog closes only through
     * Cancel, hideDialog or the callback's receiver.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity, R.style.DialogFragment)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val params = it.attributes
            params.windowAnimations = R.style.FadeDialogAnimation
            params.gravity = android.view.Gravity.CENTER
            it.attributes = params
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_cme_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keys here must match the companion constants used by newInstance; a missing int key
        // yields 0.
        arguments?.let {
            referenceId = it.getInt("id")
            userId = it.getInt("registration_number")
            editionId = it.getInt("edition_id")
            postion = it.getInt("position")
            referenceTitle = it.getString("title")
            mCMECode = it.getString("cme_code")
            cpdFor = it.getInt("cpd_for")
        }
        // The title is always the generic CME-code string, whatever title was passed in.
        textSubjectTitle.text = getString(R.string.cme_code)
        // Prefills the input when the caller already has a code, so OK on an existing record acts
        // as an edit.
        mCMECode?.let {
            editAuthCode.setText(it)
        }
    }

    private fun initView(view: View) {
        textErrorMsg = requireView().findViewById(R.id.text_error_msg) as AppCompatTextView
        editAuthCode = view.findViewById(R.id.edit_auth) as EditText
        editAuthCode.requestFocus()
        textSubjectTitle = view.findViewById(R.id.text_title)
        textCaption = view.findViewById(R.id.text_caption)
        val textHint = view.findViewById<AppCompatTextView>(R.id.text_hint)
        // The hint text is picked by kind, but the view is hidden just below, so the text is never
        // seen while that stays.
        if (cpdFor == 1) {
            val sessionTitle = String.format(getString(R.string.auth_code_hint), getString(R.string.session))
            textHint.text = sessionTitle
        } else if (cpdFor == 2) {
            val sessionTitle = String.format(getString(R.string.auth_code_hint), getString(R.string.lecture))
            textHint.text = sessionTitle
        }
        textCaption.text = getString(R.string.enter_4_digit_code)
        gone(textHint)
        btnOk = view.findViewById(R.id.btn_ok)
        btnOk.updateCardBackgroundColor(baseActivity!!.primaryColor)
        btnOk.setOnClickListener { onClickOk() }
        btnCancel = view.findViewById(R.id.btn_cancel)
        // Closes without calling authResult, so nothing is saved or reported.
        btnCancel.setOnClickListener {
            dialog?.let {
                it.dismiss()
            }
        }

    }

    /**
     * The width is set here because the window exists by now; MATCH_PARENT with WRAP_CONTENT gives
     * a full-width, content-high dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        val handler = Handler()
        // Focus is asked for again 400 ms later, after the show animation, so the keyboard targets
        // the input.
        handler.postDelayed(Runnable { editAuthCode.requestFocus() }, 400)
        // Typing any character clears a shown "required" error.
        editAuthCode?.afterTextChanged {
            if (it.isNotEmpty())
                setErrorMsg(null)
        }
    }

    /**
     * Example: with an empty field the error shows and nothing is written; with "1234" and cpdFor
     * 2 the lecture path runs with "1234".
     */
    private fun onClickOk() {
        setErrorMsg(null)
        val mEditAuth = editAuthCode!!.text.toString()
        if (mEditAuth.isEmpty()) {
            setErrorMsg(getString(R.string.err_msg_field_required))
        } else {
            if(cpdFor == 1)
                createOrUpdateCMESession(mEditAuth)
            else if(cpdFor == 2)
                createOrUpdateCMELecture(mEditAuth)
        }
    }

    /**
     * A null or empty message hides the error view; any other text shows it.
     */
    private fun setErrorMsg(message: String?) {
        textErrorMsg!!.text = message
        textErrorMsg!!.visibility = if (!message.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The existing record is found by session id, edition and user together. For example, session
     * 12 in edition 3 for user 500 matches only a row with all three values.
     */
    private fun createOrUpdateCMESession(cmeCode: String) {
        var isNew = false
        var cmeRecord = RealmSingleton.selectRecordAsJavaModelForThree(
            RMCmeSession::class.java, arrayOf("session.id", "editionId", "userId"),
            arrayOf(referenceId, editionId, userId)
        )

        // New record: a fresh GUID id, synced false so it is picked up for upload, and a link to
        // the session looked up by id and edition.
        if(cmeRecord == null){
            isNew = true
            cmeRecord = RMCmeSession()
            cmeRecord!!.id = GuidGenerator.getGuid()
            cmeRecord!!.cmeCode = cmeCode
            cmeRecord!!.editionId = editionId
            cmeRecord!!.userId = userId
            cmeRecord!!.synced = false
            cmeRecord!!.updatedAt = Date().convertFromDubaiToUtcToSelectedTimeZone(baseActivity!!.eventTimeZone)
            cmeRecord!!.sessionId = referenceId
            cmeRecord!!.session = RealmSingleton.selectRecordAsJavaModel(
                RMSession::class.java, arrayOf("id", "editionId"),
                arrayOf(referenceId, editionId)
            )

            // The record is unmanaged until this insert; every field is set before it, so no
            // transaction is needed for those assignments.
            RealmSingleton.insertObjectSyncT(cmeRecord as RealmModel)
        }else{
            // The found record is managed, so every change must happen inside a transaction on its
            // own Realm. Status 2 is set only on this update path.
            cmeRecord.realm.executeTransaction {
                cmeRecord!!.cmeCode = cmeCode
                cmeRecord!!.status = 2
                cmeRecord!!.updatedAt = Date().convertFromDubaiToUtcToSelectedTimeZone(baseActivity!!.eventTimeZone)
                cmeRecord!!.synced = false
                cmeRecord!!.sessionId = referenceId
                cmeRecord!!.session = RealmSingleton.selectRecordAsJavaModel(
                    RMSession::class.java, arrayOf("id", "editionId"),
                    arrayOf(referenceId, editionId)
                )
            }
        }

        // Runs after either branch; the dialog reference lets the receiver dismiss it.
        authResult?.onAuthResponse(postion, this, referenceId, isNew, cmeCode)
    }

    /**
     * Same flow as the session path, but the lookup uses lecture.id and the link points to an
     * RMLecture.
     */
    private fun createOrUpdateCMELecture(cmeCode: String) {
        var isNew = false
        var cmeRecord = RealmSingleton.selectRecordAsJavaModelForThree(
            RMCmeLecture::class.java, arrayOf("lecture.id", "editionId", "userId"),
            arrayOf(referenceId, editionId, userId)
        )

        if(cmeRecord == null){
            isNew = true
            cmeRecord = RMCmeLecture()
            cmeRecord!!.id = GuidGenerator.getGuid()
            cmeRecord!!.cmeCode = cmeCode
            cmeRecord!!.editionId = editionId
            cmeRecord!!.userId = userId
            cmeRecord!!.updatedAt = Date().convertFromDubaiToUtcToSelectedTimeZone(baseActivity!!.eventTimeZone)
            cmeRecord!!.synced = false
            cmeRecord!!.lectureId = referenceId
            cmeRecord!!.lecture = RealmSingleton.selectRecordAsJavaModel(
                RMLecture::class.java, arrayOf("id", "editionId"),
                arrayOf(referenceId, editionId)
            )

            RealmSingleton.insertObjectSyncT(cmeRecord as RealmModel)
        }else{
            cmeRecord.realm.executeTransaction {
                cmeRecord!!.cmeCode = cmeCode
                cmeRecord!!.status = 2
                cmeRecord!!.updatedAt = Date().convertFromDubaiToUtcToSelectedTimeZone(baseActivity!!.eventTimeZone)
                cmeRecord!!.synced = false
                cmeRecord!!.lectureId = referenceId
                cmeRecord!!.lecture = RealmSingleton.selectRecordAsJavaModel(
                    RMLecture::class.java, arrayOf("id", "editionId"),
                    arrayOf(referenceId, editionId)
                )
            }
        }

        authResult?.onAuthResponse(postion, this, referenceId, isNew, cmeCode)
    }

    /**
     * Checks isShowing first, so calling it after the dialog is gone does nothing.
     */
    fun hideDialog() {
        val dialog = dialog
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    companion object {
        private const val ID = "id"
        private const val TITLE = "title"
        private const val EDITION_ID = "edition_id"
        private const val REGISTRATION_NUMBER = "registration_number"
        private const val CME_CODE = "cme_code"
        private const val CPD_FOR = "cpd_for"
        private const val POSITION = "position"
        /**
         * position defaults to 0. The arguments are set here, before the fragment is attached,
         * which is what lets onActivityCreated read them.
         */
        @JvmStatic
        fun newInstance(position: Int = 0, id: Int, title: String?, authCode: String?,
                        cpdFor: Int, editionId: Int, regNo: Int): CMECodeDialogFragment {
            val fragmentInfo = CMECodeDialogFragment()
            val args = Bundle()
            args.putInt(ID, id)
            args.putInt(EDITION_ID, editionId)
            args.putInt(REGISTRATION_NUMBER, regNo)
            args.putString(TITLE, title)
            args.putString(CME_CODE, authCode)
            args.putInt(CPD_FOR, cpdFor)
            args.putInt(POSITION, position)
            fragmentInfo.arguments = args

            return fragmentInfo
        }
    }

}
