/*
 * Shows a centered, dimmed, full-width loading dialog built from the progress_hud layout, with an
 * optional message and a tinted progress bar. The companion's show builds and displays it and
 * returns the instance, which callers keep for setMessage, dismiss or hideProgress.
 * MyDrawableCompat picks the tinting call by platform level. hideProgress checks the hosting
 * activity before dismissing.
 */
package com.dalnobex.event.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog

import com.dalnobex.event.R

class ProgressHUD private constructor(context: Context, theme: Int) :
    AppCompatDialog(context, theme) {

    /**
     * Only a non-empty message changes anything; null or empty leaves the current text and
     * visibility as they are. VISIBLE is set because show hides the view when opened without a
     * message.
     */
    fun setMessage(message: CharSequence?) {
        if (message != null && message.isNotEmpty()) {
            findViewById<View>(R.id.message)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.message)!!.text = message
            findViewById<TextView>(R.id.message)!!.invalidate()
        }
    }

    object MyDrawableCompat {
        fun setColorFilter(drawable: Drawable, color: Int) {
            // From Q on, SRC_ATOP paints the color over the drawable's opaque pixels; older levels
            // use MULTIPLY, which multiplies it with the existing colors, so the two paths need
            // not look the same.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
        }

    }



    companion object {
        /**
         * for show the ProgressDailogue
         * @param context current Activity
         * @param message loading message
         * @param touchOutSide can cancel on touch outside true/false
         * @param cancelable can cancel true/false
         * @param color tint of the progress bar
         * @return dialog
         */
        fun show(
            context: Context,
            message: CharSequence?,
            touchOutSide: Boolean,
            cancelable: Boolean,
            color: Int
        ): ProgressHUD {

            val dialog = ProgressHUD(context, R.style.ProgressHUD);

            dialog.setTitle("")
            dialog.setContentView(R.layout.progress_hud)
            // If the layout has no view with this id, progressBar is null and the tint is skipped.
            val progressBar = dialog.findViewById<ProgressBar>(com.dalnobex.dihad032019.R.id.progress_bar)
            if (progressBar != null)
                MyDrawableCompat.setColorFilter(progressBar.indeterminateDrawable, color)
            // A null or empty message hides the text view as GONE, so it takes no space.
            if (message == null || message.isEmpty()) {
                dialog.findViewById<View>(R.id.message)!!.visibility = View.GONE
            } else {
                dialog.findViewById<TextView>(R.id.message)!!.text = message
            }
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(touchOutSide)
            dialog.window!!.attributes.gravity = Gravity.CENTER
            val lp = dialog.window!!.attributes
            lp.dimAmount = 0.2f
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back to the window is what applies the full width, content
            // height and dim amount.
            dialog.window?.attributes = lp
            dialog.window?.addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
            );
            // Any exception from show is discarded, so the dialog is returned even if it never
            // appeared.
            try {
                dialog.show()

            } catch (e: Exception) {

            }
            return dialog
        }

        /**
         * for dismiss the dialogue
         * @param dialogue ProgressDailogue
         * @return dialog
         */
        fun dismiss(dialogue: ProgressHUD?): ProgressHUD? {
            // A null or already hidden dialog is left untouched; the same reference is always
            // returned.
            if (dialogue != null && dialogue.isShowing) {
                dialogue.dismiss()
            }

            return dialogue
        }

        @SuppressLint("ObsoleteSdkInt")
        fun hideProgress(dialogue: ProgressHUD) {
            if (dialogue.isShowing) {
                val baseContext = (dialogue.context as ContextWrapper).baseContext
                if (baseContext is AppCompatActivity) {
                    // isDestroyed exists only from API 17, so older levels check isFinishing
                    // alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (!baseContext.isFinishing && !baseContext.isDestroyed) {
                            dismissWithTryCatch(dialogue)
                        }
                    } else if (!baseContext.isFinishing) {
                        dismissWithTryCatch(dialogue)
                    }
                } else {
                    // Contexts that are not an AppCompatActivity are dismissed directly, without
                    // catching errors.
                    dialogue.dismiss()
                }
            }
        }

        private fun dismissWithTryCatch(dialog: ProgressHUD) {
            try {
                dialog.dismiss()
            } catch (ignored: Exception) {
            }

        }


    }

}
