/*
 * Provides a lazily created singleton that formats an Email entity as a plain-text block quoting
 * the original message's sender, recipients, send time and subject.
 */
package com.belsario.main.common.utils;

import com.belsario.main.entity.Email;

import java.util.ArrayList;

/**
 * 
 * 类名: MailHelper
 * 功能: 关于邮件处理的工具类
 * *****************************************************************
 */
public class MailHelper {

	// MailHelper的实例对象
	private static volatile MailHelper sIntance = null;
	
	// 私有构造器
	private MailHelper(){
		
	}
	
	/**
	 * 外部获取实例方法
	 * @return 单例对象
	 */
	public static MailHelper getInstance(){
		// Double-checked locking: the volatile field lets the unlocked check see a fully built
		// instance, and the check inside the lock stops two threads each creating one.
		if(sIntance == null){
			synchronized (MailHelper.class) {
				if(sIntance == null){
					sIntance = new MailHelper();
				}
			}
		}
		return sIntance;
	}
	
	/**
	 * 解析email实体为字符串
	 * @param email 邮件实体
	 * @param flag 标志位， 为0时在原始邮件前多加空行
	 * @return 原始邮件信息字符串, email为空时返回空串
	 */
	public String mailInfoToString(Email email, int flag) {
		StringBuffer sb = new StringBuffer();
		if (null == email) {
			return sb.toString();
		}
		String from = email.getSenderName();
		String fromAddress = email.getSendId();
		String senddata = email.getSentdata();
		
		StringBuffer targetStr = new StringBuffer();
		ArrayList<String> toName = email.getToName();
		ArrayList<String> toAddress = email.getToId();
		// Recipients are listed only when both lists exist with equal length, otherwise the line
		// stays empty; entries get no separator, so names A,B with addresses a,b give A<a>B<b>.
		if (toName != null && toAddress != null && toName.size() == toAddress.size()) {
			for (int i = 0, size = toName.size(); i < size; i++) {
				String temp = toName.get(i) + "<" + toAddress.get(i) + ">";
				targetStr.append(temp);
			}
		}
		String subject = email.getSubject();
		
		sb.append("\n");
		// Flag 0 adds two more newlines, so the block starts after three line breaks instead of
		// one.
		if (0 == flag) {
			sb.append("\n\n");
		}
		sb.append("---原始邮件---\n");
		sb.append("发件人:" + from + "<" + fromAddress + ">\n");
		sb.append("收件人:" + targetStr + "\n");
		sb.append("发送时间:" + senddata + "\n");
		sb.append("主题:" + subject + "\n");
		
		return sb.toString();
	}
}
