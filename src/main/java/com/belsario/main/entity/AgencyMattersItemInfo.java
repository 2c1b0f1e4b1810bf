/*
 * Holds one list entry as six strings and lets Android copy it between screens through Parcelable.
 * writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR is the entry point Android calls to rebuild the object.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 待办/已办/办结列表的一项, 以 "data" 放入 Bundle 传给详情页
 */
public class AgencyMattersItemInfo implements Parcelable {
    private String id;
    private String tablename;
    private String title;
    private String qcr;
    private String time;
    private String lx;

    public AgencyMattersItemInfo() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: id, tablename, title, qcr, time, lx.
     * Swapping two lines would not throw; it would silently put one field's text into another.
     */
    protected AgencyMattersItemInfo(Parcel in) {
        id = in.readString();
        tablename = in.readString();
        title = in.readString();
        qcr = in.readString();
        time = in.readString();
        lx = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, so its name and
     * type must stay as they are.
     */
    public static final Creator<AgencyMattersItemInfo> CREATOR = new Creator<AgencyMattersItemInfo>() {
        @Override
        public AgencyMattersItemInfo createFromParcel(Parcel in) {
            return new AgencyMattersItemInfo(in);
        }

        @Override
        public AgencyMattersItemInfo[] newArray(int size) {
            return new AgencyMattersItemInfo[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors, which holds because every field is a
     * String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tablename);
        dest.writeString(title);
        dest.writeString(qcr);
        dest.writeString(time);
        dest.writeString(lx);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQcr() {
        return qcr;
    }

    public void setQcr(String qcr) {
        this.qcr = qcr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }
}
