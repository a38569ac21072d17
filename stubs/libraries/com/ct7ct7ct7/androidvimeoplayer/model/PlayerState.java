// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer): the player's state.
package com.ct7ct7ct7.androidvimeoplayer.model;

public enum PlayerState {
    PLAYING,
    PAUSED
}
