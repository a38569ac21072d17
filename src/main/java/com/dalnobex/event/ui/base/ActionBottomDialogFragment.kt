/*
 * Shows a bottom sheet with the registrant's name and a QR code built from the edition,
 * registration and session or lecture ids. newInstance packs the registration (wrapped with
 * Parceler) and the ids into the arguments bundle. onViewCreated reads them back, colors the card,
 * builds the code text and draws it with QRCodeGenerator. The sheet dismisses itself when there
 * are no arguments or no bitmap. A listener set through setOnItemCLickListener is told of a close
 * tap and is dropped on detach.
 */
package com.dalnobex.event.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.firstCapitalOnly

import org.parceler.Parcels

class ActionBottomDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private var mListener: ItemClickListener? = null
    private var itemClickListener : ItemClickListener? = null

    companion object {
        const val REGISTRATION = "REGISTRATION"
        const val SESSION_ID = "SESSION_ID"
        const val LECTURE_ID = "LECTURE_ID"
        const val COLOR = "COLOR"
        const val EDITION_ID = "EDITION_ID"
        const val TAG = "ActionBottomDialog"

        /**
         * sessionId and lectureId default to -1, and onViewCreated treats a sessionId of -1 as
         * meaning the code is for a lecture, so callers pass exactly one of the two ids.
         */
        fun newInstance(
            loginDetail: RMRegistration,
            primaryColor: Int, sessionId: Int = -1, lectureId: Int = -1, editionId : Int
        ) : ActionBottomDialogFragment {
            val args = Bundle()
            val fragment = ActionBottomDialogFragment()
            args.putParcelable(REGISTRATION, Parcels.wrap(loginDetail))
            args.putInt(COLOR, primaryColor)
            args.putInt(SESSION_ID, sessionId)
            args.putInt(LECTURE_ID, lectureId)
            args.putInt(EDITION_ID, editionId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ebadge_bottom_sheet, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val txtName: AppCompatTextView = view.findViewById(com.dalnobex.dihad032019.R.id.txt_name)
        val imgQrcode: AppCompatImageView = view.findViewById(com.dalnobex.dihad032019.R.id.img_qr_code)
        val cardQrcode: CardView = view.findViewById(com.dalnobex.dihad032019.R.id.card_qrcode)
        val imgClose: AppCompatImageView = view.findViewById(com.dalnobex.dihad032019.R.id.img_close)
        val tvPleaseUseThisQrCode: AppCompatTextView = view.findViewById(R.id.textView4)
        tvPleaseUseThisQrCode.text = getString(R.string.please_use_this_qr_code)
        val argument = arguments
        if (argument != null) {
            val registration = Parcels.unwrap<RMRegistration>(argument.getParcelable(REGISTRATION))
            // Starts from the COLOR argument, or 0 if it is absent, and is then replaced by the
            // registration's own screen color before the card is painted.
            var color = argument.getInt(COLOR, 0)
            val registrationId = registration.getRegistrationId()
            val sessionId = argument.getInt(SESSION_ID,0)
            val lectureId = argument.getInt(LECTURE_ID,0)
            val editionId = argument.getInt(EDITION_ID,0)
            if (registration != null) {
                color = registration.getScreenColorInt()
            }
            cardQrcode.setCardBackgroundColor(color)

            var qrCodeValue = ""
            // The code text is editionId_registrationId_id_flag, where flag 0 marks a session and
            // 1 marks a lecture. For example, edition 5, registration 88 and session 12 give
            // "5_88_12_0"; the same values with session -1 and lecture 7 give "5_88_7_1".
            if (sessionId!= -1){
                qrCodeValue = String.format("%s_%s_%s_%s", editionId,registrationId, sessionId, 0)
            }else{
                qrCodeValue = String.format("%s_%s_%s_%s", editionId,registrationId, lectureId,1)
            }

            val bitmapOfQrCode = QRCodeGenerator.createQrCode(content = qrCodeValue)

            val firstName = registration?.getFirstName()?.firstCapitalOnly()
            val lastName = registration?.getLastName()?.firstCapitalOnly()
            txtName.text = String.format("%s %s", firstName, lastName)
            if (bitmapOfQrCode != null) {
                imgQrcode.setImageBitmap(bitmapOfQrCode)
            } else {
                // Without a bitmap there is nothing to scan, so the sheet closes rather than
                // showing an empty card.
                dismiss()
            }
            // Only the close icon is wired to onClick, so that tap is the one path that reaches
            // the listener.
            imgClose.setOnClickListener(this)

        } else {
            dismiss()
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: String)
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener here keeps a later tap from calling back into a host the fragment
        // has left.
        this.mListener = null
    }

    override fun onClick(view: View) {
        // The listener gets an empty string, since the sheet has no choices to report.
        this.mListener?.onItemClick("")
        dismiss()
    }

    fun setOnItemCLickListener(itemClickListener : ItemClickListener?) {
        this.mListener = itemClickListener
    }

    override fun onStart() {
        super.onStart()
        // Paired with enableScreenShot in onStop, so the two calls bracket the time the sheet is
        // visible.
        disableScreenShot()
        Log.d(TAG, "onStart: ")
    }

    override fun onStop() {
        super.onStop()
        enableScreenShot()
        Log.d(TAG, "onStop: ")
    }

    private fun disableScreenShot() {
    }

    private fun enableScreenShot() {
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
