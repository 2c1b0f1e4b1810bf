/*
 * Holds id, name and sum as strings and implements Parcelable. writeToParcel writes the three
 * fields in order, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 部门或人员 (见 DepListInfo), sum 为人数
 */
public class Department implements Parcelable {
    private String id;
    private String name;
    /**
     * sum is text, not a number, so any caller that adds or compares it must parse it and handle
     * null.
     */
    private String sum;

    public Department() {
    }

    /**
     * The read order id, name, sum must match writeToParcel.
     */
    protected Department(Parcel in) {
        id = in.readString();
        name = in.readString();
        sum = in.readString();
    }

    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(sum);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
