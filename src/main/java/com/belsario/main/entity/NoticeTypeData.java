/*
 * Wraps a list of NoticeTypeInfo items in the field type, with plain accessors.
 */
package com.belsario.main.entity;

import java.util.List;

public class NoticeTypeData {

	List<NoticeTypeInfo> type;

	public List<NoticeTypeInfo> getType() {
		return type;
	}

	public void setType(List<NoticeTypeInfo> type) {
		this.type = type;
	}

}
