// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer): the full-screen player screen.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState;

/**
 * Shows the video of an inline player full screen, from the inline player's position and state.
 * Back or the full-screen button closes it with RESULT_OK and the position and state reached, for
 * the inline player to take over.
 */
public class VimeoPlayerActivity extends Activity {

    private static final String EXTRA_ORIENTATION = "orientation";
    private static final String EXTRA_VIDEO_ID = "videoId";
    private static final String EXTRA_HIDE_CONTROLS = "hideControls";
    private static final String EXTRA_TOPIC_COLOR = "topicColor";
    private static final String EXTRA_PLAY_AT = "playAt";
    private static final String EXTRA_PLAYER_STATE = "playerState";
    private static final String RESULT_STATE_VIDEO_PLAY_AT = "RESULT_STATE_VIDEO_PLAY_AT";
    private static final String RESULT_STATE_PLAYER_STATE = "RESULT_STATE_PLAYER_STATE";

    private VimeoPlayerView playerView;

    public static Intent createIntent(Context context, String orientation, VimeoPlayerView inlinePlayer) {
        return new Intent(context, VimeoPlayerActivity.class)
                .putExtra(EXTRA_ORIENTATION, orientation)
                .putExtra(EXTRA_VIDEO_ID, inlinePlayer.getVideoId())
                .putExtra(EXTRA_HIDE_CONTROLS, inlinePlayer.isControlsHidden())
                .putExtra(EXTRA_TOPIC_COLOR, inlinePlayer.getTopicColor())
                .putExtra(EXTRA_PLAY_AT, inlinePlayer.getCurrentTimeSeconds())
                .putExtra(EXTRA_PLAYER_STATE, inlinePlayer.getPlayerState().name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if ("REQUEST_ORIENTATION_AUTO".equals(intent.getStringExtra(EXTRA_ORIENTATION))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        playerView = new VimeoPlayerView(this);
        playerView.initialize(intent.getBooleanExtra(EXTRA_HIDE_CONTROLS, false),
                intent.getIntExtra(EXTRA_VIDEO_ID, 0));
        playerView.setTopicColor(intent.getIntExtra(EXTRA_TOPIC_COLOR, 0xFFFFFFFF));
        playerView.seekTo(intent.getFloatExtra(EXTRA_PLAY_AT, 0f));
        playerView.setFullscreenVisibility(true);
        playerView.setFullscreenClickListener(v -> finish());
        setContentView(playerView);
        if (PlayerState.PLAYING.name().equals(intent.getStringExtra(EXTRA_PLAYER_STATE))) {
            playerView.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.pause();
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent()
                .putExtra(RESULT_STATE_VIDEO_PLAY_AT, playerView.getCurrentTimeSeconds())
                .putExtra(RESULT_STATE_PLAYER_STATE, playerView.getPlayerState().name()));
        super.finish();
    }
}
