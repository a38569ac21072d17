/*
 * Helpers that build drawables in code or restyle the drawables a view already has. Many methods
 * branch on API level: ripple, layer and gradient backgrounds get colour, stroke or corner radius,
 * and other shapes pass through untouched. Layers are found by the ids R.id.buttonColor,
 * R.id.btnStroke and android.R.id.mask, and those casts expect gradient layers. Most methods call
 * mutate() before changing a drawable, so the change stays on that one view and does not reach
 * other drawables loaded from the same resource. Solid tinting goes through the private
 * setColorFilter.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.dalnobex.event.R
import com.rd.utils.DensityUtils

object DrawableUtil {
    private val TAG = "DrawableUtil"

    @JvmStatic
    fun drawTextToBitmap(
        mContext: Context,
        resourceId: Int,
        mText: String
    ): Bitmap? {
        // Any exception inside the block gives null. One case: decodeResource returns null for a
        // resource it can't decode, and reading its config then throws.
        return try {
            val resources = mContext.resources
            val scale = resources.displayMetrics.density
            var bitmap = BitmapFactory.decodeResource(resources, resourceId)
            // Decoded resources may be immutable, and Canvas needs a mutable bitmap, so the pixels
            // are copied into a mutable one.
            val bitmapConfig = bitmap.config
            // set default bitmap config if none
            bitmap = bitmap.copy(bitmapConfig ?: Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(bitmap)
            // new antialiased Paint
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // text color - #6E6E6E
            paint.color = Color.rgb(110, 110, 110)
            // text size in pixels
            paint.textSize = (12 * scale).toInt().toFloat()
            // text shadow
            paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY)
            // draw text to the Canvas
            val bounds = Rect()
            // Fills bounds with the measured size of the text, which the offsets below use.
            paint.getTextBounds(mText, 0, mText.length, bounds)
            // Integer division from the bitmap and text sizes, and the result is then multiplied
            // by density. For a 300x150 bitmap and 60x20 text at density 2: x = 240 / 6 = 40, y =
            // 170 / 5 = 34, so the baseline is drawn at (80, 68).
            val x = (bitmap.width - bounds.width()) / 6
            val y = (bitmap.height + bounds.height()) / 5
            canvas.drawText(
                mText,
                x * scale,
                y * scale,
                paint
            )
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getAttributeDrawable(context: Context, attributeId: Int): Drawable? {
        val out = TypedValue()
        // With resolveRefs set to true, a reference-valued attribute ends with its final resource
        // id in out.resourceId.
        context.theme.resolveAttribute(attributeId, out, true)
        val resourceId = out.resourceId

        return try {
            // If the id does not name a drawable, Resources.NotFoundException is thrown; it is
            // logged below and turned into null.
            ContextCompat.getDrawable(context, resourceId)
        } catch (e: Resources.NotFoundException) {
            Log.w(TAG, "Not found drawable resource by id: $resourceId")
            null
        }
    }

    @JvmStatic
    fun applyDrawableColor(
        drawable: Drawable?,
        color: Int
    ): Drawable? {
        if (drawable == null) return null
        // Only GradientDrawable is recoloured. A null input or any other type returns null, so
        // callers can't use the result as a fallback drawable.
        return if (drawable is GradientDrawable) {
            val gradientDrawable = (drawable.mutate() as GradientDrawable)
            gradientDrawable.setColor(color)
            gradientDrawable
        } else {
            null
        }
    }

    @JvmStatic
    fun getCircleDrawable(color: Int): Drawable {
        //Tạo một layer có hình dạng chính là một Drawable + 1 gradient
        val core = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(color)
        )
        // setColor on the next line replaces the one-colour gradient with a solid fill, so the
        // result is a solid oval.
        core.shape = GradientDrawable.OVAL //.OVAL/.RING/.LINE/.RECTANGLE

        core.setColor(color) //Drawable chính là gradient
        return core
    }

    @JvmStatic
    fun getOutlineDrawable(context: Context, enabled: Boolean): Drawable? {
        // The enabled state picks the darker grey border.
        val borderColor = if (enabled) {
            ContextCompat.getColor(context, R.color.md_grey_800)
        } else {
            ContextCompat.getColor(context, R.color.md_grey_400)
        }
        var drawable = ContextCompat.getDrawable(context, R.drawable.login_button_shape)
        // A resource that isn't a GradientDrawable is returned as loaded, with no border or fill
        // changes.
        if (drawable is GradientDrawable) {
            drawable = (drawable.mutate() as GradientDrawable)
            // The stroke is 1 px, not 1 dp, and the fill is transparent.
            drawable.setStroke(1, borderColor)
            drawable.setColor(Color.TRANSPARENT)
        }
        return drawable
    }

    @JvmStatic
    fun setButtonFilledDrawable(button: AppCompatButton, color: Int): Drawable {
        var buttonBackgroundDrawable = button.background

        // From Lollipop on, the background must be a RippleDrawable or a LayerDrawable; any other
        // type makes the cast below throw ClassCastException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (buttonBackgroundDrawable is RippleDrawable) {
                val rippleDrawable =
                    buttonBackgroundDrawable.mutate() as RippleDrawable

                // The layer with id buttonColor gets the colour filter, and the ripple takes the
                // same colour, so the ripple flash matches the fill.
                val btnColor = rippleDrawable.findDrawableByLayerId(R.id.buttonColor)
                setColorFilter(btnColor, color)
                rippleDrawable.setColor(ColorStateList.valueOf(color))

                buttonBackgroundDrawable = rippleDrawable
            } else {
                buttonBackgroundDrawable =
                    buttonBackgroundDrawable.mutate() as LayerDrawable

                setColorFilter(buttonBackgroundDrawable, color)
            }
        } else {
            // Before Lollipop, only a GradientDrawable is changed: stroke (1 px) and fill both get
            // the colour. Any other background is returned unchanged.
            if (buttonBackgroundDrawable is GradientDrawable) {
                buttonBackgroundDrawable = (buttonBackgroundDrawable.mutate() as GradientDrawable)
                buttonBackgroundDrawable.setStroke(1, color)
                buttonBackgroundDrawable.setColor(color)
            }
        }

        return buttonBackgroundDrawable
    }

    @JvmStatic
    fun setFilledColor(drawable: Drawable, color: Int) {
        // This is the same branching as setButtonFilledDrawable, applied to a given drawable with
        // no return value. The caller sees the change through the drawable it passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (drawable is RippleDrawable) {
                val rippleDrawable =
                    drawable.mutate() as RippleDrawable

                val shapeDrawable = rippleDrawable.findDrawableByLayerId(R.id.buttonColor)
                setColorFilter(shapeDrawable, color)
                rippleDrawable.setColor(ColorStateList.valueOf(color))
            } else {
                val layerDrawable = drawable.mutate() as LayerDrawable

                setColorFilter(layerDrawable, color)
            }
        } else {
            if (drawable is GradientDrawable) {
                val gradientDrawable = drawable.mutate() as GradientDrawable
                gradientDrawable.setStroke(1, color)
                gradientDrawable.setColor(color)
            }
        }
    }

    @JvmStatic
    fun setTextFilledDrawable(button: TextView, color: Int): Drawable {
        // Logs the current background before it is changed.
        Log.d(TAG, "setTextFilledDrawable: ${button.background}")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val drawable = button.background
            if (drawable is RippleDrawable) {
                val rippleDrawable = drawable.mutate() as RippleDrawable

                val btnColor = rippleDrawable.findDrawableByLayerId(R.id.buttonColor)
                setColorFilter(btnColor, color)
                rippleDrawable.setColor(ColorStateList.valueOf(color))
                rippleDrawable
            } else {
                // Here too, from Lollipop on, a background that isn't a RippleDrawable must be a
                // LayerDrawable, or the cast throws.
                val layerDrawable = drawable.mutate() as LayerDrawable
                setColorFilter(layerDrawable, color)
                layerDrawable
            }
        } else {
            var buttonBackgroundDrawable = button.background
            if (buttonBackgroundDrawable is GradientDrawable) {
                buttonBackgroundDrawable = (buttonBackgroundDrawable.mutate() as GradientDrawable)
                buttonBackgroundDrawable.setStroke(1, color)
                buttonBackgroundDrawable.setColor(color)
            }
            buttonBackgroundDrawable
        }
    }

    fun changeDrawableColor(
        textView: TextView,
        color: Int,
        alpha: Float = 0.25f,
    ): Drawable? {
        // Only a GradientDrawable background is changed, and its fill becomes white passed through
        // ColorUtil.adjustAlpha with the given alpha (0.25 by default). Other backgrounds are
        // returned as they are.
        var drawable = textView.background
        if (drawable is GradientDrawable) {
            drawable = (drawable.mutate() as GradientDrawable)
            drawable.setColor(ColorUtil.adjustAlpha(Color.WHITE, alpha))
        }
        return drawable
    }

    @JvmStatic
    fun setButtonFilledDrawable(
        button: AppCompatButton,
        color: Int,
        radius: Float
    ): Drawable {
        var buttonBackgroundDrawable = button.background

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (buttonBackgroundDrawable is RippleDrawable) {
                val rippleDrawable =
                    buttonBackgroundDrawable.mutate() as RippleDrawable

                // This overload also casts the buttonColor layer to GradientDrawable so it can set
                // the corner radius. The radius is passed straight to cornerRadius, so it is in
                // pixels.
                val shapeDrawable =
                    rippleDrawable.findDrawableByLayerId(R.id.buttonColor) as GradientDrawable
                setColorFilter(shapeDrawable, color)
                rippleDrawable.setColor(ColorStateList.valueOf(color))
                shapeDrawable.cornerRadius = radius
                buttonBackgroundDrawable = rippleDrawable
            } else {
                buttonBackgroundDrawable =
                    buttonBackgroundDrawable.mutate() as LayerDrawable

                setColorFilter(buttonBackgroundDrawable, color)
            }
        } else {
            if (buttonBackgroundDrawable is GradientDrawable) {
                buttonBackgroundDrawable = (buttonBackgroundDrawable.mutate() as GradientDrawable)
                buttonBackgroundDrawable.setStroke(1, color)
                buttonBackgroundDrawable.setColor(color)
            }
        }

        return buttonBackgroundDrawable
    }

    @JvmStatic
    fun applyRadius(
        button: AppCompatButton,
        radius: Float
    ): Drawable {
        var buttonBackgroundDrawable = button.background

        // Only the ripple branch changes anything. The other branches just mutate the background
        // and return it, with no radius applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (buttonBackgroundDrawable is RippleDrawable) {
                val rippleDrawable =
                    buttonBackgroundDrawable.mutate() as RippleDrawable

                val shapeDrawable =
                    rippleDrawable.findDrawableByLayerId(R.id.buttonColor) as GradientDrawable

                // Both the visible layer and the ripple mask get the same radius, so the ripple is
                // clipped to the rounded shape. Both layers must be GradientDrawables, or the
                // casts throw.
                val maskDrawable =
                    rippleDrawable.findDrawableByLayerId(android.R.id.mask) as GradientDrawable


                shapeDrawable.cornerRadius = radius
                maskDrawable.cornerRadius = radius

                buttonBackgroundDrawable = rippleDrawable
            } else {
                buttonBackgroundDrawable =
                    buttonBackgroundDrawable.mutate() as LayerDrawable
            }
        } else {
            if (buttonBackgroundDrawable is GradientDrawable) {
                buttonBackgroundDrawable = (buttonBackgroundDrawable.mutate() as GradientDrawable)
            }
        }

        return buttonBackgroundDrawable
    }


    @JvmStatic
    fun setButtonStrokeDrawable(
        button: AppCompatButton,
        color: Int,
        cornerRadius: Float = -1f
    ): Drawable {
        // A cornerRadius of -1 (the default) leaves the corners alone. Any other value is read as
        // dp and converted with DimensionUtil.dpToPx.
        var buttonBackgroundDrawable = button.background

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (buttonBackgroundDrawable is RippleDrawable) {
                val rippleDrawable =
                    buttonBackgroundDrawable.mutate() as RippleDrawable

                val shapeDrawable =
                    rippleDrawable.findDrawableByLayerId(R.id.btnStroke) as GradientDrawable
                // The stroke is 1 dp wide, converted through DensityUtils.dpToPx, unlike the 1 px
                // strokes in the fill helpers.
                shapeDrawable.setStroke(DensityUtils.dpToPx(1), color)
                if (cornerRadius != -1f) {
                    val shape = rippleDrawable.findDrawableByLayerId(android.R.id.mask)
                    // The radius is applied only when the mask layer is a GradientDrawable, and
                    // then to both the stroke layer and the mask.
                    if (shape is GradientDrawable) {
                        shapeDrawable.cornerRadius = DimensionUtil.dpToPx(cornerRadius)
                        shape.cornerRadius = DimensionUtil.dpToPx(cornerRadius)
                    }
                }

                buttonBackgroundDrawable = rippleDrawable
            } else {
                buttonBackgroundDrawable =
                    buttonBackgroundDrawable.mutate() as LayerDrawable

                // A plain layer background is tinted as a whole, not stroked.
                setColorFilter(buttonBackgroundDrawable, color)
            }
        } else {
            if (buttonBackgroundDrawable is GradientDrawable) {
                buttonBackgroundDrawable = (buttonBackgroundDrawable.mutate() as GradientDrawable)
                buttonBackgroundDrawable.setStroke(DensityUtils.dpToPx(1), color)
                // Below Lollipop the fill is set to the stroke colour too, so the shape appears
                // solid.
                buttonBackgroundDrawable.setColor(color)
            }
        }

        return buttonBackgroundDrawable
    }


    @JvmStatic
    fun setButtonStrokeDrawable(
        button: Drawable,
        color: Int,
        cornerRadius: Float = -1f
    ): Drawable {
        // This is the same logic as the AppCompatButton overload, but it takes the drawable
        // directly. It returns the changed drawable, or the input itself when a pre-Lollipop
        // drawable isn't a GradientDrawable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (button is RippleDrawable) {
                val rippleDrawable =
                    button.mutate() as RippleDrawable

                val shapeDrawable =
                    rippleDrawable.findDrawableByLayerId(R.id.btnStroke) as GradientDrawable
                shapeDrawable.setStroke(DensityUtils.dpToPx(1), color)
                if (cornerRadius != -1f) {
                    val shape = rippleDrawable.findDrawableByLayerId(android.R.id.mask)
                    if (shape is GradientDrawable) {
                        shapeDrawable.cornerRadius = DimensionUtil.dpToPx(cornerRadius)
                        shape.cornerRadius = DimensionUtil.dpToPx(cornerRadius)
                    }
                }

                rippleDrawable
            } else {
                val layerDrawable = button.mutate() as LayerDrawable
                setColorFilter(layerDrawable, color)
                layerDrawable
            }
        } else {
            if (button is GradientDrawable) {
                val gradientDrawable = (button.mutate() as GradientDrawable)
                gradientDrawable.setStroke(DensityUtils.dpToPx(1), color)
                gradientDrawable.setColor(color)
                gradientDrawable
            } else {
                button
            }
        }
    }


    @JvmStatic
    fun applyRadius(drawable: Drawable, cornerRadius: Float = 0f): Boolean? {
        // Returns true when a radius was applied and false otherwise; it never returns null. The
        // radius is set directly, so it is in pixels.
        if (drawable is GradientDrawable) {
            val gradientDrawable = (drawable.mutate() as GradientDrawable)
            gradientDrawable.setCornerRadius(cornerRadius)
            return true
        }
        return false
    }

    /**
     * This overload has no radius handling; it only sets the 1 dp stroke colour on the btnStroke
     * layer.
     */
    @JvmStatic
    fun setButtonStrokeDrawable(button: TextView, color: Int): Drawable {
        var buttonBackgroundDrawable = button.background

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (buttonBackgroundDrawable is RippleDrawable) {
                val rippleDrawable =
                    buttonBackgroundDrawable.mutate() as RippleDrawable

                val shapeDrawable =
                    rippleDrawable.findDrawableByLayerId(R.id.btnStroke) as GradientDrawable
                shapeDrawable.setStroke(DensityUtils.dpToPx(1), color)

                buttonBackgroundDrawable = rippleDrawable
            } else {
                buttonBackgroundDrawable =
                    buttonBackgroundDrawable.mutate() as LayerDrawable

                setColorFilter(buttonBackgroundDrawable, color)
            }
        } else {
            if (buttonBackgroundDrawable is GradientDrawable) {
                buttonBackgroundDrawable = (buttonBackgroundDrawable.mutate() as GradientDrawable)
                buttonBackgroundDrawable.setStroke(DensityUtils.dpToPx(1), color)
                buttonBackgroundDrawable.setColor(color)
            }
        }

        return buttonBackgroundDrawable
    }

    private fun setColorFilter(drawable: Drawable, color: Int) {
        // From Q on, BlendMode.SRC_IN is used; before that, PorterDuff SRC_ATOP. With an opaque
        // colour both paint the colour wherever the drawable has coverage and keep the drawable's
        // alpha. They differ only for translucent colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    @JvmStatic
    private fun applyBitmapDrawableColor(
        drawable: Drawable?,
        color: Int
    ): Drawable? {
        if (drawable == null) return null
        // Only a BitmapDrawable is tinted, always with SRC_ATOP; any other type or null returns
        // null.
        return if (drawable is BitmapDrawable) {
            val bitmapDrawable = (drawable.mutate() as BitmapDrawable)
            bitmapDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            bitmapDrawable
        } else {
            null
        }
    }

    @JvmStatic
    fun getShapeDrawable(radius: Float, color: Int): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // Eight values are x/y radius pairs for top-left, top-right, bottom-right and bottom-left,
        // so every corner gets the same radius.
        shape.cornerRadii =
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)

        shape.setColor(color)
        return shape
    }

    @JvmStatic
    fun setDrawableSolidColor(background: Drawable, color: Int) {
        // This does not call mutate(), so a drawable that shares state with others changes them
        // too. Types other than these three are left unchanged.
        if (background is ShapeDrawable) {
            val paint = background.paint
            paint.color = color
        } else if (background is GradientDrawable) {
            background.setColor(color)
        } else if (background is ColorDrawable) {
            background.color = color
        }
    }

    @JvmStatic
    fun getShapeDrawable(
        radius: Float,
        fillColor: Int,
        strokeWidth: Int,
        strokeColor: Int
    ): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii =
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        shape.setColor(fillColor)
        // The stroke is set only when this condition on strokeColor holds; otherwise the shape has
        // fill and corners only.
        if (strokeColor <= 0) shape.setStroke(strokeWidth, strokeColor)
        return shape
    }

    @JvmStatic
    fun getStrokeDrawable(strokeWidth: Int, color: Int): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // -1 as an ARGB int has every bit set, which is opaque white, so the rectangle is white
        // with a coloured border.
        shape.setColor(-1)
        shape.setStroke(strokeWidth, color)

        return shape
    }

    @JvmStatic
    fun getRotateDrawable(d: Drawable, angle: Int): Drawable {
        // The wrapped drawable becomes the only layer, so the LayerDrawable passes bounds and
        // state on to it and draws it rotated.
        return object : LayerDrawable(arrayOf(d)) {
            override fun draw(canvas: Canvas) {
                canvas.save()
                // rotate around the center of the wrapped drawable
                canvas.rotate(
                    angle.toFloat(),
                    d.bounds.width() / 2f, d.bounds.height() / 2f
                )
                super.draw(canvas)
                // Restoring undoes the rotation, so nothing drawn after this is rotated.
                canvas.restore()
            }
        }
    }

    @JvmStatic
    private fun getRoundProgressDrawable(pickColor: Int): Drawable {
        // One oval shape shared by all layers
        val ovalShape: Shape = OvalShape()

        // Background
        val bgShape = ShapeDrawable(ovalShape)
        // Grey track colour for the unfilled part of the circle.
        bgShape.paint.color = Color.parseColor("#E0E0E0")

        // Progress
        val proShape = ShapeDrawable(ovalShape)
        proShape.paint.color = pickColor

        // Second Progress
        val secProShape = ShapeDrawable(ovalShape)
        secProShape.paint.color = pickColor

        // clip from the bottom, vertically
        val progress = ClipDrawable(proShape, Gravity.BOTTOM, ClipDrawable.VERTICAL)
        val secondProgress = ClipDrawable(secProShape, Gravity.BOTTOM, ClipDrawable.VERTICAL)

        val progressDrawable =
            LayerDrawable(arrayOf<Drawable>(bgShape, secondProgress, progress))
        // ProgressBar finds its layers by these ids and sets the level of the progress and
        // secondaryProgress layers. Layer order puts progress on top, then secondary progress,
        // then the background.
        progressDrawable.setId(0, android.R.id.background)
        progressDrawable.setId(1, android.R.id.secondaryProgress)
        progressDrawable.setId(2, android.R.id.progress)
        return progressDrawable
    }

    fun setCompoundDrawable(textView: TextView, primaryColor: Int) {
        // compoundDrawables always holds four slots (start, top, end, bottom), with null where
        // nothing is set.
        if (textView.compoundDrawables.isNotEmpty()) {
            for (drawable in textView.compoundDrawables) {
                if (drawable is GradientDrawable) {
                    drawable.setColor(primaryColor)
                    // Each GradientDrawable found is recoloured without mutate() and put in the
                    // left slot, and the other three slots are cleared. If several match, the last
                    // one found stays.
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }

    fun getPressedColorRippleDrawable(normalColor: Int, pressedColor: Int): RippleDrawable? {
        // Content is a ColorDrawable of the normal colour, and there is no mask, so the ripple is
        // clipped to the content, which fills its whole bounds.
        return RippleDrawable(
            getPressedColorSelector(normalColor, pressedColor),
            getColorDrawableFromColor(normalColor),
            null
        )
    }

    private fun getPressedColorSelector(normalColor: Int, pressedColor: Int): ColorStateList {
        // ColorStateList uses the first state set that matches, and an empty set matches any
        // state. Keeping it last makes it the default: a pressed view gets pressedColor, and an
        // idle view falls through to normalColor.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_activated),
                intArrayOf()
            ),
            intArrayOf(pressedColor, pressedColor, pressedColor, normalColor)
        )
    }

    private fun getColorDrawableFromColor(color: Int): ColorDrawable {
        return ColorDrawable(color)
    }

    /**
     * Builds a StateListDrawable with the R.drawable.mc_select_timing drawable under the single
     * state set added below.
     */
    private fun setAppCompatCheckBoxState(context: Context): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_checked,
                -android.R.attr.state_checked
            ), ContextCompat.getDrawable(context, R.drawable.mc_select_timing)
        )

        return stateListDrawable
    }

}
