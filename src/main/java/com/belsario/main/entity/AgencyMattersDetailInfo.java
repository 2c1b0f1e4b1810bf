/*
 * Combines one AffairTask, a list of AffairInfo entries and an AgencyAttachFileInfo into a single
 * holder; accessors return the stored references as they are, so any part never set reads as null.
 */
package com.belsario.main.entity;

import java.util.List;

// 代办事宜的详情
public class AgencyMattersDetailInfo {
    AffairTask task;
    List<AffairInfo> info;
    AgencyAttachFileInfo fjinfo;

    public AffairTask getTask() {
        return task;
    }

    public void setTask(AffairTask task) {
        this.task = task;
    }

    public List<AffairInfo> getInfo() {
        return info;
    }

    public void setInfo(List<AffairInfo> info) {
        this.info = info;
    }

    public AgencyAttachFileInfo getFjinfo() {
        return fjinfo;
    }

    public void setFjinfo(AgencyAttachFileInfo fjinfo) {
        this.fjinfo = fjinfo;
    }
}
