/*
 * Holds eleven strings for one contact entry and moves them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor walk the fields in the same fixed order.
 * That order alone maps the parcel's values back to fields, so adding, removing or reordering a
 * field must be done on both sides. toString prints every field in quotes.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 通讯录的实体类
 * */
public class ContactDetail implements Parcelable {

    private String yhm;
    private String xm;
    private String mobiletel;
    private String cornet;
    private String depname;
    private String unitaddress;
    private String othertel;
    private String housetel; //住宅电话
    private String mailbox;
    private String unittel;
    private String unittel__fj; //  单位分机号

    /**
     * Leaves every field null, so code can build an instance and fill it through the setters.
     */
    public ContactDetail() {
    }

    /**
     * Reads the eleven strings in writeToParcel's order; if one read were skipped, each later
     * field would take its neighbour's value, for example mailbox would receive unittel.
     */
    protected ContactDetail(Parcel in) {
        yhm = in.readString();
        xm = in.readString();
        mobiletel = in.readString();
        cornet = in.readString();
        depname = in.readString();
        unitaddress = in.readString();
        othertel = in.readString();
        housetel = in.readString();
        mailbox = in.readString();
        unittel = in.readString();
        unittel__fj = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild ContactDetail objects and arrays from
     * a Parcel; newArray only allocates, leaving every slot null.
     */
    public static final Creator<ContactDetail> CREATOR = new Creator<ContactDetail>() {
        @Override
        public ContactDetail createFromParcel(Parcel in) {
            return new ContactDetail(in);
        }

        @Override
        public ContactDetail[] newArray(int size) {
            return new ContactDetail[size];
        }
    };

    public String getYhm() {
        return yhm;
    }

    public void setYhm(String yhm) {
        this.yhm = yhm;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getMobiletel() {
        return mobiletel;
    }

    public void setMobiletel(String mobiletel) {
        this.mobiletel = mobiletel;
    }

    public String getCornet() {
        return cornet;
    }

    public void setCornet(String cornet) {
        this.cornet = cornet;
    }

    public String getUnittel() {
        return unittel;
    }

    public void setUnittel(String unittel) {
        this.unittel = unittel;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getUnitaddress() {
        return unitaddress;
    }

    public void setUnitaddress(String unitaddress) {
        this.unitaddress = unitaddress;
    }

    public String getOthertel() {
        return othertel;
    }

    public void setOthertel(String othertel) {
        this.othertel = othertel;
    }

    public String getHousetel() {
        return housetel;
    }

    public void setHousetel(String housetel) {
        this.housetel = housetel;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    /**
     * The double underscore is part of the field name and appears unchanged in the getter, the
     * setter and toString.
     */
    public String getUnittel__fj() {
        return unittel__fj;
    }

    public void setUnittel__fj(String unittel__fj) {
        this.unittel__fj = unittel__fj;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * writeString accepts null and readString returns it as null, so unset fields stay null after
     * the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(yhm);
        dest.writeString(xm);
        dest.writeString(mobiletel);
        dest.writeString(cornet);
        dest.writeString(depname);
        dest.writeString(unitaddress);
        dest.writeString(othertel);
        dest.writeString(housetel);
        dest.writeString(mailbox);
        dest.writeString(unittel);
        dest.writeString(unittel__fj);
    }

    /**
     * A null field prints as the text null inside quotes, for example xm='null', so a missing
     * value and the literal text null print identically.
     */
    @Override
    public String toString() {
        return "ContactDetail{" +
                "yhm='" + yhm + '\'' +
                ", xm='" + xm + '\'' +
                ", mobiletel='" + mobiletel + '\'' +
                ", cornet='" + cornet + '\'' +
                ", depname='" + depname + '\'' +
                ", unitaddress='" + unitaddress + '\'' +
                ", othertel='" + othertel + '\'' +
                ", housetel='" + housetel + '\'' +
                ", mailbox='" + mailbox + '\'' +
                ", unittel='" + unittel + '\'' +
                ", unittel__fj='" + unittel__fj + '\'' +
                '}';
    }
}
