/*
 * A Parcelable id/name pair that one of three parse methods fills from the current row of a
 * database Cursor. Each parse method reads a different id column and name column, overwrites this
 * object's fields and returns the same instance so calls can be chained. Only id and name travel
 * through a Parcel, in that order.
 */
package com.dalnobex.event.dao.model.session;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class SessionFilterDetail implements Parcelable {
    public int id;
    public String name;

    /**
     * Not written by writeToParcel or read by the Parcel constructor, so an instance rebuilt
     * through CREATOR always has dataCount 0.
     */
    public int dataCount;

    public SessionFilterDetail() {
    }

    public SessionFilterDetail(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id and then name, the same order writeToParcel writes them; changing one side without
     * the other makes the int and the String read back out of step.
     */
    protected SessionFilterDetail(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<SessionFilterDetail> CREATOR = new Creator<SessionFilterDetail>() {
        @Override
        public SessionFilterDetail createFromParcel(Parcel in) {
            return new SessionFilterDetail(in);
        }

        @Override
        public SessionFilterDetail[] newArray(int size) {
            return new SessionFilterDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    /**
     * The cursor must already be on a row; getColumnIndexOrThrow throws IllegalArgumentException
     * if the query did not select session_course_id or sc_name.
     */
    public SessionFilterDetail parseCourseDetail(Cursor cursor) {
        this.id = cursor.getInt(cursor.getColumnIndexOrThrow("session_course_id"));
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("sc_name"));
        return this;
    }

    /**
     * Same pattern as parseCourseDetail but over the location columns; a Cursor that lacks either
     * column throws before the name is assigned.
     */
    public SessionFilterDetail parseLocationDetail(Cursor cursor) {
        this.id = cursor.getInt(cursor.getColumnIndexOrThrow("session_location_id"));
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("sl_name"));
        return this;

    }

    /**
     * Fills the object from the track columns; returning this lets a caller write new
     * SessionFilterDetail().parseTrackDetail(cursor) in one expression.
     */
    public SessionFilterDetail parseTrackDetail(Cursor cursor) {
        this.id = cursor.getInt(cursor.getColumnIndexOrThrow("session_track_id"));
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("track_name"));
        return this;
    }


}
