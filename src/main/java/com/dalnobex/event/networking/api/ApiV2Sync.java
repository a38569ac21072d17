package com.dalnobex.event.networking.api;

import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.request.sync.SyncRequest;
import com.dalnobex.event.networking.response.syncresponse.response.SyncResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sync API; paths follow the scheme of ApiV2Methods under the prefix "sync/".
 */
public interface ApiV2Sync {

    /**
     * One call returns the whole SyncResponse inside BaseResponse. A null body makes Retrofit
     * throw before anything is sent.
     */
    @POST("sync/callSyncAPI")
    Call<BaseResponse<SyncResponse>> callSyncAPI(@Body SyncRequest syncRequest);
}
