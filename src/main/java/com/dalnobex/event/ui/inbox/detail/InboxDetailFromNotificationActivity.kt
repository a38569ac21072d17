package com.dalnobex.event.ui.inbox.detail

import android.os.Bundle

import com.dalnobex.event.databinding.ActivityInboxDetailFromNotificationsBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.DateTimeUtil

/**
 * A pushed announcement opened from its notification: the home screen passes its "title" and
 * "body"; the date and time are those at which it is read.
 */
class InboxDetailFromNotificationActivity : BaseAnimationActivity() {

    private lateinit var binding: ActivityInboxDetailFromNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInboxDetailFromNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the title and body come from the intent; the date and time below are the current
        // ones, not when the announcement was sent.
        binding.textMsg.text = intent.getStringExtra("body")
        binding.textDate.text = DateTimeUtil.getInstance().getTodayDate("dd MMM yyyy")
        binding.textTime.text = DateTimeUtil.getInstance().getTodayDate("hh:mm aa")

        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // The title comes from the "title" extra and is null when the extra is absent.
        createThemedToolbar(binding.toolbar, binding.toolbarTitle, intent.getStringExtra("title"), true)
    }
}
