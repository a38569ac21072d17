/*
 * Shows a bottom sheet with a single reserve-meeting button and a close icon. newInstance stores a
 * tint color and an edition id in the arguments; onViewCreated reads the color to tint the button
 * text and its compound drawables, or dismisses when no arguments exist. Both views route through
 * onClick, which tells the listener which view was tapped and then dismisses; onDetach clears the
 * listener and the binding, so the binding must not be read afterwards.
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
import com.dalnobex.event.databinding.MeetingReserveTimeBinding

class MeetingReserveBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Receives the tapped view only; unlike the actions sheet, no action code is passed.
     */
    interface ItemClickListener {
        fun onItemClick(view: View)
    }
    private val binding get() = _binding!!
    private var _binding: MeetingReserveTimeBinding? = null
    private var itemClickListener: ItemClickListener? = null
    companion object {
        const val TAG = "ActionBottomDialog"
        const val COLOR = "COLOR"
        const val EDITION_ID = "EDITION_ID"
        const val ACTION = "MEETING_ACTION"
        fun newInstance(primaryColor: Int, editionId: Int): MeetingReserveBottomSheet =
            MeetingReserveBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(COLOR, primaryColor)
                    putInt(EDITION_ID, editionId)

                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MeetingReserveTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing color key reads as 0, a fully transparent color, so the button text would not
        // show.
        arguments?.let { bundle ->
            val primaryColor = bundle.getInt(COLOR, 0)
            val editionId = bundle.getInt(EDITION_ID, 0)
            binding.btnReserveMeeting.setTextColor(primaryColor)
            binding.btnReserveMeeting.setTextViewDrawableColor(primaryColor)

        }?: dismiss()
        binding.imgClose.setOnClickListener(this)
        binding.btnReserveMeeting.setOnClickListener(this)
    }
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

    override fun onClick(view: View) {
        itemClickListener?.onItemClick(view)
        dismiss()
    }
    /**
     * Accepts null, which clears the listener so that clicks only dismiss.
     */
    fun setOnItemCLickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
