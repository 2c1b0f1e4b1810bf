/*
 * Holds an attachment's id and file name and implements Parcelable so it can travel inside another
 * parcel. writeToParcel writes attachmentId and then fileName, and the Parcel constructor reads
 * them back in that order.
 */
package com.belsario.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 邮件附件, 随 Email 一起 Parcel
 */
public class Attachment implements Parcelable {
    private String attachmentId;
    private String fileName;

    public Attachment() {
    }

    /**
     * Swapping these two reads would put the file name into attachmentId and the id into fileName.
     * Both are strings, so no error would be raised.
     */
    protected Attachment(Parcel in) {
        attachmentId = in.readString();
        fileName = in.readString();
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attachmentId);
        dest.writeString(fileName);
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
