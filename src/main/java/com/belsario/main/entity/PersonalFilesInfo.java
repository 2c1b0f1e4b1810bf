/*
 * Holds a personal record as thirteen String fields covering identity, origin, school placement
 * and contact details. Each accessor reads or writes its field directly, with no parsing or
 * validation, so any value not yet set is null.
 */
package com.belsario.main.entity;

/**
 * 个人档案; userNo 为学号或工号
 */
public class PersonalFilesInfo {

    private String name;
    /**
     * sex is free text; nothing here limits it to a fixed set of values.
     */
    private String sex;
    /**
     * birthday and enrollDate are text rather than dates, so any age or year arithmetic must parse
     * them first, and their format is whatever was stored.
     */
    private String birthday;
    private String nation;
    private String politicalStatus;
    private String nativePlace;
    /**
     * userNo holds either kind of number in one field, so nothing here tells a student from a
     * staff member.
     */
    private String userNo;
    private String department;
    private String major;
    private String className;
    private String enrollDate;
    /**
     * phone and email are stored unchecked, so a malformed number or address passes through as
     * given.
     */
    private String phone;
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getEnrollDate() {
        return enrollDate;
    }

    public void setEnrollDate(String enrollDate) {
        this.enrollDate = enrollDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
