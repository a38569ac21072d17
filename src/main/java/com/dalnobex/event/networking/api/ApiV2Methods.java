/*
 * Declares the app's v2 REST calls as a Retrofit interface; Retrofit builds the implementation,
 * and each method returns a Call that sends nothing until the caller runs execute or enqueue. The
 * calls cover sign-in, messaging, directory and profile lookups, exhibitor products, brochures and
 * leads, and the master lists behind registration forms. Most responses arrive in the shared
 * BaseResponse envelope. getProductCategoriesData, registerNotificationUser and
 * updateProfileRequest are read straight into their own response types, and the download returns
 * the raw body.
 */
package com.dalnobex.event.networking.api;

import com.dalnobex.event.dao.model.auth.AuthAppRequest;
import com.dalnobex.event.dao.model.auth.GuestRequest;
import com.dalnobex.event.dao.model.inbox.RegNotificationResponse;
import com.dalnobex.event.dao.model.inbox.RegisterNotificationRequest;
import com.dalnobex.event.dao.model.leads.GetLeadRequest;
import com.dalnobex.event.dao.model.leads.PostDeleteExLeads;
import com.dalnobex.event.dao.model.leads.PostExLeadsResponse;
import com.dalnobex.event.dao.model.leads.PostExhibitorLeadDetail;
import com.dalnobex.event.dao.model.message.MessageRequest;
import com.dalnobex.event.dao.model.message.SendMessage;
import com.dalnobex.event.dao.model.module.AppModuleRequest;
import com.dalnobex.event.dao.model.module.ModulesResponse;
import com.dalnobex.event.dao.model.product.DeleteProductResponse;
import com.dalnobex.event.dao.model.product.ProdCategoryResponse;
import com.dalnobex.event.dao.model.profile.ProfileDetail;
import com.dalnobex.event.dao.model.profile.ProfileRequest;
import com.dalnobex.event.dao.model.profile.UpdateProfileRequest;
import com.dalnobex.event.dao.model.profile.UpdateProfileResponse;
import com.dalnobex.event.dao.model.register.SendRequestRegister;
import com.dalnobex.event.dao.model.support.PostAppSupportRequest;
import com.dalnobex.event.master.model.AgeGroupResponse;
import com.dalnobex.event.master.model.BusinessActivityResponse;
import com.dalnobex.event.master.model.CityResponse;
import com.dalnobex.event.master.model.CountryResponse;
import com.dalnobex.event.master.model.EntityResponse;
import com.dalnobex.event.master.model.EntityTypeResponse;
import com.dalnobex.event.master.model.IndustryJobTitleResponse;
import com.dalnobex.event.master.model.IndustryResponse;
import com.dalnobex.event.master.model.JobFunctionResponse;
import com.dalnobex.event.master.model.JobTitleResponse;
import com.dalnobex.event.master.model.SalutationResponse;
import com.dalnobex.event.master.model.SeniorityLevelResponse;
import com.dalnobex.event.master.model.StateData;
import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.response.authapp.AuthAppData;
import com.dalnobex.event.networking.response.authuser.AuthData;
import com.dalnobex.event.networking.response.authuser.RMRegistration;
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage;
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorDirectoryResponse;
import com.dalnobex.event.ui.brochure.create.AddBrochure;
import com.dalnobex.event.ui.brochure.create.AddBrochureResponse;
import com.dalnobex.event.ui.directory.search.SearchVisitorRequest;
import com.dalnobex.event.ui.directory.search.SearchVisitorResponse;
import com.dalnobex.event.ui.product.create.AddProductDetail;
import com.dalnobex.event.ui.product.create.AddProductResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Event API. Path scheme of every server interface: {@code @POST("<prefix>/<methodName>")}
 * (prefix legacy, v2, sync, b2b, socket or vimeo), object argument as {@code @Body}, scalar
 * argument as {@code @Query} named in snake_case, map argument as {@code @QueryMap}; the file
 * download alone is a streamed GET of its own URL.
 */
public interface ApiV2Methods {

    @POST("v2/authApp")
    Call<BaseResponse<AuthAppData>> authApp(@Body AuthAppRequest body);

    /**
     * Guest and user sign-in send the same GuestRequest body type and get the same AuthData
     * result, so only the path tells the server which sign-in is meant.
     */
    @POST("v2/authenticateGuest")
    Call<BaseResponse<AuthData>> authenticateGuest(@Body GuestRequest guestRequest);

    /**
     * Same body and result types as authenticateGuest; the two calls differ only in path.
     */
    @POST("v2/authenticateUser")
    Call<BaseResponse<AuthData>> authenticateUser(@Body GuestRequest guestRequest);

    /**
     * With Object as the data type, Gson builds any payload as plain maps, lists, strings or
     * doubles, so no typed data can be read from the result.
     */
    @POST("v2/authenticateSendRefNumber")
    Call<BaseResponse<Object>> authenticateSendRefNumber(@Body SendRequestRegister requestRegister);

    /**
     * The token travels in the query string and the support request in the body. Retrofit leaves a
     * query parameter out when its value is null rather than sending it empty.
     */
    @POST("v2/postAppSupport")
    Call<BaseResponse<Object>> postAppSupport(@Query("token") String token, @Body PostAppSupportRequest request);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url);

    @POST("v2/getAllAppModuleList")
    Call<BaseResponse<ModulesResponse>> getAllAppModuleList(@Body AppModuleRequest appModuleRequest);

    @POST("v2/getExhibitorMessages")
    Call<BaseResponse<List<RMExhibitorAppMessage>>> getExhibitorMessages(@Body MessageRequest request);

    @POST("v2/sendMessage")
    Call<BaseResponse<RMExhibitorAppMessage>> sendMessage(@Body SendMessage sendMessage);

    @POST("v2/searchVisitors")
    Call<BaseResponse<SearchVisitorResponse>> searchVisitors(@Body SearchVisitorRequest searchVisitorRequest);

    /**
     * The result is not wrapped in BaseResponse, so ProdCategoryResponse must match the whole JSON
     * body. edition_id is an int, so it is always sent, and 0 reaches the server as a real value.
     */
    @POST("v2/getProductCategoriesData")
    Call<ProdCategoryResponse> getProductCategoriesData(@Query("edition_id") int editionId, @Query("token") String token);

    @POST("v2/getProfile")
    Call<BaseResponse<ProfileDetail>> getProfile(@Body ProfileRequest profileRequest);

    /**
     * Each map entry becomes one URL-encoded query parameter, and nothing goes in the body even
     * though the method is POST. A null key or value in the map makes Retrofit throw while
     * building the request, so entries without a value have to be left out of the map.
     */
    @POST("v2/getVisitorDirectory")
    Call<BaseResponse<RMVisitorDirectoryResponse>> getVisitorDirectory(@QueryMap Map<String, String> params);

    /**
     * Creating a product here and updating one through updateExhibitorProduct use the same
     * AddProductDetail body and AddProductResponse result; only the path tells the server whether
     * to insert or update.
     */
    @POST("v2/postExhibitorProduct")
    Call<BaseResponse<AddProductResponse>> postExhibitorProduct(@Query("token") String token, @Body AddProductDetail addProductDetail);

    @POST("v2/deleteExhibitorProduct")
    Call<BaseResponse<Object>> deleteExhibitorProduct(@Query("token") String token, @Body DeleteProductResponse requestMap);

    /**
     * Add, update and delete all send an AddBrochure body and return AddBrochureResponse. Deletion
     * therefore names its brochure through fields of that same type.
     */
    @POST("v2/addExhibitorBrochure")
    Call<BaseResponse<AddBrochureResponse>> addExhibitorBrochure(@Query("token") String token, @Body AddBrochure addBrochure);

    @POST("v2/updateExhibitorBrochure")
    Call<BaseResponse<AddBrochureResponse>> updateExhibitorBrochure(@Query("token") String token, @Body AddBrochure addBrochure);

    @POST("v2/deleteExhibitorBrochure")
    Call<BaseResponse<AddBrochureResponse>> deleteExhibitorBrochure(@Query("token") String token, @Body AddBrochure addBrochure);

    @POST("v2/getExhibitorLead")
    Call<BaseResponse<RMRegistration>> getExhibitorLead(@Body GetLeadRequest request);

    /**
     * The same PostDeleteExLeads type is used both as the request body and as the response data.
     */
    @POST("v2/postDeleteExhibitorLeads")
    Call<BaseResponse<PostDeleteExLeads>> postDeleteExhibitorLeads(@Query("token") String token, @Body PostDeleteExLeads postDeleteExLeads);

    /**
     * Not wrapped in BaseResponse, so RegNotificationResponse must match the top level of the
     * server's JSON.
     */
    @POST("v2/registerNotificationUser")
    Call<RegNotificationResponse> registerNotificationUser(@Body RegisterNotificationRequest request);

    /**
     * Like registerNotificationUser, this reads the top-level JSON straight into
     * UpdateProfileResponse.
     */
    @POST("v2/updateProfileRequest")
    Call<UpdateProfileResponse> updateProfileRequest(@Body UpdateProfileRequest request);

    @POST("v2/updateExhibitorProduct")
    Call<BaseResponse<AddProductResponse>> updateExhibitorProduct(@Query("token") String token, @Body AddProductDetail newProductDetail);

    @POST("v2/postExhibitorLeads")
    Call<BaseResponse<PostExLeadsResponse>> postExhibitorLeads(@Query("token") String token, @Body PostExhibitorLeadDetail postLeadDetail);

    /**
     * Each master list takes the token as a query parameter. Its data is a list of the nested item
     * class, such as SalutationResponse.Salutation, not the outer Response class.
     */
    @POST("v2/getSalutationList")
    Call<BaseResponse<List<SalutationResponse.Salutation>>> getSalutationList(@Query("token") String token);

    @POST("v2/getAgeGroupList")
    Call<BaseResponse<List<AgeGroupResponse.AgeGroup>>> getAgeGroupList(@Query("token") String token);

    @POST("v2/getIndustryList")
    Call<BaseResponse<List<IndustryResponse.Industry>>> getIndustryList(@Query("token") String token);

    @POST("v2/getEntityTypes")
    Call<BaseResponse<List<EntityTypeResponse.EntityType>>> getEntityTypes(@Query("token") String token);

    /**
     * Business activities, industry job titles and job functions are filtered by industry_id.
     * Being an int, it is always sent, 0 included.
     */
    @POST("v2/getBusinessActivities")
    Call<BaseResponse<List<BusinessActivityResponse.BusinessActivity>>> getBusinessActivities(@Query("token") String token, @Query("industry_id") int industryId);

    @POST("v2/getIndustryJobTitleList")
    Call<BaseResponse<List<IndustryJobTitleResponse.IndustryJobTitleData>>> getIndustryJobTitleList(@Query("token") String token, @Query("industry_id") int industryId);

    @POST("v2/getJobTitleList")
    Call<BaseResponse<List<JobTitleResponse.JobTitle>>> getJobTitleList(@Query("token") String token);

    @POST("v2/getEntityList")
    Call<BaseResponse<List<EntityResponse.Entity>>> getEntityList(@Query("token") String token);

    @POST("v2/getSeniorityList")
    Call<BaseResponse<List<SeniorityLevelResponse.SeniorityLevel>>> getSeniorityList(@Query("token") String token);

    @POST("v2/getCountryList")
    Call<BaseResponse<List<CountryResponse.Countries>>> getCountryList(@Query("token") String token);

    /**
     * Country, state and city form a chain of lookups: states take a country_id and cities take a
     * state_id.
     */
    @POST("v2/getStateList")
    Call<BaseResponse<List<StateData.States>>> getStateList(@Query("token") String token, @Query("country_id") int countryId);

    @POST("v2/getCityList")
    Call<BaseResponse<List<CityResponse.Cities>>> getCityList(@Query("token") String token, @Query("state_id") int stateId);

    /**
     * Parameters are declared industry_id first and token second, the reverse of the other lists.
     * Retrofit writes query parameters in declaration order, so industry_id comes before token in
     * the URL.
     */
    @POST("v2/getJobFunctionList")
    Call<BaseResponse<List<JobFunctionResponse.JobFunction>>> getJobFunctionList(@Query("industry_id") int industryId, @Query("token") String token);
}
