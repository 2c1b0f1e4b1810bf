/*
 * Holds a contact's selection flag plus two strings and parcels all three, writing the boolean as
 * one byte. The selection state therefore travels with the object, so a list restored from a
 * Parcel keeps which entries were selected.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
* 联系人的基本信息bean
* */
public class ContractsInfo implements Parcelable {
    private boolean isSelected;  // 是否在选中的状态
    private String name; // 姓名
    private String emailAddress; // 邮件地址

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores true as byte 1 and false as byte 0; the read side treats any nonzero byte as
        // true.
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeString(this.name);
        dest.writeString(this.emailAddress);
    }

    public ContractsInfo() {
    }

    /**
     * Reads in write order: the flag byte first, then name, then emailAddress.
     */
    protected ContractsInfo(Parcel in) {
        this.isSelected = in.readByte() != 0;
        this.name = in.readString();
        this.emailAddress = in.readString();
    }

    public static final Creator<ContractsInfo> CREATOR = new Creator<ContractsInfo>() {
        @Override
        public ContractsInfo createFromParcel(Parcel source) {
            return new ContractsInfo(source);
        }

        @Override
        public ContractsInfo[] newArray(int size) {
            return new ContractsInfo[size];
        }
    };
}
