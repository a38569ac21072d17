/*
 * Reveals the QR code on tap: sets 6 dp margins on the given layout params, fills the square
 * progress bar, shows the rounded bitmap, hides the overlay and starts the countdown.
 */
package com.dalnobex.event.ui.home

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.gone
import com.rd.utils.DensityUtils
import kotlin.jvm.internal.Ref

class QrCodeClickListener(
    private val layoutParams: ConstraintLayout.LayoutParams,
    private val binding: EbadgeBottomSheetFullNewBinding,
    private val roundCorners: Ref.ObjectRef<Bitmap?>,
    private val countDownTimer: MyCountDownTimer
) : View.OnClickListener {
    override fun onClick(view: View) {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6)
        )
        binding.squareProgressBar.progress = 100
        // The shared reference is read at click time, so a bitmap assigned after construction
        // still shows; a null element leaves the image empty.
        binding.qrcode.setImageBitmap(roundCorners.element)
        binding.overlayInclude.qrcodeOverlayLayout.gone()
        countDownTimer.start()
    }
}
