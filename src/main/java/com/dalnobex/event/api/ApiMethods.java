/*
 * Declares the HTTP endpoints of the older event backend for Retrofit, which builds the
 * implementation of this interface. Each method returns a Call that sends nothing until it is
 * executed or enqueued. Every endpoint here is a POST, yet most pass their inputs as URL query
 * parameters. Some send a body that the configured converter serializes from a request object, and
 * a few do both, with the token in the query and the payload in the body. The declared return type
 * is what the converter parses the reply into: either a model class directly or a BaseResponse
 * wrapping the data.
 */
package com.dalnobex.event.api;

import com.dalnobex.event.dao.model.agenda.AgendaDetail;
import com.dalnobex.event.dao.model.agenda.UpdateAgendaRequest;
import com.dalnobex.event.dao.model.agenda.UpdateAgendaResponse;
import com.dalnobex.event.dao.model.auth.AppEditions;
import com.dalnobex.event.dao.model.auth.AuthAppRequest;
import com.dalnobex.event.dao.model.auth.GuestRequest;
import com.dalnobex.event.dao.model.auth.GuestResponse;
import com.dalnobex.event.dao.model.auth.LoginRequest;
import com.dalnobex.event.dao.model.auth.LoginResponse;
import com.dalnobex.event.dao.model.exhibitor.ExhibitorDetail;
import com.dalnobex.event.dao.model.exhibitor.FavExDetail;
import com.dalnobex.event.dao.model.exhibitor.GetFavExRequest;
import com.dalnobex.event.dao.model.leads.GetLeadRequest;
import com.dalnobex.event.dao.model.leads.LeadDetail;
import com.dalnobex.event.dao.model.map.FloorPlanData;
import com.dalnobex.event.dao.model.product.FavProdDetail;
import com.dalnobex.event.dao.model.product.GetFavProdRequest;
import com.dalnobex.event.dao.model.product.ProdDataResponse;
import com.dalnobex.event.dao.model.product.ProdStatusResponse;
import com.dalnobex.event.dao.model.register.RegisterResponseData;
import com.dalnobex.event.dao.model.register.SendRequestRegister;
import com.dalnobex.event.dao.model.session.ItemSessionData;
import com.dalnobex.event.dao.model.speaker.SpeakerData;
import com.dalnobex.event.dao.model.sponsor.SponsorData;
import com.dalnobex.event.dao.model.voting.UpdateAnswerResponse;
import com.dalnobex.event.dao.model.voting.VotingRequest;
import com.dalnobex.event.dao.model.voting.VotingSubject;
import com.dalnobex.event.networking.BaseResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Legacy API (ApiServiceUtil); paths follow the scheme of ApiV2Methods under the prefix "legacy/".
 */
public interface ApiMethods {

    /**
     * Ints go into the URL as decimal text: eventId 12 and editionId 3 give
     * event_id=12&edition_id=3. A null token leaves the token parameter out of the URL.
     */
    @POST("legacy/getExhibitorData")
    Call<BaseResponse<List<ExhibitorDetail>>> getExhibitorData(@Query("event_id") int eventId, @Query("edition_id") int editionId, @Query("token") String token);

    /**
     * The token rides in the query string while the request object becomes the body.
     */
    @POST("legacy/getFavoriteExhibitor")
    Call<BaseResponse<List<FavExDetail>>> getFavoriteExhibitor(@Query("token") String token, @Body GetFavExRequest request);

    @POST("legacy/getFavoriteProduct")
    Call<BaseResponse<List<FavProdDetail>>> getFavoriteProduct(@Query("token") String token, @Body GetFavProdRequest request);

    /**
     * Retrofit adds each map entry as a query parameter and rejects a map holding a null key or
     * value, so callers must drop such entries before the call.
     */
    @POST("legacy/getProducts")
    Call<ProdDataResponse> getProducts(@QueryMap Map<String, String> params);

    @POST("legacy/getFloorPlanData")
    Call<FloorPlanData> getFloorPlanData(@Query("event_id") int eventId, @Query("edition_id") int editionId, @Query("token") String token);

    /**
     * No query parameters: everything the server receives travels in the request object.
     */
    @POST("legacy/getExhibitorLeads")
    Call<BaseResponse<List<LeadDetail>>> getExhibitorLeads(@Body GetLeadRequest request);

    @POST("legacy/getItemSessions")
    Call<ItemSessionData> getItemSessions(@QueryMap Map<String, String> reqBodyMap);

    @POST("legacy/getSpeakerData")
    Call<SpeakerData> getSpeakerData(@QueryMap Map<String, String> parameters);

    @POST("legacy/getSponsorData")
    Call<SponsorData> getSponsorData(@QueryMap Map<String, String> parameters);

    @POST("legacy/getMyAgendas")
    Call<AgendaDetail> getMyAgendas(@QueryMap Map<String, String> params);

    @POST("legacy/updateAgenda")
    Call<UpdateAgendaResponse> updateAgenda(@Body UpdateAgendaRequest request);

    /**
     * The authentication calls take a request object alone, with no token in the URL.
     */
    @POST("legacy/authenticateUser")
    Call<LoginResponse> authenticateUser(@Body LoginRequest request);

    @POST("legacy/authenticateGuest")
    Call<GuestResponse> authenticateGuest(@Body GuestRequest request);

    @POST("legacy/authenticateSendRefNumber")
    Call<RegisterResponseData> authenticateSendRefNumber(@Body SendRequestRegister request);

    @POST("legacy/getAppList")
    Call<AppEditions> getAppList(@Body AuthAppRequest request);

    @POST("legacy/updateAnswer")
    Call<UpdateAnswerResponse> updateAnswer(@Query("token") String token, @Body VotingRequest request);

    @POST("legacy/getVotingData")
    Call<BaseResponse<List<VotingSubject>>> getVotingData(@QueryMap Map<String, String> params);

    /**
     * With Object as the data type, the payload is not bound to any model class.
     */
    @POST("legacy/postExhibitorProductChangeStatus")
    Call<BaseResponse<Object>> postExhibitorProductChangeStatus(@Query("token") String token, @Body ProdStatusResponse request);
}
