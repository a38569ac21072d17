/*
 * Builds and shows the app's toasts. The three public overloads choose only the duration and the
 * background colour, and all of them go through show. show inflates the layout, sets white padded
 * text on a rounded band of that colour, and shows it full-width above the bottom of the screen.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.databinding.CustomToastBinding

/**
 * The app's toast (layout custom_toast): the message on a rounded band, green for a success, red
 * for a failure, dark otherwise.
 */
class CustomToast {

    companion object {

        fun showToast(context: Context, message: String?) {
            show(context, message, Toast.LENGTH_SHORT, R.color.md_grey_800)
        }

        fun showToast(context: Context, message: String?, duration: Int) {
            show(context, message, duration, R.color.md_grey_800)
        }

        fun showToast(context: Context, message: String?, duration: Int, isSuccess: Boolean) {
            show(context, message, duration, if (isSuccess) R.color.md_green_500 else R.color.md_red_500)
        }

        private fun show(context: Context, message: String?, duration: Int, colorRes: Int) {
            val binding = CustomToastBinding.inflate(LayoutInflater.from(context))
            binding.text.text = message
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.white))
            // Padding and corner radius are converted from dp, so they keep the same physical size
            // on every screen density.
            val padding = DimensionUtil.dpToPx(context, 12f)
            binding.text.setPadding(padding, padding, padding, padding)
            binding.customToastContainer.background = GradientDrawable().apply {
                cornerRadius = DimensionUtil.dpToPx(context, 8f).toFloat()
                setColor(ContextCompat.getColor(context, colorRes))
            }
            Toast(context.applicationContext).apply {
                // FILL_HORIZONTAL stretches the toast across the screen, and the y offset lifts it
                // 64dp above the bottom.
                setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, DimensionUtil.dpToPx(context, 64f))
                this.duration = duration
                // The deprecated view setter is what puts the custom layout on screen.
                @Suppress("DEPRECATION")
                view = binding.root
            }.show()
        }
    }
}
