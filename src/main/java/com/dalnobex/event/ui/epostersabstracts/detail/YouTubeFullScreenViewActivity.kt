/*
 * Plays a YouTube video in full-screen landscape, starting at a given second, and hands the second
 * it reached back to the caller. The player listener keeps currentSecond up to date as playback
 * goes on. Leaving full screen and pressing back both close the screen through finishWithPosition,
 * so the caller gets the same result either way.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays a YouTube video (extra VIDEO_ID) in landscape over the whole screen from the second in
 * SEEK_TO. Leaving full screen or going back returns RESULT_OK with the second reached in SEEK_TO,
 * so the page that opened it goes on from there.
 */
class YouTubeFullScreenViewActivity : BaseAnimationActivity() {

    /**
     * Starts as the SEEK_TO extra and is overwritten on every progress callback, so the result
     * carries the last second the player reported, or the starting second if playback never
     * reported one.
     */
    private var currentSecond = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        val youTubePlayerView = YouTubePlayerView(this)
        setContentView(youTubePlayerView)

        val videoId = intent.getStringExtra(VIDEO_ID)
        currentSecond = intent.getFloatExtra(SEEK_TO, 0f)
        // A missing id closes the screen before any player listener is added; no result is set, so
        // the caller gets RESULT_CANCELED and no position.
        if (videoId == null) {
            finish()
            return
        }
        // Ties the player view to the activity's lifecycle events.
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, currentSecond)
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                currentSecond = second
            }
        })
        youTubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
            }

            override fun onYouTubePlayerExitFullScreen() {
                finishWithPosition()
            }
        })
        // Entering full screen at once means that, apart from back, the only way out is
        // onYouTubePlayerExitFullScreen, which ends the activity.
        youTubePlayerView.enterFullScreen()
    }

    /**
     * Overridden without calling super, so back always returns the position through setResult
     * instead of a plain finish.
     */
    override fun onBackPressed() {
        finishWithPosition()
    }

    private fun finishWithPosition() {
        setResult(RESULT_OK, Intent().putExtra(SEEK_TO, currentSecond))
        finish()
    }

    companion object {
        const val SEEK_TO = "SEEK_TO"
        const val VIDEO_ID = "VIDEO_ID"
    }
}
