package com.belsario.main.common.pushmessage.data;

/**
 * One pushed message of a MessageList.
 */
public class Message {
}
