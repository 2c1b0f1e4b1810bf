/*
 * Holds one notice record as nine string fields and serves as the element type of
 * NoticeDetailData's notice list. Each setter stores its value unchanged, so every field is null
 * until set. Values that look numeric, such as fjsize and sum, stay as text, so any arithmetic or
 * comparison requires the caller to parse them first. Like MeetingDetailInfo, this class is not
 * Parcelable.
 */
package com.belsario.main.entity;

public class NoticeDetailInfo {

	
	private String id;
	
	private String zt;
	
	private String time;
	
	private String zw;
	
	private String fbbm;
	
	private String sum;
	
	private String fjlb;
	
	private String fjid;
	
	private String fjsize;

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

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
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

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	public String getFjlb() {
		return fjlb;
	}

	public void setFjlb(String fjlb) {
		this.fjlb = fjlb;
	}

	public String getFjid() {
		return fjid;
	}

	public void setFjid(String fjid) {
		this.fjid = fjid;
	}

	public String getFjsize() {
		return fjsize;
	}

	public void setFjsize(String fjsize) {
		this.fjsize = fjsize;
	}
	
	
}
