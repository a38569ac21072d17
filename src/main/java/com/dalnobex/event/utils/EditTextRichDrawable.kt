/*
 * Wraps the edit text with a single text watcher that compares the text before and after each
 * change, and calls the registered DataClear listener only when a non-empty field becomes empty.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The search field of the list screens: a listener is told when the user empties it, so the full
 * list comes back.
 */
class EditTextRichDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.dalnobex.event.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface DataClear {
        fun onDataClear(isCleared: Boolean)
    }

    private var dataClear: DataClear? = null

    init {
        addTextChangedListener(object : TextWatcher {
            // Set before each change, so afterTextChanged can tell a clearing from a field that
            // was already empty.
            private var hadText = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                hadText = !s.isNullOrEmpty()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing into an empty field, or a change that leaves text, calls nothing; the
                // argument is always true.
                if (hadText && s.isNullOrEmpty()) dataClear?.onDataClear(true)
            }
        })
    }

    fun setDataClear(dataClear: DataClear?) {
        this.dataClear = dataClear
    }
}
