package com.dalnobex.event.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.dalnobex.event.R

/**
 * A full-screen popup filled from popup_layout, anchored to the window of the given view.
 */
class PopUpClass {

    //PopupWindow display method
    fun showPopupWindow(view: View) {

        //Create a View object yourself through inflater
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView =
            inflater!!.inflate(R.layout.popup_layout, null)

        //Specify the length and width through constants
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        // MATCH_PARENT in both directions makes the popup cover the whole screen.
        val height = LinearLayout.LayoutParams.MATCH_PARENT

        //Make Inactive Items Outside Of PopupWindow
        val focusable = true

        //Create a window with our parameters
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        //Set the location of the window on the screen
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)

        //Initialize the elements of our window, install the handler

        val title = popupView.findViewById<TextView>(R.id.titleText)
        title.text = "Jordan Blake"
        val buttonPopup = popupView.findViewById<Button>(R.id.messageButton)
        // The button only shows a toast and does not close the popup.
        buttonPopup.setOnClickListener {
            Toast.makeText(view.context, "Wow, popup action button", Toast.LENGTH_SHORT).show()
        }

        //Handler for clicking on the inactive zone of the window
        popupView.setOnTouchListener { v, event -> //Close the window when clicked
            popupWindow.dismiss()
            true
        }
    }


}
