package com.dalnobex.event.networking.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Video thumbnails (FetchVimeoThumbnail); paths follow the scheme of ApiV2Methods under the
 * prefix "vimeo/".
 */
public interface ApiVimeo {

    /**
     * The reply is a raw JsonObject, not a BaseResponse. A null video id leaves the parameter out.
     */
    @POST("vimeo/getVideoThumbnail")
    Call<JsonObject> getVideoThumbnail(@Query("video_id") String videoId);
}
