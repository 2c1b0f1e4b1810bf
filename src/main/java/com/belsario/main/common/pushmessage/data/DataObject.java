package com.belsario.main.common.pushmessage.data;

/**
 * One named parameter of a web service call.
 */
public class DataObject {
	private String key;
	private String value;

	public DataObject(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
