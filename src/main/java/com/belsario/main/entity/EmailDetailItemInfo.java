/*
 * Plain holder of twelve String values, each with one getter and one setter. Nothing is parsed,
 * checked or converted, so every value is kept exactly as set and starts as null. EmailDetailInfo
 * groups these objects in its mail list.
 */
package com.belsario.main.entity;

/**
 * Has only the implicit no-argument constructor, so instances are filled through the setters.
 */
public class EmailDetailItemInfo {
    private String fsr;
    private String fsryhm;
    private String sjrlb;
    private String sjrdm;
    private String csrlb;
    private String csrdm;
    private String fssj;
    private String zt;
    private String fjlb;
    private String nr;
    private String id;
    private String fjid;
    /**
     * Getters return the stored reference unchanged, or null if the matching setter was never
     * called.
     */
    public String getFsr() {
        return fsr;
    }
    /**
     * Setters accept any String, including null or empty, without checks.
     */
    public void setFsr(String fsr) {
        this.fsr = fsr;
    }
    public String getFsryhm() {
        return fsryhm;
    }
    public void setFsryhm(String fsryhm) {
        this.fsryhm = fsryhm;
    }
    public String getSjrlb() {
        return sjrlb;
    }
    public void setSjrlb(String sjrlb) {
        this.sjrlb = sjrlb;
    }
    public String getSjrdm() {
        return sjrdm;
    }
    public void setSjrdm(String sjrdm) {
        this.sjrdm = sjrdm;
    }
    public String getCsrlb() {
        return csrlb;
    }
    public void setCsrlb(String csrlb) {
        this.csrlb = csrlb;
    }
    public String getCsrdm() {
        return csrdm;
    }
    public void setCsrdm(String csrdm) {
        this.csrdm = csrdm;
    }
    public String getFssj() {
        return fssj;
    }
    public void setFssj(String fssj) {
        this.fssj = fssj;
    }
    public String getZt() {
        return zt;
    }
    public void setZt(String zt) {
        this.zt = zt;
    }
    public String getFjlb() {
        return fjlb;
    }
    public void setFjlb(String fjlb) {
        this.fjlb = fjlb;
    }
    public String getNr() {
        return nr;
    }
    public void setNr(String nr) {
        this.nr = nr;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getFjid() {
        return fjid;
    }
    public void setFjid(String fjid) {
        this.fjid = fjid;
    }
}
