package com.dalnobex.event.ui.leads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityQrScannerBinding
import com.dalnobex.event.ui.base.BaseActivity

/**
 * Stands in for the camera badge scanner: the camera is a device this build cannot drive, so the
 * frame that would hold the camera preview holds a field for the code a scan reads off the badge.
 * Confirming the code hands it back the way a scan does: RESULT_OK with the code under
 * "registration_id".
 */
class QRScannerActivity : BaseActivity() {

    private lateinit var binding: ActivityQrScannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar(binding.toolbar)
        binding.toolbarTitle.text = getString(R.string.scan_badge)

        // Single line with a Done action, so confirming the field sends IME_ACTION_DONE.
        val codeField = EditText(this)
        codeField.hint = getString(R.string.scan_qr_code)
        codeField.inputType = InputType.TYPE_CLASS_TEXT
        codeField.imeOptions = EditorInfo.IME_ACTION_DONE
        codeField.isSingleLine = true
        binding.frameContainer.addView(codeField)
        codeField.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            // Surrounding whitespace is trimmed before the code is checked.
            onCodeScanned(v.text.toString().trim())
            true
        }
    }

    private fun onCodeScanned(code: String) {
        // An empty code keeps the screen open and sets no result.
        if (code.isEmpty()) return
        // The caller reads RESULT_OK and the code under "registration_id".
        setResult(Activity.RESULT_OK, Intent().putExtra("registration_id", code))
        finish()
    }
}
