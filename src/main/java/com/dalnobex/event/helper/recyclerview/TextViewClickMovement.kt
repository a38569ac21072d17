/*
 * Serves as a TextView's movement method. Every touch first goes to a GestureDetector that watches
 * for long presses. On finger-up, the touch point is mapped to a character offset, and the code
 * looks for a ClickableSpan there. A span found there is reported, clicked and the event consumed;
 * otherwise LinkMovementMethod handles the event as usual.
 */
package com.dalnobex.event.helper.recyclerview

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link handling of a text view that also tells the listener: a tap on a link opens it and reports
 * the link's address, a long press reports the view's text.
 */
class TextViewClickMovement(context: Context, private val listener: OnTextViewClicked) : LinkMovementMethod() {

    interface OnTextViewClicked {
        fun onLinkClicked(linkText: String)
        /**
         * The default does nothing, so listeners that only care about links need not override it.
         */
        fun onLongClick(text: String) {}
    }

    /**
     * Set on every touch, because the long-press callback gets no view and must know whose text to
     * report.
     */
    private var currentWidget: TextView? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            currentWidget?.let { listener.onLongClick(it.text.toString()) }
        }
    })

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        currentWidget = widget
        gestureDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // Turns view-relative touch coordinates into text layout coordinates by taking off the
            // padding and adding the scroll. Example: a tap at x=50 with 16 px left padding and no
            // scroll lands at x=34 in the layout.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            // Before the first layout pass there is no Layout to test against, so the event is
            // reported as not handled.
            val layout = widget.layout ?: return false
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            // When spans overlap at this offset, only the first one returned is used.
            val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            if (span != null) {
                // A URLSpan reports its URL; any other ClickableSpan reports the text it covers.
                listener.onLinkClicked(
                    (span as? URLSpan)?.url
                        ?: buffer.subSequence(buffer.getSpanStart(span), buffer.getSpanEnd(span)).toString()
                )
                span.onClick(widget)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
