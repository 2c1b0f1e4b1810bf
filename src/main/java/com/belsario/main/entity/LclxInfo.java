package com.belsario.main.entity;

/*
 * 流程类型 (Lclx.lclx 的一项): id 为类型编号 (搜索时的 lxid), mc 为名称
 */
public class LclxInfo {

    private String id;

    private String mc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }
}
