/*
 * A student's sports-test profile, held as plain String fields with a getter and setter each.
 * Nothing here converts or checks the values.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean;

/*
 * 体测学生的档案: gender is "1" for 男; height and weight may be null.
 */
public class StudentInfoEntity {
    private String name;
    private String schoolNumber;
    /**
     * Compare as "1".equals(gender) rather than gender.equals("1"); the second form throws when
     * gender is null.
     */
    private String gender;
    private String birthday;
    private String idNumber;
    private String nation;
    private String className;
    private String instituteName;
    private String homeAddr;
    private String highSchoolName;
    /**
     * Height and weight are Strings, so any calculation with them needs a null check and parsing
     * first.
     */
    private String height;
    private String weight;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchoolNumber() {
        return schoolNumber;
    }

    public void setSchoolNumber(String schoolNumber) {
        this.schoolNumber = schoolNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public void setHomeAddr(String homeAddr) {
        this.homeAddr = homeAddr;
    }

    public String getHighSchoolName() {
        return highSchoolName;
    }

    public void setHighSchoolName(String highSchoolName) {
        this.highSchoolName = highSchoolName;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
