/*
 * Puts the query's two parts side by side: a list of per-sport rows and one score object. Each has
 * a plain getter and setter, and either may be null until it is set.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean;

import java.util.List;

/*
 * 学生体测成绩查询结果: countList holds one row per sport, studentScore the radar scores.
 */
public class StudentQueryBean {
    private List<StudentSportTypeBean> countList;
    private PEDataEntity studentScore;

    public List<StudentSportTypeBean> getCountList() {
        return countList;
    }

    public void setCountList(List<StudentSportTypeBean> countList) {
        this.countList = countList;
    }

    public PEDataEntity getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(PEDataEntity studentScore) {
        this.studentScore = studentScore;
    }
}
