/*
 * Wraps a single list of AgencyTaskInfo entries behind a getter and setter.
 */
package com.belsario.main.entity;

import java.util.List;

public class AgencyTask {
    List<AgencyTaskInfo> task;

    public List<AgencyTaskInfo> getTask() {
        return task;
    }

    public void setTask(List<AgencyTaskInfo> task) {
        this.task = task;
    }
}
