/*
 * Shows the settings screen, where a switch turns push notifications on or off and a logout row is
 * themed but kept hidden. onCreate binds the views and loads the switch from the stored
 * preference. onApplyTheme tints the icons and the switch thumb with the edition's primary color.
 * A user toggle is checked for network and then sent through InboxDao. The reply arrives on the
 * main looper and sets both the switch and the stored preference, so the server's answer, not the
 * tap, decides the final state.
 */
package com.dalnobex.event.ui.setting

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.InboxDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity

class SettingActivity : BaseAnimationActivity() {

    private lateinit var layoutLogout: ViewGroup
    private lateinit var layoutNotification: ViewGroup
    private lateinit var switchNotification: SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_setting)

        layoutLogout = findViewById<ConstraintLayout>(R.id.layout_logout)
        layoutNotification = findViewById<ConstraintLayout>(R.id.layout_notification)
        switchNotification = findViewById(R.id.switch_notification)

        getAppEditionDetail()

        // The stored value is applied before the listener is attached, so the initial state does
        // not start a registration call.
        switchNotification.isChecked = editionPreferences.isNotificationEnabled
        switchNotification.setOnCheckedChangeListener(onCheckedChangedListener)
        layoutLogout.visibility = View.GONE

    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        val drawColor = appEdition.getPrimaryColorInt()

        createThemedToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), getString(R.string.settings), true)

        val imgNotification = findViewById<AppCompatImageView>(R.id.ic_notification)
        // imageTintList needs API 21; older devices get the same color through a SRC_ATOP color
        // filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imgNotification.imageTintList = ColorStateList.valueOf(drawColor)
        } else {
            imgNotification.colorFilter = PorterDuffColorFilter(drawColor, PorterDuff.Mode.SRC_ATOP)
        }

        val imgLogout = findViewById<AppCompatImageView>(R.id.ic_logout)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imgLogout.imageTintList = ColorStateList.valueOf(drawColor)
        } else {
            imgLogout.colorFilter = PorterDuffColorFilter(drawColor, PorterDuff.Mode.SRC_ATOP)
        }

        // States are matched in order: the checked thumb takes the primary color and the unchecked
        // thumb takes light grey.
        val sl = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)), intArrayOf(drawColor, ContextCompat.getColor(this, R.color.md_grey_200)))
        switchNotification.thumbTintList = sl

        layoutLogout.setOnClickListener { onLogoutClick() }
    }

    private val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { switch, isChecked ->
        if (!switch.isPressed) {
            return@OnCheckedChangeListener
        }

        if (!isNetworkConnected()) {
            // Returns the switch to its state before the tap and leaves the stored preference
            // unchanged.
            switch.isChecked = !isChecked
            showToastMessage(R.string.no_internet)
            return@OnCheckedChangeListener
        }

        // The dialog stays up until the reply handler hides it.
        showProgressDialog(R.string.loading)
        inValidateRegNotification(isChecked)
    }


    private fun inValidateRegNotification(checked: Boolean) {
        val inboxDao = InboxDao(this)
        inboxDao.registerNotificationUser(editionPreferences, checked, Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
            override fun receiveMessage(msg: Message) {
                val bundle = msg.data

                Log.i("Settings", "####RegisterNotificationUser = " + bundle.getString("MESSAGE"))
                // A missing STATUS counts as false. For example, if the user turns the switch on
                // and the reply has STATUS false, both the switch and the preference go back to
                // off.
                val status = bundle.getBoolean("STATUS", false)

                switchNotification.isChecked = status
                editionPreferences.isNotificationEnabled = status

                hideProgressDialog()
            }
        }))
    }

}
