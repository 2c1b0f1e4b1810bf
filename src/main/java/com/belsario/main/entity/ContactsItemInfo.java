/*
 * Holds a contact as five strings and implements Parcelable so it can be put in an Intent or
 * Bundle and rebuilt on the other side. writeToParcel writes name, department, email, phone and
 * note in that order, and the Parcel constructor reads them in the same order. CREATOR is what
 * Android calls to run that constructor.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 本地联系人, 以 "info" 传给联系人详情页
 */
public class ContactsItemInfo implements Parcelable {
    private String name;
    private String department;
    private String email;
    /**
     * phone is a String, so numbers keep leading zeros and symbols such as '+'.
     */
    private String phone;
    private String note;

    public ContactsItemInfo() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. A mismatch would not throw;
     * it would shift values into the wrong fields.
     */
    protected ContactsItemInfo(Parcel in) {
        name = in.readString();
        department = in.readString();
        email = in.readString();
        phone = in.readString();
        note = in.readString();
    }

    public static final Creator<ContactsItemInfo> CREATOR = new Creator<ContactsItemInfo>() {
        @Override
        public ContactsItemInfo createFromParcel(Parcel in) {
            return new ContactsItemInfo(in);
        }

        @Override
        public ContactsItemInfo[] newArray(int size) {
            return new ContactsItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(department);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(note);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
