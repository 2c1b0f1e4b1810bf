/*
 * One sport row of a student's result, with plain String getters and setters only.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean;

/*
 * 学生某个体测项目的成绩: item is the sport name, the percents are fractions such as "0.25".
 */
public class StudentSportTypeBean {
    private String item;
    private String value;
    /**
     * A fraction held as text: "0.25" becomes 25% once multiplied by 100.
     */
    private String classPercent;
    private String institutePercent;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getClassPercent() {
        return classPercent;
    }

    public void setClassPercent(String classPercent) {
        this.classPercent = classPercent;
    }

    public String getInstitutePercent() {
        return institutePercent;
    }

    public void setInstitutePercent(String institutePercent) {
        this.institutePercent = institutePercent;
    }
}
