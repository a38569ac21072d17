/*
 * Carries one meeting request from the schedule-meeting steps to the request body, where Gson maps
 * each @Expose field to its @SerializedName key. The summary step reads the ...ForUi texts. Every
 * field has a plain getter and setter with no checks or conversions, so whatever a step sets is
 * exactly what goes out.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A meeting request built by the schedule-meeting steps: type, place, date, duration and time
 * slot, the invitee and the extra participants. The ...ForUi texts are for the summary step only
 * and are not sent.
 */
public class StoreMeeting {

    /**
     * Boxed, so it stays null until a type is chosen; Gson leaves null fields out by default, and
     * unboxing the getter's null into an int throws.
     */
    @SerializedName("sm_meeting_type_id")
    @Expose
    private Integer smMeetingTypeId;

    /**
     * The int fields default to 0 and are written as 0 when never set, so an unset value and a
     * real 0 look the same in the JSON.
     */
    @SerializedName("sm_location_id")
    @Expose
    private int smLocationId;

    @SerializedName("sm_sub_location_id")
    @Expose
    private int smSubLocationId;

    /**
     * Starts as an empty string rather than null, so it is written even before a date is set.
     */
    @SerializedName("sm_date_of_meeting")
    @Expose
    private String smDateOfMeeting = "";

    /**
     * Has neither annotation, so a Gson built to keep only exposed fields skips it, as it does the
     * other ...ForUi fields.
     */
    private String smDateOfMeetingForUi;

    @SerializedName("sm_duration_of_meeting")
    @Expose
    private int smDurationOfMeeting;

    /**
     * Null until set, and until then left out of the JSON by Gson's default null handling.
     */
    @SerializedName("meeting_time")
    @Expose
    private String meetingTime;

    private String meetingTimeForUi;

    private String meetingTimeWithDateForUi;

    @SerializedName("selec_invitee")
    @Expose
    private int selecInvitee;

    /**
     * The getter hands out this same list and the setter keeps the caller's list, so later changes
     * to either list show up in the request.
     */
    @SerializedName("sm_maestro_registration_ids")
    @Expose
    private ArrayList<Integer> smMaestroRegistrationIds;

    @SerializedName("recommended_or_mmc")
    @Expose
    private int recommendedOrMmc;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("edition_id")
    @Expose
    private int editionId;

    public Integer getSmMeetingTypeId() {
        return smMeetingTypeId;
    }

    public void setSmMeetingTypeId(Integer smMeetingTypeId) {
        this.smMeetingTypeId = smMeetingTypeId;
    }

    public int getSmLocationId() {
        return smLocationId;
    }

    public void setSmLocationId(int smLocationId) {
        this.smLocationId = smLocationId;
    }

    public int getSmSubLocationId() {
        return smSubLocationId;
    }

    public void setSmSubLocationId(int smSubLocationId) {
        this.smSubLocationId = smSubLocationId;
    }

    public String getSmDateOfMeeting() {
        return smDateOfMeeting;
    }

    /**
     * Passing null replaces the empty default, and the date is then left out of the JSON.
     */
    public void setSmDateOfMeeting(String smDateOfMeeting) {
        this.smDateOfMeeting = smDateOfMeeting;
    }

    public String getSmDateOfMeetingForUi() {
        return smDateOfMeetingForUi;
    }

    public void setSmDateOfMeetingForUi(String smDateOfMeetingForUi) {
        this.smDateOfMeetingForUi = smDateOfMeetingForUi;
    }

    public int getSmDurationOfMeeting() {
        return smDurationOfMeeting;
    }

    public void setSmDurationOfMeeting(int smDurationOfMeeting) {
        this.smDurationOfMeeting = smDurationOfMeeting;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public void setMeetingTime(String meetingTime) {
        this.meetingTime = meetingTime;
    }

    public String getMeetingTimeForUi() {
        return meetingTimeForUi;
    }

    public void setMeetingTimeForUi(String meetingTimeForUi) {
        this.meetingTimeForUi = meetingTimeForUi;
    }

    public String getMeetingTimeWithDateForUi() {
        return meetingTimeWithDateForUi;
    }

    public void setMeetingTimeWithDateForUi(String meetingTimeWithDateForUi) {
        this.meetingTimeWithDateForUi = meetingTimeWithDateForUi;
    }

    public int getSelecInvitee() {
        return selecInvitee;
    }

    public void setSelecInvitee(int selecInvitee) {
        this.selecInvitee = selecInvitee;
    }

    public ArrayList<Integer> getSmMaestroRegistrationIds() {
        return smMaestroRegistrationIds;
    }

    public void setSmMaestroRegistrationIds(ArrayList<Integer> smMaestroRegistrationIds) {
        this.smMaestroRegistrationIds = smMaestroRegistrationIds;
    }

    public int getRecommendedOrMmc() {
        return recommendedOrMmc;
    }

    public void setRecommendedOrMmc(int recommendedOrMmc) {
        this.recommendedOrMmc = recommendedOrMmc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }
}
