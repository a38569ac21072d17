/*
 * Shows the product terms screen that leads on to AddProductActivity. onCreate binds the views and
 * wires the accept button and the terms link. onApplyTheme tints the toolbar, button and checkbox
 * with the edition's primary color, starts an ExhibitorDao lookup for the user's exhibitor and
 * underlines the link label. The lookup answers through a Handler on the main looper, which either
 * fills in the exhibitor name and logo or shows the error and closes the screen. Accepting can
 * store a don't-show-again flag in editionPreferences before opening AddProductActivity and
 * finishing this screen.
 */
package com.dalnobex.event.ui.product.terms

import android.content.ActivityNotFoundException
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.ExhibitorDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.loadWithPlaceHolder

class ProductTermsActivity : BaseActivity() {
    private lateinit var textProdTerms: TextView
    private lateinit var imgExhibitor: ImageView
    private lateinit var textName: TextView
    private lateinit var textExSubTitle: TextView
    private lateinit var textTermLink: TextView
    private lateinit var chkDontShowAgain: AppCompatCheckBox
    private lateinit var btnAccept: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_terms)

        textProdTerms = findViewById(R.id.text_product_terms)
        imgExhibitor = findViewById(R.id.img_exhibitor)
        textName = findViewById(R.id.text_name)
        textExSubTitle = findViewById(R.id.text_ex_sub_title)
        textTermLink = findViewById(R.id.text_terms_link)
        chkDontShowAgain = findViewById(R.id.chk_dont_t_show_again)
        btnAccept = findViewById(R.id.btn_accept)

        btnAccept.setOnClickListener { onAcceptClick() }

        textTermLink.setOnClickListener { onLinkClick() }

        // Runs after every lateinit view is assigned, so whatever it leads to can use them without
        // hitting an uninitialized property.
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            getString(R.string.terms_and_conditions_label),
            true,
            mPrimaryColor
        )

        btnAccept.setBackgroundColor(mPrimaryColor)
        CompoundButtonCompat.setButtonTintList(chkDontShowAgain, ColorStateList.valueOf(mPrimaryColor))

        // now get Exhibitor details
        ExhibitorDao(this)
            .getMyExhibitorDetail(
                selectedAppEditionId, Handler(
                    Looper.getMainLooper(),
                    object : MyHandlerImpl(this) {
                        override fun receiveMessage(msg: Message) {
                            super.receiveMessage(msg)
                            val bundle = msg.data

                            // isSuccess is read after super.receiveMessage; on success msg.obj
                            // must be an RMRegistration or the cast throws.
                            if (this.isSuccess) {
                                val exhibitorDetail: RMRegistration = msg.obj as RMRegistration
                                onBindMyExhibitorDetail(exhibitorDetail)
                            } else {
                                // On failure the text stored under the "MESSAGE" key is shown and
                                // the screen closes, since there is no exhibitor to display.
                                val errorMessage = bundle.getString("MESSAGE")
                                showToastMessage(errorMessage)
                                closeActivity()
                            }
                        }
                    })
            )

        //get style of String content label
        val payText = getString(R.string.terms_amp_conditions)
        val linkText = ColorUtil.getUnderLineSpan(payText)
        // The SPANNABLE buffer type keeps the underline span on the label.
        textTermLink.setText(linkText, TextView.BufferType.SPANNABLE)
    }

    private fun onBindMyExhibitorDetail(exhibitorDetail: RMRegistration) {
        textName.text = exhibitorDetail.exhibitor?.catalogName
        val logoUrl = NetworkController.getInstance().makeUrl(exhibitorDetail.exhibitor?.logo)

        // When makeUrl gives no URL, no image is loaded and imgExhibitor keeps what the layout
        // gave it.
        logoUrl?.let {
            loadWithPlaceHolder(this, logoUrl, imgExhibitor, R.drawable.exhibitor_place_holder)
        }
    }

    private fun onLinkClick() {
        // ActivityNotFoundException means no app can open the page; a toast asking for a browser
        // is shown instead of crashing.
        try {
            NetworkUtil.openChromeBrowser(
                this@ProductTermsActivity,
                "https://www.google.ae/",
                primaryColor
            )
        } catch (e: ActivityNotFoundException) {
            showToastMessage(getString(R.string.please_install_a_web_browser))
            e.printStackTrace()
        }
    }

    private fun onAcceptClick() {
        // The flag is only set here and never cleared, so unchecking the box on a later visit
        // leaves an earlier true in place.
        if (chkDontShowAgain.isChecked) {
            editionPreferences.termsNoShowAgain = true
        }

        if (!isNetworkConnected) {
            showToastMessage(R.string.no_internet)
        }

        navigateTo(AddProductActivity::class.java)
        // finish removes the terms screen, so Back from AddProductActivity does not return here.
        finish()
    }
}
