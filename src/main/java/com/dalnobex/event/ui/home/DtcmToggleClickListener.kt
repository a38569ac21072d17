/*
 * Switches an e-badge bottom sheet between its title group and a DTCM barcode. The mode lives in a
 * shared Ref.BooleanRef, so code holding the same ref sees every switch. The barcode bitmap is
 * built only after layout, sized to the view. Hiding the code also cancels the optional DTCM
 * timer.
 */
package com.dalnobex.event.ui.home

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

class DtcmToggleClickListener(private val isDtcm: Ref.BooleanRef,
    private val barCodeParams: ConstraintLayout.LayoutParams,
    private val binding: EbadgeBottomSheetFullNewBinding,
    private val registration: ProfileDetail,
    private val dtcmTimer: MyCountDownTimer?): View.OnClickListener {
        override fun onClick(v: View?) {
            if (!isDtcm.element) {
                barCodeParams.setMargins(DensityUtils.dpToPx(0), DensityUtils.dpToPx(0), DensityUtils.dpToPx(0), DensityUtils.dpToPx(0))

                binding.btnViewDtcmCode.text = "Hide DTCM Code!"
                isDtcm.element = true
                binding.titleGroup.hide()
                binding.barcodeNew.show()
                // Posted so it runs after layout; before that, a view that was just shown can
                // still report a measured width and height of zero.
                binding.barcodeNew.post {
                    val barcodeWidth = binding.barcodeNew.measuredWidth
                    val barcodeHeight = binding.barcodeNew.measuredHeight
                    // Requires registration.dtcmCode to be non-null. If bitmap creation or corner
                    // rounding returns null, the image view keeps its old content.
                    val bitmap = QRCodeGenerator.createBarCode(content = registration.dtcmCode!!, height = barcodeHeight, width = barcodeWidth)
                    bitmap?.let { bm -> getRoundedCornerBitmap(
                        bm, 10)?.let { binding.barcodeNew.setImageBitmap(it) } }
                }
            } else {
                dtcmTimer?.cancel()

                binding.titleGroup.show()
                binding.barcodeNew.hide()
                binding.btnViewDtcmCode.text = "View DTCM Code!"
                isDtcm.element = false
            }
        }
}
