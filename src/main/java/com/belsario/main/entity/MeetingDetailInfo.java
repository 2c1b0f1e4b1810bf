/*
 * Holds one meeting record as seven string fields and serves as the element type of
 * MeetingDetailData's conference list. Each setter stores its value unchanged, with no checks or
 * parsing, so a field stays null until it is set. Time is kept as plain text, so any date handling
 * has to happen in the caller. Unlike HomePageCourse, this class is not Parcelable.
 */
package com.belsario.main.entity;

public class MeetingDetailInfo {
	
	
	private String id;
	
	private String zt;
	
	private String cjry;
	
	private String time;
	
	private String hydd;
	
	private String zw;
	
	private String fbbm;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getZt() {
		return zt;
	}

	public void setZt(String zt) {
		this.zt = zt;
	}

	public String getCjry() {
		return cjry;
	}

	public void setCjry(String cjry) {
		this.cjry = cjry;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getHydd() {
		return hydd;
	}

	public void setHydd(String hydd) {
		this.hydd = hydd;
	}

	public String getZw() {
		return zw;
	}

	public void setZw(String zw) {
		this.zw = zw;
	}

	public String getFbbm() {
		return fbbm;
	}

	public void setFbbm(String fbbm) {
		this.fbbm = fbbm;
	}
	
	

}
