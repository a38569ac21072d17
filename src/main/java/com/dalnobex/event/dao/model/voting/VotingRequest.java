/*
 * Body of one vote request sent to the server, built through setters. The int ids default to 0
 * until they are set, while answerId and deviceId stay null until set.
 */
package com.dalnobex.event.dao.model.voting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vote for one option; answer_id is sent only to withdraw a multi-select answer.
 */
public class VotingRequest {

    /**
     * Of the int fields, only eventId also has a getter.
     */
    @SerializedName("event_id")
    @Expose
    private int eventId;

    @SerializedName("edition_id")
    @Expose
    private int editionId;

    /**
     * Ids of the subject, question and option being voted on.
     */
    @SerializedName("voting_subject_id")
    @Expose
    private int votingSubjectId;

    @SerializedName("voting_question_id")
    @Expose
    private int votingQuestionId;

    @SerializedName("voting_option_id")
    @Expose
    private int votingOptionId;

    /**
     * Kept as text, matching the String taken by VotingDownload.deleteAnswer.
     */
    @SerializedName("answer_id")
    @Expose
    private String answerId;

    /**
     * Sent with the vote; VotingDownload stores the server's device id into va_device_id.
     */
    @SerializedName("device_id")
    @Expose
    private String deviceId;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public void setVotingSubjectId(int votingSubjectId) {
        this.votingSubjectId = votingSubjectId;
    }

    public void setVotingQuestionId(int votingQuestionId) {
        this.votingQuestionId = votingQuestionId;
    }

    public void setVotingOptionId(int votingOptionId) {
        this.votingOptionId = votingOptionId;
    }

    /**
     * Leave this unset for a plain vote, as the class comment explains.
     */
    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
