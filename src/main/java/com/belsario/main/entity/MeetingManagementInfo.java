/*
 * Holds one list entry of thirteen string fields, with a getter and setter for each. The setters
 * store values as given, with no parsing or validation. Every field, including ones such as istop,
 * isnew, sfck and sum, stays text, so callers compare or parse it themselves. Each field is null
 * until it is set. The class does not implement Parcelable, so it cannot go into a Bundle the way
 * HomePageCourse can.
 */
package com.belsario.main.entity;

public class MeetingManagementInfo {
	
	private String id;
	
	private String title;
	
	private String url;
	
	private String time;
	
	private String istop;
	
	private String isnew;
	
	private String more;
	
	private String lybm;
	
	private String qcr;
	
	private String lx;
	
	private String tablename;
	
	private String sfck;
	
	/**
	 * sum is a String like every other field here, and no arithmetic is done on it in this class.
	 */
	private String sum;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getIstop() {
		return istop;
	}

	public void setIstop(String istop) {
		this.istop = istop;
	}

	public String getIsnew() {
		return isnew;
	}

	public void setIsnew(String isnew) {
		this.isnew = isnew;
	}

	public String getMore() {
		return more;
	}

	public void setMore(String more) {
		this.more = more;
	}

	public String getLybm() {
		return lybm;
	}

	public void setLybm(String lybm) {
		this.lybm = lybm;
	}

	public String getQcr() {
		return qcr;
	}

	public void setQcr(String qcr) {
		this.qcr = qcr;
	}

	public String getLx() {
		return lx;
	}

	public void setLx(String lx) {
		this.lx = lx;
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getSfck() {
		return sfck;
	}

	public void setSfck(String sfck) {
		this.sfck = sfck;
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}
	
	

}
