// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer): error callback.
package com.ct7ct7ct7.androidvimeoplayer.listeners;

public interface VimeoPlayerErrorListener {
    void onError(String errorCode, String errorMessage, String errorDetails);
}
