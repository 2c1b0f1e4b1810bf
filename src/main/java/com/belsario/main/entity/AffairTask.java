/*
 * Carries five strings and can be handed between Android components as a Parcelable. writeToParcel
 * writes id, tablename, zid, ftzd and ftfs in that order, and the Parcel constructor reads them
 * back in the same order, so the two must change together. There is no public constructor.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
* 待办bean
* */
public class AffairTask implements Parcelable {
    String id;
    String tablename;

    String zid;
    String ftzd;


    String ftfs;

    /**
     * If a field were dropped from either side, every later string would shift by one; for
     * example, zid would receive the ftzd value.
     */
    protected AffairTask(Parcel in) {
        id = in.readString();
        tablename = in.readString();
        zid = in.readString();
        ftzd = in.readString();
        ftfs = in.readString();
    }

    public static final Creator<AffairTask> CREATOR = new Creator<AffairTask>() {
        @Override
        public AffairTask createFromParcel(Parcel in) {
            return new AffairTask(in);
        }

        @Override
        public AffairTask[] newArray(int size) {
            // newArray only allocates, so every slot starts null.
            return new AffairTask[size];
        }
    };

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

    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public String getFtzd() {
        return ftzd;
    }

    public void setFtzd(String ftzd) {
        this.ftzd = ftzd;
    }

    public String getFtfs() {
        return ftfs;
    }

    public void setFtfs(String ftfs) {
        this.ftfs = ftfs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tablename);
        dest.writeString(zid);
        dest.writeString(ftzd);
        dest.writeString(ftfs);
    }
}
