/*
 * The user's answer to one match-making question, read from JSON by Gson and passed between
 * screens through Parceler. BEAN serialization makes Parceler copy the object through its public
 * getters and setters, so each property needs both. All five properties here have them.
 */
package com.dalnobex.event.networking.b2b.onboarding.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The user's answer to one match-making question (its id, type, title and cmmc type); answer
 * holds the chosen option ids or values as JSON.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AnswerB2B {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("cmmc")
    @Expose
    private String cmmc;

    /**
     * Kept as a raw JsonElement so Gson accepts any JSON shape here. A reader must check
     * isJsonArray, isJsonObject or isJsonPrimitive before converting the value.
     */
    @SerializedName("answer")
    @Expose
    private JsonElement answer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCmmc() {
        return cmmc;
    }

    public void setCmmc(String cmmc) {
        this.cmmc = cmmc;
    }

    public JsonElement getAnswer() {
        return answer;
    }

    public void setAnswer(JsonElement answer) {
        this.answer = answer;
    }
}
