/*
 * Declares the Retrofit calls for B2B people, favourites, match-making, meetings and time zones.
 * Every call is a POST: most send their arguments as query parameters, usually the session token
 * and edition id, while request objects go as a JSON body. Every reply is wrapped in BaseResponse
 * so that CustomResponse can check its code. Methods sharing a path differ only in which optional
 * parameters they send.
 */
package com.dalnobex.event.networking.api;

import com.dalnobex.event.dao.model.profile.ProfileDetail;
import com.dalnobex.event.dao.model.profile.UpdateBoothStatus;
import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.b2b.allpeople.AllPeople;
import com.dalnobex.event.networking.b2b.exhibitor.BrandsAndParticipants;
import com.dalnobex.event.networking.b2b.meeting.Meeting;
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject;
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting;
import com.dalnobex.event.networking.b2b.onboarding.request.SaveTimeZone;
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestAndProfile;
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestRequest;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking;
import com.dalnobex.event.networking.b2b.onboarding.response.TimeZone;
import com.dalnobex.event.networking.b2b.schedulemeeting.MeetingAllLocation;
import com.dalnobex.event.networking.b2b.schedulemeeting.MeetingLocation;
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting;
import com.dalnobex.event.networking.b2b.schedulemeeting.SubLocation;
import com.dalnobex.event.networking.b2b.schedulemeeting.TimeSlots;
import com.dalnobex.event.ui.b2b.agenda.actions.ProposeNewTime;
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.StoreMeeting;
import com.google.gson.JsonElement;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * B2B people and meetings API; paths follow the scheme of ApiV2Methods under the prefix "b2b/".
 */
public interface ApiB2B {

    /**
     * Looks a person up by registration id within one edition; the data is a single AllPeople,
     * while the listing calls return a list.
     */
    @POST("b2b/fetchUserDetail")
    Call<BaseResponse<AllPeople>> fetchUserDetail(@Query("token") String token, @Query("edition_id") int editionId, @Query("registration_id") int registrationId);

    @POST("b2b/getExhibitorBrandsParticipants")
    Call<BaseResponse<BrandsAndParticipants>> getExhibitorBrandsParticipants(@Query("token") String token, @Query("edition_id") int editionId, @Query("exhibitor_id") int exhibitorId);

    @POST("b2b/validateJoinMeeting")
    Call<BaseResponse<ValidateJoinMeeting>> validateJoinMeeting(@Query("token") String token, @Query("meeting_id") int meetingId);

    /**
     * Overloaded with the next method on the same path; this one sends no user_id at all.
     */
    @POST("b2b/getMeetings")
    Call<BaseResponse<MeetingParentObject>> getMeetings(@Query("token") String token, @Query("edition_id") int editionId);

    /**
     * user_id is a String here, unlike the int of getMeetingType. Retrofit leaves out a query
     * parameter whose value is null, so null behaves like the overload above.
     */
    @POST("b2b/getMeetings")
    Call<BaseResponse<MeetingParentObject>> getMeetings(@Query("token") String token, @Query("edition_id") int editionId, @Query("user_id") String userId);

    /**
     * The parameter order differs from most calls: the reserved slot id comes first, then the
     * token and edition id.
     */
    @POST("b2b/deleteReservedMeetingTime")
    Call<BaseResponse<Object>> deleteReservedMeetingTime(@Query("id") int id, @Query("token") String token, @Query("edition_id") int editionId);

    /**
     * Takes the edition id before the token, the reverse of most methods; the types differ, so
     * swapping them fails to compile.
     */
    @POST("b2b/callMatchMakingCriteria")
    Call<BaseResponse<List<MatchMaking>>> callMatchMakingCriteria(@Query("edition_id") int editionId, @Query("token") String token);

    /**
     * Sends the whole request object as the body and gets back the updated ProfileDetail.
     */
    @POST("b2b/updateBoothAvailability")
    Call<BaseResponse<ProfileDetail>> updateBoothAvailability(@Body UpdateBoothStatus updateBoothStatus);

    @POST("b2b/getMeetingType")
    Call<BaseResponse<ScheduleMeeting>> getMeetingType(@Query("token") String token, @Query("edition_id") int editionId, @Query("user_id") int userId);

    /**
     * date, start_time and end_time travel as plain strings, so their format is whatever the
     * caller builds.
     */
    @POST("b2b/reserveMeetingTime")
    Call<BaseResponse<Object>> reserveMeetingTime(@Query("date") String date, @Query("start_time") String startTime, @Query("end_time") String endTime, @Query("token") String token, @Query("edition_id") int editionId, @Query("title") String title);

    @POST("b2b/storeMeeting")
    Call<BaseResponse<Object>> storeMeeting(@Body StoreMeeting meeting);

    /**
     * status is an int code and reason is free text; a null reason is left out of the query.
     */
    @POST("b2b/updateMeetingStatus")
    Call<BaseResponse<Object>> updateMeetingStatus(@Query("token") String token, @Query("edition_id") int editionId, @Query("meeting_id") int meetingId, @Query("status") int status, @Query("reason") String reason);

    @POST("b2b/proposeNewTime")
    Call<BaseResponse<Meeting>> proposeNewTime(@Body ProposeNewTime changeMeeting);

    /**
     * Paged by offset and keyed by registration id rather than by token, like the other favourite
     * and listing calls.
     */
    @POST("b2b/fetchUserFavourite")
    Call<BaseResponse<List<AllPeople>>> fetchUserFavourite(@Query("registration_id") int registrationId, @Query("edition_id") int editionId, @Query("offset") int offset);

    /**
     * Takes the same parameters and paging as fetchUserFavourite.
     */
    @POST("b2b/fetchUserFavouritedYou")
    Call<BaseResponse<List<AllPeople>>> fetchUserFavouritedYou(@Query("registration_id") int registrationId, @Query("edition_id") int editionId, @Query("offset") int offset);

    @POST("b2b/saveUserInterest")
    Call<BaseResponse<Object>> saveUserInterest(@Body UserInterestRequest request);

    @POST("b2b/saveUserInterestAndProfile")
    Call<BaseResponse<Object>> saveUserInterestAndProfile(@Body UserInterestAndProfile request);

    @POST("b2b/addFavoritePerson")
    Call<BaseResponse<Object>> addFavoritePerson(@Query("token") String token, @Query("edition_id") int editionId, @Query("user_id") int userId);

    /**
     * Full search. Retrofit writes the filters JsonElement into the query string with toString,
     * which gives its JSON text, and sort_type is an int code.
     */
    @POST("b2b/fetchUserListing")
    Call<BaseResponse<List<AllPeople>>> fetchUserListing(@Query("registration_id") int registrationId, @Query("edition_id") int editionId, @Query("offset") int offset, @Query("searched_string") String searchedString, @Query("sort_type") int sortType, @Query("filters") JsonElement filters);

    /**
     * Search without sort or filters, so those parameters are not sent at all.
     */
    @POST("b2b/fetchUserListing")
    Call<BaseResponse<List<AllPeople>>> fetchUserListing(@Query("registration_id") int registrationId, @Query("edition_id") int editionId, @Query("offset") int offset, @Query("searched_string") String searchedString);

    @POST("b2b/getMeetingLocations")
    Call<BaseResponse<List<MeetingLocation>>> getMeetingLocations(@Query("token") String token, @Query("edition_id") int editionId, @Query("invitee_id") int inviteeId);

    /**
     * Takes the same parameters as getMeetingLocations and differs only in path and result type.
     */
    @POST("b2b/getMeetingAllLocations")
    Call<BaseResponse<List<MeetingAllLocation>>> getMeetingAllLocations(@Query("token") String token, @Query("edition_id") int editionId, @Query("invitee_id") int inviteeId);

    /**
     * Needs a location id, so it follows a choice among the locations above.
     */
    @POST("b2b/getMeetingSubLocations")
    Call<BaseResponse<List<SubLocation>>> getMeetingSubLocations(@Query("token") String token, @Query("edition_id") int editionId, @Query("location_id") int locationId, @Query("invitee_id") int inviteeId);

    @POST("b2b/getMeetingDates")
    Call<BaseResponse<List<String>>> getMeetingDates(@Query("token") String token, @Query("edition_id") int editionId, @Query("location_id") int locationId);

    @POST("b2b/getMeetingDurations")
    Call<BaseResponse<List<String>>> getMeetingDurations(@Query("token") String token, @Query("edition_id") int editionId, @Query("location_id") int locationId, @Query("invitee_id") int inviteeId);

    /**
     * Takes every earlier choice at once: location, sub-location, and the date and duration
     * strings. invitee_id is a String here, though it is an int in the other meeting calls.
     */
    @POST("b2b/getMeetingSlots")
    Call<BaseResponse<List<TimeSlots>>> getMeetingSlots(@Query("token") String token, @Query("edition_id") int editionId, @Query("location_id") int locationId, @Query("sub_location_id") int subLocationId, @Query("date") String date, @Query("time_duration") String timeDuration, @Query("invitee_id") String inviteeId);

    @POST("b2b/saveTimeZone")
    Call<BaseResponse<Object>> saveTimeZone(@Body SaveTimeZone request);

    /**
     * Needs only the token; saveTimeZone above sends the choice back as a body.
     */
    @POST("b2b/getTimeZones")
    Call<BaseResponse<List<TimeZone>>> getTimeZones(@Query("token") String token);
}
