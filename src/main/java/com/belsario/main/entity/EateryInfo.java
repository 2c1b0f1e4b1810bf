/*
 * Holds one canteen as seven strings and implements Parcelable so it can be passed between
 * screens. writeToParcel writes canteenName, fullDiscount, paserString, picPath, telephone,
 * lunchBox and cardNo in that order, and the Parcel constructor reads them back in the same order.
 * CREATOR rebuilds the object from a Parcel. Every field is text, so no amount or number held here
 * is parsed or checked.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 校园餐厅, 以 "eatery"/"eateryInfo" 在页面间传递
 */
public class EateryInfo implements Parcelable {
    private String canteenName;
    private String fullDiscount;
    private String paserString;
    private String picPath;
    private String telephone;
    private String lunchBox;
    private String cardNo;

    public EateryInfo() {
    }

    /**
     * Any field added to the class must be written and read at the same position in both this
     * constructor and writeToParcel. Otherwise later fields receive the values of earlier ones.
     */
    protected EateryInfo(Parcel in) {
        canteenName = in.readString();
        fullDiscount = in.readString();
        paserString = in.readString();
        picPath = in.readString();
        telephone = in.readString();
        lunchBox = in.readString();
        cardNo = in.readString();
    }

    /**
     * Android reads this public static field by name. createFromParcel runs the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<EateryInfo> CREATOR = new Creator<EateryInfo>() {
        @Override
        public EateryInfo createFromParcel(Parcel in) {
            return new EateryInfo(in);
        }

        @Override
        public EateryInfo[] newArray(int size) {
            return new EateryInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(canteenName);
        dest.writeString(fullDiscount);
        dest.writeString(paserString);
        dest.writeString(picPath);
        dest.writeString(telephone);
        dest.writeString(lunchBox);
        dest.writeString(cardNo);
    }

    public String getCanteenName() {
        return canteenName;
    }

    public void setCanteenName(String canteenName) {
        this.canteenName = canteenName;
    }

    public String getFullDiscount() {
        return fullDiscount;
    }

    public void setFullDiscount(String fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public String getPaserString() {
        return paserString;
    }

    public void setPaserString(String paserString) {
        this.paserString = paserString;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLunchBox() {
        return lunchBox;
    }

    public void setLunchBox(String lunchBox) {
        this.lunchBox = lunchBox;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
