/*
 * Opens a dialog listing the entries of the gender string array. A tap writes the chosen label
 * into the activity's editGender field and clears that field's error. The text field passed to the
 * constructor only supplies the resources and context.
 */
package com.dalnobex.event.ui.profile.edit

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyAppCompatEditText
import com.dalnobex.event.utils.ControlUtil

internal class GenderPickerClickListener(private val text: MyAppCompatEditText, private val activity: EditProfileActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val genderList = text.resources.getStringArray(R.array.gender)
        val dialog = AlertDialog.Builder(activity).setTitle(text.context.getString(R.string.select_a_gender)).setItems(genderList) { dialogInterface, which ->
            activity.editGender.setText(genderList[which])
            // A valid choice has now been made, so any earlier error shown on the gender field is
            // removed.
            ControlUtil.getInstance().setEditError(activity.editGender, null)
        }.create()
        dialog.show()
    }
}
