/*
 * Plain holder for one delivery address, listed in pages by getUserAddressList; all five fields
 * are strings with no format checks, mobilePhone included.
 */
package com.belsario.main.entity;

/*
 * 送餐地址
 */
public class UserAddressInfo {
    /**
     * addressId identifies the record; adding and deleting addresses go through field maps in
     * PersonalAffairsApi, so those map keys, not this class, decide what is sent.
     */
    private String addressId;
    private String name;
    private String mobilePhone;
    private String schoolName;
    private String specificAddress;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSpecificAddress() {
        return specificAddress;
    }

    public void setSpecificAddress(String specificAddress) {
        this.specificAddress = specificAddress;
    }
}
