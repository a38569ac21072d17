/*
 * Shows the About screen: an app logo read from the bundled assets, a version line and a themed
 * toolbar, plus a route to the open-source licence list. onCreate requests edition details twice,
 * first for the active edition id from preferences and then for selectedAppEditionId. onApplyTheme
 * calls super first and then builds the toolbar. showDialog shows an OverrideErrorDialog whose
 * callbacks only dismiss it.
 */
package com.dalnobex.event.ui.about

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.dalnobex.event.R
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.utils.getImageUrl
import com.dalnobex.event.utils.loadImage
import com.dalnobex.event.utils.OverrideErrorDialog

import java.util.Locale

class AboutActivity : BaseAnimationActivity() {
    private var childUrl: String? = null
    var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarLightMode(this, false)
        setContentView(R.layout.activity_about)
        getAppEditionDetail(getAppPreferenceManager().activeAppEditionId)
        // The name returned by getImageUrl is appended to the assets images path, so it must be a
        // file name relative to that folder.
        val img: String = getImageUrl(this, "images", "icon_header")
        val logo = "file:///android_asset/images/$img"
        loadImage(this, logo, findViewById<AppCompatImageView>(R.id.img_logo))
        // Locale.ENGLISH keeps the formatting independent of the device locale; the version string
        // itself is fixed in code.
        findViewById<AppCompatTextView>(R.id.text_version).text =
            String.format(Locale.ENGLISH, getString(R.string.version_text), "1.1.3")
        getAppEditionDetail(selectedAppEditionId)

    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            getString(R.string.about_app),
            true
        )
    }


    /**
     * The View parameter is not read; the method only opens the licences screen.
     */
    fun openLicensesActivity(view: View) {
        navigateTo(OssLicensesMenuActivity::class.java)
    }

    private fun showDialog() {
        val fm = supportFragmentManager
        // Dismissing a dialog already shown under the same tag keeps at most one override dialog
        // on screen, but only when that dialog is a BaseDialogFragment.
        val prev = fm.findFragmentByTag("override_debug")
        if (prev is BaseDialogFragment) {
            prev.dismiss()
        }
        val dialogFragment: OverrideErrorDialog = OverrideErrorDialog.newInstance()
        dialogFragment.iDialogClickCallBack = object : OverrideErrorDialog.IDialogClickCallBack {
            // The entered code is ignored; OK and cancel both only dismiss the dialog.
            override fun onOKClick(dialogFragment: DialogFragment, code: String) {
                dialogFragment.dismiss()
            }

            override fun onCancelClick(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }
        }
        dialogFragment.show(fm, "override_debug")
    }
}
