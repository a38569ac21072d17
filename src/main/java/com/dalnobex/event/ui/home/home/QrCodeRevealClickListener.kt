/*
 * Reveals the QR code when the overlay is tapped. It sets 6 dp margins on every side, fills the
 * square progress bar to 100, shows the shared rounded bitmap and hides the overlay, then starts
 * the countdown timer again.
 */
package com.dalnobex.event.ui.home.home

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.gone
import com.rd.utils.DensityUtils
import kotlin.jvm.internal.Ref

private class QrCodeRevealClickListener(
        private val layoutParams: ConstraintLayout.LayoutParams,
        private val binding: EbadgeBottomSheetFullNewBinding,
        private val roundCorners: Ref.ObjectRef<Bitmap?>,
        private val countDownTimer: MyCountDownTimer
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // qr code will be shown
        layoutParams.setMargins(
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6), DensityUtils.dpToPx(6), DensityUtils.dpToPx(6)
        )

        binding.squareProgressBar.progress = 100
        // The bitmap is read from the shared ObjectRef at tap time, so whatever the caller stored
        // there last is shown; a null element leaves the image view empty.
        binding.qrcode.setImageBitmap(roundCorners.element)
        binding.overlayInclude.qrcodeOverlayLayout.gone()
        /* Restart the counter when qr code is shown */
        countDownTimer.start()
    }
}
