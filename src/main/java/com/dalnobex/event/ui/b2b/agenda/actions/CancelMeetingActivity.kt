/*
 * Collects a trimmed, non-empty reason in one text field and hands it back to the caller together
 * with the status it was opened with. The heading sentence comes from the TITLE extra, the toolbar
 * is built in onApplyTheme, and the submit menu item drives validation. Pressing back returns
 * RESULT_CANCELED with an empty Intent, so the caller always gets a result.
 */
package com.dalnobex.event.ui.b2b.agenda.actions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityCancelMeetingBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.getTrimedText

/**
 * Asks for the reason of a meeting status change (reject, cancel, can't attend). The meeting
 * screen opens it with the sentence "TITLE" and the status "STATUS"; submit returns the reason
 * under "reason" and the status under "type_key_" with RESULT_OK.
 */
class CancelMeetingActivity : BaseAnimationActivity() {

    companion object {
        /**
         * Request code for callers that open this screen for a result; nothing in this class reads
         * it.
         */
        const val CANCEL_MEETING = 1666
        const val TITLE = "TITLE"
        const val STATUS = "STATUS"
        const val REASON = "reason"
        /**
         * STATUS and TYPE_KEY carry the same value: submit reads the status extra as a
         * Serializable and passes it on unchanged, so any Serializable status type survives the
         * round trip.
         */
        const val TYPE_KEY = "type_key_"
    }

    private lateinit var binding: ActivityCancelMeetingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancelMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.statusBarLightMode(this, false)
        // "Reason for rejection", "Reason for Cancel meeting", ...
        binding.lblRejection.text =
            String.format(getString(R.string.reason_for_rejection), intent.getStringExtra(TITLE) ?: "")
        ControlUtil.getInstance().removeError(binding.editComment)
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // The toolbar is built here rather than in onCreate, so it is themed from the edition
        // handed to onApplyTheme.
        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            getString(R.string.label_reason),
            true
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.item_submit) {
            submit()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun submit() {
        val reason = binding.editComment.getTrimedText()
        // getTrimedText strips surrounding whitespace, so a reason of only spaces counts as empty
        // and keeps the screen open with the error on tilAddress.
        if (reason.isEmpty()) {
            ControlUtil.getInstance().setTilError(binding.tilAddress, getString(R.string.cannot_be_empty))
            return
        }
        val result = Intent()
        result.putExtra(REASON, reason)
        result.putExtra(TYPE_KEY, intent.getSerializableExtra(STATUS))
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, Intent())
        super.onBackPressed()
    }
}
