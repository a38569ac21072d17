/*
 * Declares the three chat calls as a Retrofit interface, each sending the same SocketChatRequest
 * body type, so the path alone tells the server which fields matter.
 */
package com.dalnobex.event.networking.api;

import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.response.messaging.SocketChatHistory;
import com.dalnobex.event.networking.response.messaging.SocketChatRequest;
import com.dalnobex.event.networking.response.messaging.SocketMessage;
import com.dalnobex.event.networking.response.messaging.SocketMessagesUserToUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * REST side of the chat; paths follow the scheme of ApiV2Methods under the prefix "socket/".
 */
public interface ApiV2SocketMethods {

    @POST("socket/sendMessageUsingSocket")
    Call<BaseResponse<SocketMessage>> sendMessageUsingSocket(@Body SocketChatRequest request);

    @POST("socket/getUserChat")
    Call<BaseResponse<SocketMessagesUserToUser>> getUserChat(@Body SocketChatRequest request);

    /**
     * Unlike the other two calls, this returns a list inside the envelope, with one
     * SocketChatHistory per chat.
     */
    @POST("socket/getChats")
    Call<BaseResponse<List<SocketChatHistory>>> getChats(@Body SocketChatRequest request);
}
