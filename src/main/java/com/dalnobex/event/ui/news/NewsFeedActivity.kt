package com.dalnobex.event.ui.news

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityNewsListBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity

/**
 * The "Twitter Feeds" module: the edition's news feed. The code has no source for the posts (no
 * feed call, no feed table), so the list stays empty and the screen shows its empty state.
 */
class NewsFeedActivity : BaseAnimationActivity() {

    private lateinit var binding: ActivityNewsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All view setup happens in onApplyTheme, once the edition's colours are known.
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // The title is the "TITLE" extra, or else the edition's twitterMention, which may be null.
        createThemedToolbar(findViewById<Toolbar>(R.id.toolbar), findViewById<AppCompatTextView>(R.id.toolbar_title), intent.getStringExtra("TITLE") ?: appEdition.edition?.twitterMention, true)
        // There is nothing to load, so the loader and pull-to-refresh are off. The empty state
        // always shows.
        binding.loader.visibility = View.GONE
        binding.swipeRefresh.isEnabled = false
        binding.emptyLayout.visibility = View.VISIBLE
        binding.emptyLayout.fillVectorColor(R.drawable.ic_news_svg, mPrimaryColor)
        binding.emptyLayout.setTitle(getString(R.string.no_data_found))
    }
}
