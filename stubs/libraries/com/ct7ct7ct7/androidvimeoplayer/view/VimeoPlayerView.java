// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer): a plain player view with no video stream.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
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
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the state of a video (id, playing or paused, position in seconds) and draws it over the
 * video's thumbnail (black until it has come, or when Vimeo refuses the id): a play or pause sign
 * in the topic colour, the position unless the controls are hidden, and a full-screen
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
        setBackground(null);
        loadThumbnail(videoId);
        invalidate();
    }

    /**
     * Asks Vimeo for the video's thumbnail: here the event server's "vimeo/" stand-in, which
     * BuildConfig.SERVER_URL points at like every host. A refused id goes to the error listeners.
     */
    private void loadThumbnail(int id) {
        new Thread(() -> {
            Bitmap thumbnail = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(com.dalnobex.event.BuildConfig.SERVER_URL
                        + "vimeo/getVideoThumbnail?video_id=" + id).openConnection();
                c.setRequestMethod("POST");
                if (c.getResponseCode() == 200) {
                    String url = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                            .getAsJsonObject().get("thumbnail_url").getAsString();
                    try (InputStream in = new URL(url).openStream()) {
                        thumbnail = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (Exception e) {
                // no thumbnail: reported below
            }
            Bitmap shown = thumbnail;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (videoId != id) return;
                if (shown != null) setBackground(new BitmapDrawable(getResources(), shown));
                else for (VimeoPlayerErrorListener l : errorListeners) l.onError("VIDEO_NOT_FOUND", "Vimeo refused video " + id, "");
            });
        }).start();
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
        // In this stub no video reports the position: it is the stored position plus the clock
        // time since play or seek. For example, 12 s stored and 3,500 ms of playing gives 15.5 s.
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
        // This stub never plays the video; it draws only a sign, the position and the full-screen
        // button over the thumbnail, whereas the library's view plays the video in a web view.
        super.onDraw(canvas);
        if (getBackground() == null) canvas.drawColor(Color.BLACK);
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
