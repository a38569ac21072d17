package com.dalnobex.event.networking;

import com.ct7ct7ct7.androidvimeoplayer.model.VimeoThumbnail;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * Fetches the thumbnail of a Vimeo video (ApiVimeo) as soon as it is created and hands it, or
 * the failure, to the listener; cancelApiCall stops a fetch still running.
 */
public class FetchVimeoThumbnail {

    public interface OnVimeoThumbnailResponse {
        void onSuccess(VimeoThumbnail thumbnail);

        void onFailure(Throwable throwable);
    }

    private final Call<JsonObject> call;

    /**
     * The request starts in this constructor. On Android, Retrofit delivers the callbacks on the
     * main thread.
     */
    public FetchVimeoThumbnail(String videoId, OnVimeoThumbnailResponse listener) {
        call = NetworkController.getInstance().getVimeoApi().getVideoThumbnail(videoId);
        call.enqueue(new CustomCallback<>(new IApiResponse<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                // The response must contain thumbnail_url as a string.
                listener.onSuccess(new VimeoThumbnail(response.get("thumbnail_url").getAsString()));
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }
        }));
    }

    /**
     * After cancel, Retrofit reports the cancellation through onFailure, which reaches
     * listener.onFailure.
     */
    public void cancelApiCall() {
        call.cancel();
    }
}
