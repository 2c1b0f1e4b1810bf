/*
 * Plain holder of seven String values with getter and setter pairs. Values are stored as given,
 * without parsing or checks, and start as null. No value is converted to another type, so any
 * parsing is left to callers.
 */
package com.belsario.main.entity;

public class EmailInfo {
    private String yjid;
    private String zt;
    private String fsz;
    private String fssj;
    private String sffj;
    private String sfyd;
    private String sfxb;
	public String getZt() {
		return zt;
	}
	public void setZt(String zt) {
		this.zt = zt;
	}
	public String getFsz() {
		return fsz;
	}
	public void setFsz(String fsz) {
		this.fsz = fsz;
	}
	public String getFssj() {
		return fssj;
	}
	public void setFssj(String fssj) {
		this.fssj = fssj;
	}
	public String getSffj() {
		return sffj;
	}
	public void setSffj(String sffj) {
		this.sffj = sffj;
	}
	public String getSfyd() {
		return sfyd;
	}
	public void setSfyd(String sfyd) {
		this.sfyd = sfyd;
	}
	public String getSfxb() {
		return sfxb;
	}
	public void setSfxb(String sfxb) {
		this.sfxb = sfxb;
	}
	public String getYjid() {
		return yjid;
	}
	public void setYjid(String yjid) {
		this.yjid = yjid;
	}
}
