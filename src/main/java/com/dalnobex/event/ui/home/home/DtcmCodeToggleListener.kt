/*
 * Switches a bottom sheet between its title group and a generated DTCM barcode each time the
 * button is tapped. The state lives in a shared Ref.BooleanRef, so the caller and this listener
 * read and write the same flag; false means the barcode is hidden. Showing the barcode zeroes its
 * margins and builds the bitmap from registration.dtcmCode after layout, then rounds its corners.
 * Hiding it cancels the optional DTCM timer and brings the title back.
 */
package com.dalnobex.event.ui.home.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show
import com.rd.utils.DensityUtils
import kotlin.jvm.internal.Ref

private class DtcmCodeToggleListener(
        private val isDtcm: Ref.BooleanRef,
        private val barCodeParams: ConstraintLayout.LayoutParams,
        private val binding: EbadgeBottomSheetFullNewBinding,
        private val registration: ProfileDetail,
        private val dtcmTimer: MyCountDownTimer?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag picks the branch and each tap flips it, so two taps return the sheet to where
        // it started.
        if (!isDtcm.element) {
            // dtcm code will be shown
            // change the layout params
            barCodeParams.setMargins(
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0), DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0)
            )
            binding.btnViewDtcmCode.text = "Hide DTCM Code!"
            isDtcm.element = true
            binding.titleGroup.hide()
            binding.barcodeNew.show()
            // Posting waits until the view has been laid out, so measuredWidth and measuredHeight
            // give its real size rather than zero.
            binding.barcodeNew.post {
                val width = binding.barcodeNew.measuredWidth
                val height = binding.barcodeNew.measuredHeight
                // generate and set the dtcm code
                val bmpqr = QRCodeGenerator.createBarCode(
                        content = registration.dtcmCode!!,
                        height = height,
                        width = width
                )
                bmpqr?.let {
                    // If createBarCode or getRoundedCornerBitmap returns null, the let blocks skip
                    // the update and the image view keeps its current content.
                    val roundCorners = getRoundedCornerBitmap(it, 10)
                    roundCorners?.let { roundedBitmap -> binding.barcodeNew.setImageBitmap(roundedBitmap) }
                }
            }
        }
        else {
            // dtcm code will be hidden
            // cancel the dtcm timer
            dtcmTimer?.cancel()
            // change tha view
            binding.btnViewDtcmCode.text = "View DTCM Code!"
            isDtcm.element = false
            binding.titleGroup.show()
            binding.barcodeNew.hide()
        }
    }
}
