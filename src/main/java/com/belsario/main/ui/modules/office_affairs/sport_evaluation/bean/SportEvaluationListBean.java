/*
 * One class awaiting a teacher's evaluation, held as plain String fields with getters and setters.
 * Nothing here derives the status; it is whatever text was set.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean;

/*
 * 教师待测评的一个班级: status is the text shown, "已测评" once graded.
 */
public class SportEvaluationListBean {
    private String id;
    private String name;
    private String classTime;
    private String teacherName;
    /**
     * A String, so the count must be parsed before any arithmetic. A blank or null value makes
     * Integer.parseInt throw.
     */
    private String studentAmt;
    private String instituteName;
    private String status;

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

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getStudentAmt() {
        return studentAmt;
    }

    public void setStudentAmt(String studentAmt) {
        this.studentAmt = studentAmt;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
