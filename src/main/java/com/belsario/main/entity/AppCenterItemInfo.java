/*
 * Holds one entry as twelve strings plus a boolean flag and can be passed between Android
 * components through Parcelable. writeToParcel and the Parcel constructor mirror each other field
 * for field, and CREATOR joins them when the system rebuilds the object. Nothing in this class
 * enforces which of the strings are set when the flag is true, so callers must check isTitle()
 * before treating an entry as a service.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 应用中心的一项服务 (或 title 为 true 时的分类标题行)
 */
public class AppCenterItemInfo implements Parcelable {
    private String name;
    private String type;
    private String otherFlag;
    private String url;
    private String procode;
    private String serviceCode;
    private String apkdownUrl;
    private String apkPackage;
    private String apkFileName;
    private String icon;
    private String localName;
    private String localType;
    /**
     * Defaults to false, so an entry built with the no-arg constructor counts as a normal item
     * until setTitle(true) is called.
     */
    private boolean title;

    public AppCenterItemInfo() {
    }

    /**
     * Fields must be read in the same order writeToParcel writes them: the twelve strings first
     * and the boolean last. Adding a field means adding it at the same position in both methods.
     */
    protected AppCenterItemInfo(Parcel in) {
        name = in.readString();
        type = in.readString();
        otherFlag = in.readString();
        url = in.readString();
        procode = in.readString();
        serviceCode = in.readString();
        apkdownUrl = in.readString();
        apkPackage = in.readString();
        apkFileName = in.readString();
        icon = in.readString();
        localName = in.readString();
        localType = in.readString();
        // The flag travels as a byte, and any non-zero byte reads back as true. The 1 written for
        // true and the 0 written for false therefore come back exactly.
        title = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when it rebuilds the object from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<AppCenterItemInfo> CREATOR = new Creator<AppCenterItemInfo>() {
        @Override
        public AppCenterItemInfo createFromParcel(Parcel in) {
            return new AppCenterItemInfo(in);
        }

        @Override
        public AppCenterItemInfo[] newArray(int size) {
            return new AppCenterItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(otherFlag);
        dest.writeString(url);
        dest.writeString(procode);
        dest.writeString(serviceCode);
        dest.writeString(apkdownUrl);
        dest.writeString(apkPackage);
        dest.writeString(apkFileName);
        dest.writeString(icon);
        dest.writeString(localName);
        dest.writeString(localType);
        // Writes 1 for true and 0 for false, matching the readByte() != 0 check in the Parcel
        // constructor.
        dest.writeByte((byte) (title ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOtherFlag() {
        return otherFlag;
    }

    public void setOtherFlag(String otherFlag) {
        this.otherFlag = otherFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProcode() {
        return procode;
    }

    public void setProcode(String procode) {
        this.procode = procode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getApkdownUrl() {
        return apkdownUrl;
    }

    public void setApkdownUrl(String apkdownUrl) {
        this.apkdownUrl = apkdownUrl;
    }

    public String getApkPackage() {
        return apkPackage;
    }

    public void setApkPackage(String apkPackage) {
        this.apkPackage = apkPackage;
    }

    public String getApkFileName() {
        return apkFileName;
    }

    public void setApkFileName(String apkFileName) {
        this.apkFileName = apkFileName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getLocalType() {
        return localType;
    }

    public void setLocalType(String localType) {
        this.localType = localType;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
