package com.dalnobex.event.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout

/** Set-up of lists and of the error marks of input fields, the same way on every screen. */
class ControlUtil private constructor() {

    /** A linear list; isScrollable off lets an enclosing scroll view do the scrolling. */
    @JvmOverloads
    fun setUpLinearRecyclerView(
        recyclerView: RecyclerView,
        orientation: Int = RecyclerView.VERTICAL,
        isScrollable: Boolean = true,
        hasFixedSize: Boolean = false
    ) {
        // reverseLayout is false, so the first item sits at the top or start.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.isNestedScrollingEnabled = isScrollable
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    /**
     * A vertical list with only the scroll choice; the generated overloads take orientation first,
     * so they cannot express this call.
     */
    fun setUpLinearRecyclerView(recyclerView: RecyclerView, isScrollable: Boolean) {
        setUpLinearRecyclerView(recyclerView, RecyclerView.VERTICAL, isScrollable)
    }

    /** A linear list that keeps no off-screen rows, so every row is bound afresh. */
    fun setUpLinearRecyclerViewNoCached(recyclerView: RecyclerView, orientation: Int, isScrollable: Boolean) {
        setUpLinearRecyclerView(recyclerView, orientation, isScrollable)
        // With a cache of 0, a row that leaves the screen goes straight to the recycled pool and
        // is bound again when it comes back.
        recyclerView.setItemViewCacheSize(0)
    }

    /** A linear list with a line after every row. */
    fun setUpRecyclerViewDivider(recyclerView: RecyclerView, orientation: Int) {
        // isScrollable stays at its default of true here.
        setUpLinearRecyclerView(recyclerView, orientation)
        // Fully qualified because this package has its own class of the same name; this one draws
        // a line after every row, the last one too.
        recyclerView.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(recyclerView.context, orientation))
    }

    /** A linear list with a line between rows only. */
    fun setUpRecyclerViewDividerOnlyItems(recyclerView: RecyclerView, orientation: Int) {
        setUpLinearRecyclerView(recyclerView, orientation)
        recyclerView.addItemDecoration(DividerItemDecorator(recyclerView.context))
    }

    /** Marks the field with the error (null clears it) and moves the focus to it. */
    fun setEditError(editText: EditText, error: String?) {
        editText.error = error
        // Only a set error takes the focus; clearing one leaves the focus where it is.
        if (error != null) editText.requestFocus()
    }

    /**
     * The same for a TextInputLayout, which shows the error under the field.
     */
    fun setTilError(textInputLayout: TextInputLayout, error: String?) {
        textInputLayout.error = error
        if (error != null) textInputLayout.requestFocus()
    }

    /**
     * Marks or clears the error without moving the focus.
     */
    fun setTilErrorWithOutFocus(textInputLayout: TextInputLayout, error: String?) {
        textInputLayout.error = error
    }

    /** Clears the field's error mark as soon as the user changes its text. */
    fun removeError(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change of the text, including one made by setText.
                editText.error = null
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    companion object {
        /**
         * Created once when the companion is loaded; the class holds no state, so every screen
         * shares this instance.
         */
        private val instance = ControlUtil()

        @JvmStatic
        fun getInstance(): ControlUtil = instance
    }
}
