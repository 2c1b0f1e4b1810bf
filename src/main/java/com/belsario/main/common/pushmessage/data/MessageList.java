/*
 * Holds an app type and its push messages. getMessageCount recomputes the count from the list's
 * size on every call, so it overwrites whatever setMessageCount stored and gives 0 while the list
 * is null.
 */
package com.belsario.main.common.pushmessage.data;

import java.util.List;

public class MessageList {
	private String appType = "";
	private List<Message> messageList = null;
	private int messageCount = 0;
	public String getAppType() {
		return appType;
	}
	public void setAppType(String appType) {
		this.appType = appType;
	}
	public List<Message> getMessageList() {
		return messageList;
	}
	public void setMessageList(List<Message> messageList) {
		this.messageList = messageList;
	}
	public int getMessageCount() {
		if (messageList != null) {
			messageCount = messageList.size();
		} else {
			messageCount = 0;
		}
		return messageCount;
	}
	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}
	
}
