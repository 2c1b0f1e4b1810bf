/*
 * Holds one post and can be passed between screens inside an Intent or Bundle through Parcelable.
 * writeToParcel and the Parcel constructor form a pair that must keep the same field order and
 * types, since a Parcel stores values without names. CREATOR is what the platform calls to rebuild
 * the bean on the receiving side. The flags isGive and isTop are plain ints and the counters
 * giveNum and commentNum are separate fields, so each setter changes only its own field.
 */
package com.belsario.main.ui.modules.interest_circle.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 圈子里的一个帖子, 以 "data" 传给帖子详情页.
 * img is a comma-separated list of image paths; isGive is 1 once the user has liked the post;
 * isTop is 1 while the circle's admin has the post pinned.
 */
public class SpecificPostBean implements Parcelable {
    private String id;
    private String interestId;
    private int isGive;
    private int giveNum;
    private int commentNum;
    private String username;
    private String createTime;
    private String content;
    private String headImg;
    private String img;
    private String title;
    private int isTop;

    public SpecificPostBean() {
    }

    /*
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SpecificPostBean(Parcel in) {
        id = in.readString();
        interestId = in.readString();
        isGive = in.readInt();
        giveNum = in.readInt();
        commentNum = in.readInt();
        username = in.readString();
        createTime = in.readString();
        content = in.readString();
        headImg = in.readString();
        img = in.readString();
        title = in.readString();
        isTop = in.readInt();
    }

    /**
     * The platform looks this field up by the exact name CREATOR; newArray only allocates an array
     * of nulls for the platform to fill.
     */
    public static final Creator<SpecificPostBean> CREATOR = new Creator<SpecificPostBean>() {
        @Override
        public SpecificPostBean createFromParcel(Parcel in) {
            return new SpecificPostBean(in);
        }

        @Override
        public SpecificPostBean[] newArray(int size) {
            return new SpecificPostBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors, which holds because every field is a
        // String or an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, interestId, isGive, giveNum, commentNum, username, createTime,
        // content, headImg, img, title, isTop. If a new int were written after isGive but not
        // read, the constructor would take it as giveNum, and every later value would land one
        // slot off.
        dest.writeString(id);
        dest.writeString(interestId);
        dest.writeInt(isGive);
        dest.writeInt(giveNum);
        dest.writeInt(commentNum);
        dest.writeString(username);
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeString(headImg);
        dest.writeString(img);
        dest.writeString(title);
        dest.writeInt(isTop);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterestId() {
        return interestId;
    }

    public void setInterestId(String interestId) {
        this.interestId = interestId;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public int getGiveNum() {
        return giveNum;
    }

    /**
     * Setting the count does not touch isGive, so a like toggle has to update both to keep them in
     * step.
     */
    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }
}
