/*
 * Pairs a taskCode string with a taskCodeDec string; the getters and setters store and return both
 * values unchanged.
 */
package com.belsario.main.entity;

public class AgencyTaskInfo {
    String taskCode;
    String taskCodeDec;

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getTaskCodeDec() {
        return taskCodeDec;
    }

    public void setTaskCodeDec(String taskCodeDec) {
        this.taskCodeDec = taskCodeDec;
    }
}
