package com.dalnobex.event.utils

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalnobex.event.R
import com.dalnobex.event.databinding.LayoutMeetingCreatedDialogBinding
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity

/** A toast styled as a success or a failure. */
fun Context.customToast(message: String?, duration: Int = Toast.LENGTH_SHORT, isSuccess: Boolean) {
    // The duration defaults to a short toast.
    CustomToast.showToast(this, message, duration, isSuccess)
}

@JvmName("customToastIn")
fun customToast(context: Context, message: String?, duration: Int, isSuccess: Boolean) {
    context.customToast(message, duration, isSuccess)
}

/** Shows a message in the app's message dialog; OK closes it. */
fun AppCompatActivity.loadGeneralMessageDialog(messageType: MessageType, title: String?, message: String) {
    val dialog = GeneralMessageDialog.newInstance(messageType, title, message)
    // OK only closes the dialog; nothing else is done on it.
    dialog.iDialogClickCallBack = object : GeneralMessageDialog.IDialogClickCallBack {
        override fun onDialogButtonClicked(dialog: DialogFragment) {
            dialog.dismiss()
        }
    }
    // The class name is the tag, so every dialog shown this way has the same tag.
    dialog.show(supportFragmentManager, GeneralMessageDialog::class.java.simpleName)
}

/** Shows a long text (a description) in full in the app's message dialog. */
fun Fragment.loadGeneralMessageDialog(message: String?) {
    (requireActivity() as AppCompatActivity)
        .loadGeneralMessageDialog(MessageType.INFORMATION, getString(R.string.info), message ?: "")
}

/**
 * Tells the user that the meeting was created (layout layout_meeting_created_dialog); OK closes
 * the dialog and has the meeting list reloaded.
 */
fun loadMeetingSuccess(
    activity: AppCompatActivity,
    message: SpannableString,
    reloadListener: PeopleDetailActivity.ReloadMeetingListingApi
) {
    val binding = LayoutMeetingCreatedDialogBinding.inflate(activity.layoutInflater)
    val dialog = Dialog(activity, R.style.DialogFragment)
    dialog.setContentView(binding.root)
    // Back and outside taps do nothing, so OK is the only way out and the reload always follows.
    dialog.setCancelable(false)
    binding.textErrorMessage.text = message
    binding.btnOk.setOnClickListener {
        // The dialog closes before the reload starts.
        dialog.dismiss()
        reloadListener.reloadApi()
    }
    dialog.show()
    // After show(): full screen width, as tall as its content.
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
