// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer): play-state callbacks.
package com.ct7ct7ct7.androidvimeoplayer.listeners;

public interface VimeoPlayerStateListener {
    void onPlaying(float duration);

    void onPaused(float seconds);

    void onEnded(float duration);
}
