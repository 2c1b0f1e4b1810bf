/*
 * Holds one interest circle and travels between screens as a Parcelable. The Parcel constructor
 * reads exactly what writeToParcel writes, thirteen Strings followed by the single int isJoin, and
 * CREATOR rebuilds the bean from that stream. Unlike the post bean, the counters follow, blackNum
 * and postNum are kept as Strings, so code doing arithmetic on them must parse them first and
 * handle null or non-numeric text itself.
 */
package com.belsario.main.ui.modules.interest_circle.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 一个兴趣圈子, 以 "bean" 传给圈子详情页和圈子设置页.
 * type is the category number "1".."8" as text; isJoin is 0 when the user has not joined;
 * adminisId and adminisName are the admin's user id and name.
 */
public class WholeInterestBean implements Parcelable {
    private String id;
    private String name;
    private String img;
    private String content;
    /**
     * This is a String, so comparisons against a category must use equals on text such as "3", not
     * an int.
     */
    private String type;
    private String title;
    private String postName;
    private String adminisId;
    private String adminisName;
    private String createTime;
    private String follow;
    private String blackNum;
    private String postNum;
    /**
     * The only int field; it stays at its default of 0 when the no-argument constructor is used
     * and setIsJoin is never called.
     */
    private int isJoin;

    public WholeInterestBean() {
    }

    /*
     * Reads the fields in the order writeToParcel writes them.
     */
    protected WholeInterestBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        img = in.readString();
        content = in.readString();
        type = in.readString();
        title = in.readString();
        postName = in.readString();
        adminisId = in.readString();
        adminisName = in.readString();
        createTime = in.readString();
        follow = in.readString();
        blackNum = in.readString();
        postNum = in.readString();
        // isJoin is read last with readInt because it is written last with writeInt; reading it as
        // a String, or any earlier, would misalign the stream.
        isJoin = in.readInt();
    }

    /**
     * This must stay public static final and named CREATOR for the platform to unparcel the bean;
     * newArray only allocates the array.
     */
    public static final Creator<WholeInterestBean> CREATOR = new Creator<WholeInterestBean>() {
        @Override
        public WholeInterestBean createFromParcel(Parcel in) {
            return new WholeInterestBean(in);
        }

        @Override
        public WholeInterestBean[] newArray(int size) {
            return new WholeInterestBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero is the content mask.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first in declaration order, and a new field belongs at the same position both
        // here and in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(content);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(postName);
        dest.writeString(adminisId);
        dest.writeString(adminisName);
        dest.writeString(createTime);
        dest.writeString(follow);
        dest.writeString(blackNum);
        dest.writeString(postNum);
        dest.writeInt(isJoin);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    /**
     * Stored as given; nothing here checks that the value lies in any range.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getAdminisId() {
        return adminisId;
    }

    public void setAdminisId(String adminisId) {
        this.adminisId = adminisId;
    }

    public String getAdminisName() {
        return adminisName;
    }

    public void setAdminisName(String adminisName) {
        this.adminisName = adminisName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getBlackNum() {
        return blackNum;
    }

    public void setBlackNum(String blackNum) {
        this.blackNum = blackNum;
    }

    public String getPostNum() {
        return postNum;
    }

    public void setPostNum(String postNum) {
        this.postNum = postNum;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }
}
