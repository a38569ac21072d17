/*
 * Shows and removes a tinted progress overlay inside an activity's android.R.id.content view.
 * showSyncProgress first clears any earlier overlay, then inflates, colours and sizes a new one
 * from firstLaunch and addTopMargin and inserts it. The hide functions find the overlay again by
 * its parent_root id or by child position. animateProgressLoader slides a view in, or slides it
 * out and then calls hideSyncProgress. The overlay's state lives only in the view hierarchy.
 */
package com.dalnobex.event.utils

import android.app.Activity
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.dalnobex.event.R
import com.rd.utils.DensityUtils

object SyncLoader {

    fun showSyncProgress(
        firstLaunch: Boolean,
        context: Activity,
        bgColor: Int,
        msg: String,
        addTopMargin: Boolean
    ) {

        // Clearing first keeps repeated calls from stacking overlays, though each hide call
        // removes at most one.
        hideSyncProgress(context, addTopMargin)

        val content = context.findViewById<View>(android.R.id.content) as ViewGroup

        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With a non-null root, inflate attaches into that root and returns the root. Because the
        // old overlay was just removed, the lookup is usually null and the fresh layout itself is
        // returned.
        val view = inflater.inflate(
            R.layout.sync_progress_layout,
            context.findViewById(R.id.parent_root)
        )

        val parentRoot = view.findViewById<ConstraintLayout>(R.id.parent_root)
        val status = view.findViewById<TextView>(com.dalnobex.dihad032019.R.id.text_status)
        val progressBar = view.findViewById<TSProgressBar>(com.dalnobex.dihad032019.R.id.progress_bar)
        val progressBar_hor = view.findViewById<ProgressBar>(R.id.progress_bar_hor)
        // An alpha of 180 out of 255 keeps about 71% opacity, so the screen behind stays faintly
        // visible.
        parentRoot?.setBackgroundColor(ColorUtils.setAlphaComponent(bgColor, 180));
        status?.text = msg
        progressBar.outerColor = Color.WHITE
        val progress_drawable: Drawable = progressBar_hor.progressDrawable
        setColorFilter(progress_drawable, Color.WHITE)

        // On first launch the overlay covers the full height; otherwise it takes only the height
        // its layout needs.
        val heightWeight =
            if (firstLaunch) {
                ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            }

        val param = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, heightWeight
        )
        val topMargin = if (addTopMargin) {
            24
        } else {
            0
        }
        // DensityUtils converts 24 dp to pixels, for example 72 px at density 3.0.
        param.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(topMargin),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0)
        )
        view.layoutParams = param
        // addView rejects a child that already has a parent, so a view returned attached to an old
        // root is detached first.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        // Index 0 places the compact overlay before the existing children so it is drawn beneath
        // them. The other cases append it so it is drawn on top.
        if (!addTopMargin && !firstLaunch) {
            content.addView(view, 0)
        } else {
            content.addView(view)
        }
        view.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })


    }


    fun _hideSyncProgress(context: AppCompatActivity, addTopMargin: Boolean) {
        val content = context.findViewById<View>(android.R.id.content) as ViewGroup
        // With one child or none, nothing is removed.
        if (content.childCount != 0 && content.childCount > 1) {
            if (addTopMargin) {
                // Removal mirrors the insert position used in showSyncProgress: the last child
                // when a top margin was used; otherwise the overlay is located by its layout id.
                content.removeViewAt(content.childCount - 1)
            } else {
                content.findViewById<View>(R.id.parent_root)?.let { content.removeView(it) }
            }
        }

    }

    fun hideSyncProgress(context: Activity, addTopMargin: Boolean) {
        val content = context.findViewById<View>(android.R.id.content) as ViewGroup
        // With one child or none, nothing is removed. Otherwise the first view with id parent_root
        // is looked up, and it is detached only if it is a direct child of content.
        if (content.childCount != 0 && content.childCount > 1) {
            content.findViewById<View>(R.id.parent_root)?.let { content.removeView(it) }
        } else {
            Log.d("HideSync", "")
        }
    }

    private fun setColorFilter(drawable: Drawable, color: Int) {
        // BlendModeColorFilter exists only from API 29, so older versions use a PorterDuff filter.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
    }

    fun animateProgressLoader(
        context: Activity,
        addTopMargin: Boolean,
        view: View,
        show: Boolean
    ) {
        if (show) {
            // The view starts 80 dp above its place and slides down over one second.
            val anim: Animation = TranslateAnimation(
                0f,
                0f,
                DimensionUtil.dpToPx2(context, -80f),
                0f
            )
            anim.duration = 1000
            view.startAnimation(anim)
        } else {

            val anim: Animation = TranslateAnimation(
                0f,
                0f,
                0f,
                DimensionUtil.dpToPx2(context, -80f)
            )
            anim.duration = 1000
            view.startAnimation(anim)
            // The overlay is removed only after the upward slide ends, not partway through it.
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    hideSyncProgress(context, addTopMargin)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }

    }
}
