/*
 * Carries one notice list entry as thirteen strings and lets Android pass it between components
 * through a Parcel. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an
 * object by handing the Parcel to the protected constructor, which reads them back in that same
 * order. The getters and setters only store and return the fields, with no checks, so any of them
 * may be null.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 款新通知工告通知
 */
public class NoticeListInfo implements Parcelable {
    private String id;
    private String title;
    private String url;
    private String time;
    private String istop;
    private String isnew;
    private String more;
    private String lybm;
    private String qcr;
    private String lx;
    private String tablename;
    private String sfck;
    private String sum;

    /**
     * Reads the strings in exactly the order writeToParcel writes them, id first and sum last.
     * Parcel values carry no names, so adding, removing or swapping a field on only one side
     * shifts every later value into the wrong field.
     */
    protected NoticeListInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
        url = in.readString();
        time = in.readString();
        istop = in.readString();
        isnew = in.readString();
        more = in.readString();
        lybm = in.readString();
        qcr = in.readString();
        lx = in.readString();
        tablename = in.readString();
        sfck = in.readString();
        sum = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an object on the receiving side, and newArray to
     * allocate a typed array of the given size whose slots start as null.
     */
    public static final Creator<NoticeListInfo> CREATOR = new Creator<NoticeListInfo>() {
        @Override
        public NoticeListInfo createFromParcel(Parcel in) {
            return new NoticeListInfo(in);
        }

        @Override
        public NoticeListInfo[] newArray(int size) {
            return new NoticeListInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getLybm() {
        return lybm;
    }

    public void setLybm(String lybm) {
        this.lybm = lybm;
    }

    public String getQcr() {
        return qcr;
    }

    public void setQcr(String qcr) {
        this.qcr = qcr;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getSfck() {
        return sfck;
    }

    public void setSfck(String sfck) {
        this.sfck = sfck;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    /**
     * Zero reports that the parcel holds no file descriptors, which fits because every field is a
     * String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed: Parcel.writeString records null and readString gives null back,
        // so an unset field round-trips unchanged.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(time);
        dest.writeString(istop);
        dest.writeString(isnew);
        dest.writeString(more);
        dest.writeString(lybm);
        dest.writeString(qcr);
        dest.writeString(lx);
        dest.writeString(tablename);
        dest.writeString(sfck);
        dest.writeString(sum);
    }
}
