/*
 * Sets up the Vimeo player in onApplyTheme, where it is also tinted with the edition's primary
 * colour; onCreate only inflates the layout and looks the player up. The full-screen button starts
 * the library's VimeoPlayerActivity for a result. onActivityResult then seeks the inline player to
 * the returned position and plays it again if the other player was playing.
 */
package com.dalnobex.event.ui.customWebView

import android.content.Intent
import android.os.Bundle

import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityVimeoWebViewBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.showContent

/**
 * Plays the Vimeo video whose id comes in the extra URL; with SHOW_FULL_SCREEN the player offers
 * its full-screen button, which opens the library's full-screen player and goes on from where
 * that one stopped.
 */
class VimeoWebViewActivity : BaseAnimationActivity() {

    private lateinit var binding: ActivityVimeoWebViewBinding
    private lateinit var vimeoPlayerView: VimeoPlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVimeoWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vimeoPlayerView = findViewById(R.id.webView)
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        title = intent.getStringExtra(TITLE)
        // The URL extra must hold the numeric id, not a link: "123" gives 123, while a missing
        // extra or text such as a web address gives null and closes the screen.
        val vimeoId = intent.getStringExtra(URL)?.toIntOrNull()
        if (vimeoId == null) {
            finish()
            return
        }
        // As a lifecycle observer, the player follows the activity's lifecycle events.
        lifecycle.addObserver(vimeoPlayerView)
        vimeoPlayerView.initialize(true, vimeoId)
        vimeoPlayerView.setTopicColor(primaryColor)
        // The full-screen button stays hidden unless the caller passes SHOW_FULL_SCREEN as true.
        vimeoPlayerView.setFullscreenVisibility(intent.getBooleanExtra(SHOW_FULL_SCREEN, false))
        vimeoPlayerView.setFullscreenClickListener {
            // REQUEST_CODE lets onActivityResult pick out this answer from any other result the
            // activity gets.
            startActivityForResult(
                VimeoPlayerActivity.createIntent(this, "REQUEST_ORIENTATION_AUTO", vimeoPlayerView),
                REQUEST_CODE
            )
        }
        showContent(binding.multistateLayout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a finished full-screen session with data moves the inline player. A cancelled one
        // or another request leaves it as it was, and a missing position falls back to 0.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            vimeoPlayerView.seekTo(data.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0F))
            // Playback resumes only when the returned state equals PLAYING's name; any other state
            // leaves the player paused at the new position.
            if (data.getStringExtra("RESULT_STATE_PLAYER_STATE") == PlayerState.PLAYING.name) vimeoPlayerView.play()
        }
    }

    companion object {
        private const val URL = "URL"
        private const val TITLE = "TITLE"
        private const val SHOW_FULL_SCREEN = "SHOW_FULL_SCREEN"
        private const val REQUEST_CODE = 1234
    }
}
