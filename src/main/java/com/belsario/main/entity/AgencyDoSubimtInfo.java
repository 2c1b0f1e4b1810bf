/*
 * Groups the data for one submission: a list of AgencyMatterLx, one SfqyqmValue and an AgencyTask,
 * each held by reference with plain getters and setters and no null checks.
 */
package com.belsario.main.entity;

import java.util.List;

/*
* 代办提交bean
* */
public class AgencyDoSubimtInfo {
    List<AgencyMatterLx> lxs;
    SfqyqmValue sfqyqmValue;
    AgencyTask tasks;

    public List<AgencyMatterLx> getLxs() {
        return lxs;
    }

    public void setLxs(List<AgencyMatterLx> lxs) {
        this.lxs = lxs;
    }

    public AgencyTask getTasks() {
        return tasks;
    }

    public SfqyqmValue getSfqyqmValue() {
        return sfqyqmValue;
    }

    public void setSfqyqmValue(SfqyqmValue sfqyqmValue) {
        this.sfqyqmValue = sfqyqmValue;
    }

    public void setTasks(AgencyTask tasks) {
        this.tasks = tasks;
    }
}
