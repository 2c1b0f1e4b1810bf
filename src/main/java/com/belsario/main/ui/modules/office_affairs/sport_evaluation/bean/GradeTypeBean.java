/*
 * Carries one student's grade for submission as plain private String fields, each with a getter
 * and setter, and no validation or defaults. Any field left unset stays null.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean;

/*
 * 提交的一名学生的成绩, sent as JSON: only the field of the graded sport is set; dataType is the test type.
 */
public class GradeTypeBean {
    private String gender;
    private String schoolNumber;
    private String dataType;
    /**
     * The eight sport fields from here on have the same names, in the same order, as those in
     * QueryScoreListBean. A grade is a String, so a time or a count travels as text in whatever
     * format the caller writes.
     */
    private String pulmonary;
    private String fiftyRun;
    private String jump;
    private String antexion;
    private String eightHundredRun;
    private String oneThousandRun;
    private String sitUp;
    private String pullUp;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSchoolNumber() {
        return schoolNumber;
    }

    public void setSchoolNumber(String schoolNumber) {
        this.schoolNumber = schoolNumber;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getPulmonary() {
        return pulmonary;
    }

    public void setPulmonary(String pulmonary) {
        this.pulmonary = pulmonary;
    }

    public String getFiftyRun() {
        return fiftyRun;
    }

    public void setFiftyRun(String fiftyRun) {
        this.fiftyRun = fiftyRun;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getAntexion() {
        return antexion;
    }

    public void setAntexion(String antexion) {
        this.antexion = antexion;
    }

    public String getEightHundredRun() {
        return eightHundredRun;
    }

    public void setEightHundredRun(String eightHundredRun) {
        this.eightHundredRun = eightHundredRun;
    }

    public String getOneThousandRun() {
        return oneThousandRun;
    }

    public void setOneThousandRun(String oneThousandRun) {
        this.oneThousandRun = oneThousandRun;
    }

    public String getSitUp() {
        return sitUp;
    }

    public void setSitUp(String sitUp) {
        this.sitUp = sitUp;
    }

    public String getPullUp() {
        return pullUp;
    }

    public void setPullUp(String pullUp) {
        this.pullUp = pullUp;
    }
}
