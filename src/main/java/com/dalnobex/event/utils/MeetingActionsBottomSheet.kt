/*
 * Presents a bottom sheet of meeting actions whose visible buttons depend on an integer action
 * code. newInstance packs a tint color, an edition id and the code into the fragment arguments;
 * onViewCreated reads them back, tints the propose-new-time button and picks button groups by
 * code. Every button, the close icon included, goes through onClick, which passes the clicked view
 * and the code to the listener and then dismisses. The listener must be set with
 * setOnItemCLickListener before a click, or a click only dismisses; onDetach drops both the
 * listener and the binding.
 */
package com.dalnobex.event.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.databinding.MeetingActionsBinding

class MeetingActionsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Callback for button clicks; action is the code the sheet was opened with, so one handler can
     * tell the modes apart.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, action: Int)
    }
    /**
     * Valid only between onCreateView and onDetach; reading it outside that span throws because of
     * the non-null assertion.
     */
    private val binding get() = _binding!!
    private var _binding: MeetingActionsBinding? = null
    private var itemClickListener: ItemClickListener? = null
    var NO_ACTION = -1
    /**
     * Holds -1 until onViewCreated copies the code from the arguments.
     */
    var action = NO_ACTION
    companion object {
        const val TAG = "ActionBottomDialog"
        const val COLOR = "COLOR"
        const val EDITION_ID = "EDITION_ID"
        const val ACTION = "MEETING_ACTION"
        /**
         * The code defaults to 0, which selects the accept/reject layout below; all values go into
         * the arguments Bundle, which the fragment framework keeps when it recreates the fragment.
         */
        fun newInstance(primaryColor: Int, editionId: Int,action :Int = 0): MeetingActionsBottomSheet =
            MeetingActionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(COLOR, primaryColor)
                    putInt(EDITION_ID, editionId)
                    putInt(ACTION, action)

                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MeetingActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the sheet dismisses itself, and the listener wiring below still runs;
        // a missing key reads as 0.
        arguments?.let { bundle ->
            val primaryColor = bundle.getInt(COLOR, 0)
            val editionId = bundle.getInt(EDITION_ID, 0)
            binding.btnProposeNewTime.setTextColor(primaryColor)
            binding.btnProposeNewTime.setTextViewDrawableColor(primaryColor)

            // Example: code 2 calls show() on the cancel and propose-new groups and gone() on
            // accept/reject and withdraw. Case 0 only calls show() on accept/reject and leaves the
            // other groups as inflated; an unlisted code changes nothing.
            action = bundle.getInt(ACTION, 0)
            when (action){
                0->{
                    binding.acceptRejectGroup.show()
                }
                1->{
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.show()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.gone()
                }
                2->{
                    binding.groupCancel.show()
                    binding.groupProposeNew.show()
                    binding.acceptRejectGroup.gone()
                    binding.groupWithDraw.gone()
                }
                3->{
                    binding.groupProposeNew.show()
                    binding.acceptRejectGroup.gone()
                    binding.groupWithDraw.gone()
                    binding.groupCancel.gone()
                }
                4->{ //WithDrawn validate
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.show()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.gone()
                    // Codes 4, 7 and 8 reuse the withdraw button with the cannot_attend label.
                    binding.btnWithDrawRequest.text = getString(R.string.cannot_attend)
                }
                5->{ //freeze
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.gone()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.gone()
                }
                6->{//Cancel
                    binding.groupWithDraw.gone()
                    binding.groupProposeNew.gone()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.show()
                }
                7->{//Cancel
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.gone()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.show()
                    binding.btnWithDrawRequest.text = getString(R.string.cannot_attend)
                }
                8->{
                    binding.groupWithDraw.show()
                    binding.groupProposeNew.gone()
                    binding.acceptRejectGroup.gone()
                    binding.groupCancel.gone()
                    binding.btnWithDrawRequest.text = getString(R.string.cannot_attend)
                }
                else->{

                }
            }

        }?: dismiss()

        binding.imgClose.setOnClickListener(this)
        binding.btnAccept.setOnClickListener(this)
        binding.btnCancelMeeting.setOnClickListener(this)
        binding.btnProposeNewTime.setOnClickListener(this)
        binding.btnWithDrawRequest.setOnClickListener(this)
    }
    /**
     * SRC_IN paints each compound drawable (start, top, end, bottom) solidly in the given color,
     * keeping only its alpha shape; empty slots are null and skipped.
     */
    private fun TextView.setTextViewDrawableColor(color: Int) {
        for (drawable in compoundDrawablesRelative) {
            drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
        _binding = null
    }

    /**
     * Also runs for the close icon, so the listener receives that click too and has to check the
     * view id.
     */
    override fun onClick(view: View) {
        itemClickListener?.onItemClick(view, action)
        dismiss()
    }
    fun setOnItemCLickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
