/*
 * Holds one meeting time slot. Its raw starts, ends and date strings are read from JSON through
 * Gson annotations, while the ForUi display strings and a checked flag are filled through setters
 * and read back through getters.
 */
package com.dalnobex.event.networking.b2b.schedulemeeting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class TimeSlots {

    private String timeStringForUi;
    private String timeStringWithDateForUi;

    public void setTimeStringForUi(String timeStringForUi) {
        this.timeStringForUi = timeStringForUi;
    }

    public String getTimeStringWithDateForUi() {
        return timeStringWithDateForUi;
    }

    public void setTimeStringWithDateForUi(String timeStringWithDateForUi) {
        this.timeStringWithDateForUi = timeStringWithDateForUi;
    }

    @Expose
    @SerializedName("starts")
    private String starts;
    @Expose
    @SerializedName("ends")
    private String ends;
    /**
     * Boxed and starting as false; setChecked(null) makes getChecked return null.
     */
    private Boolean isChecked = false;

    public String getStarts() {
        return starts;
    }

    public void setStarts(String starts) {
        this.starts = starts;
    }

    public String getEnds() {
        return ends;
    }

    public void setEnds(String ends) {
        this.ends = ends;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }


    /**
     * Joins the raw times with a spaced dash, so 09:00 and 09:30 give 09:00 - 09:30; an unset side
     * prints as null.
     */
    public String getTimeString() {
        return String.format(Locale.ENGLISH, "%s - %s", getStarts(), getEnds());
    }

    /**
     * Built from startsForUI and endsForUI in the same pattern as getTimeString.
     */
    public String getTimeStringForUi() {
        return String.format(Locale.ENGLISH, "%s - %s", getStartsForUI(), getEndsForUI());
    }

    private String startsForUI;
    private String endsForUI;

    public String getStartsForUI() {
        return startsForUI;
    }

    public void setStartsForUI(String startsForUI) {
        this.startsForUI = startsForUI;
    }

    public String getEndsForUI() {
        return endsForUI;
    }

    public void setEndsForUI(String endsForUI) {
        this.endsForUI = endsForUI;
    }

    @Expose
    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
