// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer): a plain player view with no video stream.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerErrorListener;
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerStateListener;
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the state of a video (id, playing or paused, position in seconds) and draws it: a play or
 * pause sign in the topic colour, the position unless the controls are hidden, and a full-screen
 * button at the top right when it is visible. A tap on that button calls the full-screen listener;
 * a tap elsewhere toggles play and pause. It pauses with its lifecycle owner.
 */
public class VimeoPlayerView extends View implements LifecycleEventObserver {

    private final List<VimeoPlayerStateListener> stateListeners = new ArrayList<>();
    private final List<VimeoPlayerErrorListener> errorListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path sign = new Path();

    private int videoId;
    private boolean hideControls;
    private int topicColor = Color.WHITE;
    private boolean fullscreenVisible;
    private OnClickListener fullscreenClickListener;
    private PlayerState state = PlayerState.PAUSED;
    private float positionSeconds;
    private long playingSinceMillis;

    public VimeoPlayerView(Context context) {
        super(context);
    }

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(boolean hideControls, int videoId) {
        this.hideControls = hideControls;
        this.videoId = videoId;
        positionSeconds = 0f;
        state = PlayerState.PAUSED;
        invalidate();
    }

    public void setTopicColor(int color) {
        topicColor = color;
        invalidate();
    }

    public void setFullscreenVisibility(boolean visible) {
        fullscreenVisible = visible;
        invalidate();
    }

    public void setFullscreenClickListener(OnClickListener listener) {
        fullscreenClickListener = listener;
    }

    public void addStateListener(VimeoPlayerStateListener listener) {
        stateListeners.add(listener);
    }

    public void addErrorListener(VimeoPlayerErrorListener listener) {
        errorListeners.add(listener);
    }

    public void seekTo(float seconds) {
        positionSeconds = seconds;
        playingSinceMillis = SystemClock.uptimeMillis();
        invalidate();
    }

    public void play() {
        if (videoId == 0) {
            for (VimeoPlayerErrorListener listener : errorListeners) {
                listener.onError("NOT_INITIALIZED", "No video is loaded", "initialize() was not called with a video id");
            }
            return;
        }
        if (state == PlayerState.PLAYING) return;
        state = PlayerState.PLAYING;
        playingSinceMillis = SystemClock.uptimeMillis();
        for (VimeoPlayerStateListener listener : stateListeners) {
            listener.onPlaying(positionSeconds);
        }
        invalidate();
    }

    public void pause() {
        if (state != PlayerState.PLAYING) return;
        positionSeconds = getCurrentTimeSeconds();
        state = PlayerState.PAUSED;
        for (VimeoPlayerStateListener listener : stateListeners) {
            listener.onPaused(positionSeconds);
        }
        invalidate();
    }

    float getCurrentTimeSeconds() {
        if (state != PlayerState.PLAYING) return positionSeconds;
        return positionSeconds + (SystemClock.uptimeMillis() - playingSinceMillis) / 1000f;
    }

    PlayerState getPlayerState() {
        return state;
    }

    int getVideoId() {
        return videoId;
    }

    boolean isControlsHidden() {
        return hideControls;
    }

    int getTopicColor() {
        return topicColor;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    private float buttonSize() {
        return 32 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        if (fullscreenVisible && fullscreenClickListener != null
                && event.getX() >= getWidth() - buttonSize() && event.getY() <= buttonSize()) {
            fullscreenClickListener.onClick(this);
        } else if (state == PlayerState.PLAYING) {
            pause();
        } else {
            play();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(topicColor);
        if (state == PlayerState.PLAYING) {
            canvas.drawRect(cx - r, cy - r, cx - r / 3, cy + r, paint);
            canvas.drawRect(cx + r / 3, cy - r, cx + r, cy + r, paint);
        } else {
            sign.reset();
            sign.moveTo(cx - r, cy - r);
            sign.lineTo(cx + r, cy);
            sign.lineTo(cx - r, cy + r);
            sign.close();
            canvas.drawPath(sign, paint);
        }
        float button = buttonSize();
        if (fullscreenVisible) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(button / 12);
            canvas.drawRect(getWidth() - button * 0.8f, button * 0.2f, getWidth() - button * 0.2f, button * 0.8f, paint);
        }
        if (!hideControls) {
            int seconds = (int) getCurrentTimeSeconds();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setTextSize(button / 2);
            canvas.drawText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60),
                    button / 4, getHeight() - button / 4, paint);
        }
        if (state == PlayerState.PLAYING) {
            postInvalidateDelayed(1000);
        }
    }
}
