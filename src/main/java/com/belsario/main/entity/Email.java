/*
 * Holds one mail message and its mailbox counters as plain mutable fields, and lets Android pass
 * it between components as a Parcelable. writeToParcel flattens every field into a Parcel in a
 * fixed sequence. The protected Parcel constructor, reached through CREATOR, reads the fields back
 * in that same sequence. Both sequences must change together whenever a field is added, removed or
 * reordered, or every later value is read from the wrong slot. A rebuilt Email holds new list
 * instances rather than the sender's.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Email implements Parcelable {

    /**
     * 消息id
     */
    private String messageID;
    /**
     * 邮件编号
     */
    private int messageNumber;
    /**
     * 发件人姓名
     */
    private String senderName;

    /**
     * 发件人id
     */
    private String sendId;
    /**
     * 发件人Email地址 *
     */
    private String sendderAddress;
    /**
     * 收件人Email地址 *
     */
    private ArrayList<String> toAddress;
    /**
     * 收件人姓名 *
     */
    private ArrayList<String> toName;
    /**
     * 收件人id *
     */
    private ArrayList<String> toId;

    /**
     * 邮件主题
     */
    private String subject;

    /**
     * 发送时间
     */
    private String sentdata;

    /**
     * 是否最新邮件
     */
    private boolean news;
    /**
     * 是否标记
     */
    private boolean isFlaged;
    /**
     * 邮件正文
     */
    private String content;

    /**
     * true为已回复
     */
    private boolean replysign;

    /**
     * 是否为html格式
     */
    private boolean html;

    /**
     * 文件编码
     */
    private String charset;
    /**
     * 附件信息
     */
    private ArrayList<Attachment> attachments;

    /**
     * 附件信息
     */
    private ArrayList<String> attachmentsInputStreams;
    /**
     * 是否有附件
     */
    private boolean isHasAttachment;

    /**
     * 邮件大小
     */
    private String totalSize;

    /**
     * 是否入选
     */
    private int selected;

    /**
     * 未读邮件数
     **/
    private int unReadMessageCount;

    /**
     * 总邮件数
     **/
    private int totalEmailCount;

    /**
     * 邮箱类型
     **/
    private int inbox_type;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendderAddress() {
        return sendderAddress;
    }

    public void setSendderAddress(String sendderAddress) {
        this.sendderAddress = sendderAddress;
    }

    /**
     * Hands back the stored list itself, not a copy, so edits made by the caller change this
     * Email; it is null until set.
     */
    public ArrayList<String> getToAddress() {
        return toAddress;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show up here and in anything
     * written to a Parcel afterwards.
     */
    public void setToAddress(ArrayList<String> toAddress) {
        this.toAddress = toAddress;
    }

    public ArrayList<String> getToName() {
        return toName;
    }

    public void setToName(ArrayList<String> toName) {
        this.toName = toName;
    }

    public ArrayList<String> getToId() {
        return toId;
    }

    public void setToId(ArrayList<String> toId) {
        this.toId = toId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSentdata() {
        return sentdata;
    }

    public void setSentdata(String sentdata) {
        this.sentdata = sentdata;
    }

    public boolean isNews() {
        return news;
    }

    public void setNews(boolean news) {
        this.news = news;
    }

    public boolean isFlaged() {
        return isFlaged;
    }

    public void setFlaged(boolean isFlaged) {
        this.isFlaged = isFlaged;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isReplysign() {
        return replysign;
    }

    public void setReplysign(boolean replysign) {
        this.replysign = replysign;
    }

    public boolean isHtml() {
        return html;
    }

    public void setHtml(boolean html) {
        this.html = html;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    /**
     * Returns the live list, which is null until set; its entries must be parcelable Attachment
     * objects because writeToParcel passes them to writeTypedList.
     */
    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

    public ArrayList<String> getAttachmentsInputStreams() {
        return attachmentsInputStreams;
    }

    public void setAttachmentsInputStreams(ArrayList<String> attachmentsInputStreams) {
        this.attachmentsInputStreams = attachmentsInputStreams;
    }

    public boolean isHasAttachment() {
        return isHasAttachment;
    }

    public void setHasAttachment(boolean isHasAttachment) {
        this.isHasAttachment = isHasAttachment;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(int unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }

    public int getTotalEmailCount() {
        return totalEmailCount;
    }

    public void setTotalEmailCount(int totalEmailCount) {
        this.totalEmailCount = totalEmailCount;
    }

    public int getInbox_type() {
        return inbox_type;
    }

    public void setInbox_type(int inbox_type) {
        this.inbox_type = inbox_type;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads exactly these 24 values
        // in this order, so inserting a write here without the matching read there shifts every
        // following field.
        dest.writeString(this.messageID);
        dest.writeInt(this.messageNumber);
        dest.writeString(this.senderName);
        dest.writeString(this.sendId);
        dest.writeString(this.sendderAddress);
        // A null list is written as a length of -1 and comes back as null, so unset recipient
        // lists stay unset rather than turning empty.
        dest.writeStringList(this.toAddress);
        dest.writeStringList(this.toName);
        dest.writeStringList(this.toId);
        dest.writeString(this.subject);
        dest.writeString(this.sentdata);
        // Each flag goes out as one byte, 1 for true and 0 for false, and the constructor decodes
        // it with the matching readByte() != 0.
        dest.writeByte(this.news ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFlaged ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeByte(this.replysign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.html ? (byte) 1 : (byte) 0);
        dest.writeString(this.charset);
        // Each Attachment writes itself through its own writeToParcel; a null list is marked so
        // the reader restores null.
        dest.writeTypedList(this.attachments);
        dest.writeStringList(this.attachmentsInputStreams);
        dest.writeByte(this.isHasAttachment ? (byte) 1 : (byte) 0);
        dest.writeString(this.totalSize);
        dest.writeInt(this.selected);
        dest.writeInt(this.unReadMessageCount);
        dest.writeInt(this.totalEmailCount);
        dest.writeInt(this.inbox_type);
    }

    /**
     * Empty constructor for building an Email field by field through the setters; every reference
     * field starts null, numbers start at 0 and flags start false.
     */
    public Email() {
    }

    /**
     * Called by CREATOR.createFromParcel; the Parcel must be positioned at the start of data
     * written by writeToParcel, and the reads follow the same sequence.
     */
    protected Email(Parcel in) {
        this.messageID = in.readString();
        this.messageNumber = in.readInt();
        this.senderName = in.readString();
        this.sendId = in.readString();
        this.sendderAddress = in.readString();
        // Gives a fresh ArrayList, or null where writeToParcel saw a null list.
        this.toAddress = in.createStringArrayList();
        this.toName = in.createStringArrayList();
        this.toId = in.createStringArrayList();
        this.subject = in.readString();
        this.sentdata = in.readString();
        // Any nonzero byte reads as true, but writeToParcel only ever sends 1 or 0; for example,
        // news=true writes 1, and 1 != 0 gives true.
        this.news = in.readByte() != 0;
        this.isFlaged = in.readByte() != 0;
        this.content = in.readString();
        this.replysign = in.readByte() != 0;
        this.html = in.readByte() != 0;
        this.charset = in.readString();
        // Uses Attachment's own CREATOR to rebuild each element, so Attachment's read and write
        // orders must also match each other.
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
        this.attachmentsInputStreams = in.createStringArrayList();
        this.isHasAttachment = in.readByte() != 0;
        this.totalSize = in.readString();
        this.selected = in.readInt();
        this.unReadMessageCount = in.readInt();
        this.totalEmailCount = in.readInt();
        this.inbox_type = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild Email objects, for
     * example from Intent extras or Bundles.
     */
    public static final Creator<Email> CREATOR = new Creator<Email>() {
        @Override
        public Email createFromParcel(Parcel source) {
            return new Email(source);
        }

        @Override
        public Email[] newArray(int size) {
            // Supplies a typed array of nulls of the requested size, used when Email arrays are
            // parceled.
            return new Email[size];
        }
    };
}
