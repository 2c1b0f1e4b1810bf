/*
 * Holds one notice category as two plain Strings, each read and written directly with no checks.
 */
package com.belsario.main.entity;

/*
 * 通知公告的分类: bh 为编号, mc 为名称
 */
public class NoticeTypeInfo {
    private String bh;
    private String mc;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }
}
