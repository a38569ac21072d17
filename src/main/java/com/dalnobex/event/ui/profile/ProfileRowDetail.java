/*
 * Parcelable record holding a profile row's id, a master id, a name and a hint, so it can be
 * passed between Android components.
 */
package com.dalnobex.event.ui.profile;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileRowDetail implements Parcelable {
    private int rowId;
    private int masterId;
    private String name;
    private String hint;

    public ProfileRowDetail(int rowId, int masterId, String name, String hint) {
        this.rowId = rowId;
        this.masterId = masterId;
        this.name = name;
        this.hint = hint;
    }

    /**
     * masterId is not set here and stays at the int default of 0.
     */
    public ProfileRowDetail(int rowId, String name, String hint) {
        this.rowId = rowId;
        this.name = name;
        this.hint = hint;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (rowId, masterId, name,
     * hint); changing one side without the other mixes up the values.
     */
    protected ProfileRowDetail(Parcel in) {
        rowId = in.readInt();
        masterId = in.readInt();
        name = in.readString();
        hint = in.readString();
    }

    public static final Creator<ProfileRowDetail> CREATOR = new Creator<ProfileRowDetail>() {
        @Override
        public ProfileRowDetail createFromParcel(Parcel in) {
            return new ProfileRowDetail(in);
        }

        @Override
        public ProfileRowDetail[] newArray(int size) {
            return new ProfileRowDetail[size];
        }
    };

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public int getMasterId() {
        return masterId;
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(rowId);
        parcel.writeInt(masterId);
        parcel.writeString(name);
        parcel.writeString(hint);
    }
}
