/*
 * Wraps a list of NoticeDetailInfo records in the notice field. The getter and setter share the
 * same list object without copying it, and the list is null until set.
 */
package com.belsario.main.entity;

import java.util.List;

public class NoticeDetailData {
	
	List<NoticeDetailInfo> notice;

	public List<NoticeDetailInfo> getNotice() {
		return notice;
	}

	public void setNotice(List<NoticeDetailInfo> notice) {
		this.notice = notice;
	}

}
