/*
 * Holds one choice of next step as six strings with plain accessors. Nothing here checks or
 * converts the strings, so every field is null until a setter or deserialization fills it.
 */
package com.belsario.main.entity;

/*
 * 待办提交前可选的下一环节 (AgencyDoSubimtInfo.lxs 的一项)
 */
public class AgencyMatterLx {
    private String nextname;
    private String hjlx;
    private String xm;
    private String yhm;
    private String nextid;
    /**
     * sfdx is a String, not a boolean, so whatever text the source sends is stored unchanged and
     * callers compare it as text.
     */
    private String sfdx;

    public String getNextname() {
        return nextname;
    }

    public void setNextname(String nextname) {
        this.nextname = nextname;
    }

    public String getHjlx() {
        return hjlx;
    }

    public void setHjlx(String hjlx) {
        this.hjlx = hjlx;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getYhm() {
        return yhm;
    }

    public void setYhm(String yhm) {
        this.yhm = yhm;
    }

    public String getNextid() {
        return nextid;
    }

    public void setNextid(String nextid) {
        this.nextid = nextid;
    }

    public String getSfdx() {
        return sfdx;
    }

    public void setSfdx(String sfdx) {
        this.sfdx = sfdx;
    }
}
