/*
 * Holds a string id and a string name and lets them be passed between Android components as a
 * Parcelable.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QzEntity implements Parcelable {

    private String qzId;
    private String qzName;

    /**
     * Reads the fields in the same order that writeToParcel writes them, id then name; changing
     * one order without the other would swap or corrupt the values.
     */
    protected QzEntity(Parcel in) {
        qzId = in.readString();
        qzName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<QzEntity> CREATOR = new Creator<QzEntity>() {
        @Override
        public QzEntity createFromParcel(Parcel in) {
            return new QzEntity(in);
        }

        @Override
        public QzEntity[] newArray(int size) {
            return new QzEntity[size];
        }
    };

    public String getQzId() {
        return qzId;
    }

    public void setQzId(String qzId) {
        this.qzId = qzId;
    }

    public String getQzName() {
        return qzName;
    }

    public void setQzName(String qzName) {
        this.qzName = qzName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qzId);
        dest.writeString(qzName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
