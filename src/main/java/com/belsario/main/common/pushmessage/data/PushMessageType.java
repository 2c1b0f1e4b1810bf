/*
 * A plain bean for a push message type, with an id and a display name; both start as empty strings
 * rather than null.
 */
package com.belsario.main.common.pushmessage.data;

/**
 * 消息类型数据结构
 */
public class PushMessageType {
	
	// 消息id
	private String pushMessageId = "";
	
	// 消息名称
	private String pushMessageName = "";

	public String getPushMessageId() {
		return pushMessageId;
	}

	public void setPushMessageId(String pushMessageId) {
		this.pushMessageId = pushMessageId;
	}

	public String getPushMessageName() {
		return pushMessageName;
	}

	public void setPushMessageName(String pushMessageName) {
		this.pushMessageName = pushMessageName;
	}
	
	
}
