/*
 * Carries one flea-market item as plain String fields plus a String array of pictures. Every
 * accessor reads or writes its field directly, with no parsing, validation or defaults, so any
 * value not yet set is null. Prices, status, type and the collected flag are all text, so a caller
 * must parse them before comparing them or doing arithmetic.
 */
package com.belsario.main.entity;

/*
 * 跳蚤市场商品
 */
public class FleaInfo {
    private String id;
    private String title;
    private String content;
    /**
     * price and oldPrice are Strings, so "10" and "10.0" are different values here, and sorted as
     * text "9" comes after "10".
     */
    private String price;
    private String oldPrice;
    private String type;
    /**
     * campus holds the campus key and campusName its display text; each has its own setter, so
     * nothing keeps the two in step.
     */
    private String campus;
    private String campusName;
    private String status;
    /**
     * pic holds a single picture value and pics holds several; they are independent fields that
     * are set separately.
     */
    private String pic;
    private String[] pics;
    private String tel;
    private String qNum;
    private String createTime;
    private String createUserId;
    private String username;
    private String headImg;
    private String isColl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String[] getPics() {
        return pics;
    }

    /**
     * Stores the caller's array itself, not a copy, so later writes to that array show through
     * getPics.
     */
    public void setPics(String[] pics) {
        this.pics = pics;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * The accessor names keep the lower-case q from the field name: getqNum and setqNum.
     */
    public String getqNum() {
        return qNum;
    }

    public void setqNum(String qNum) {
        this.qNum = qNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIsColl() {
        return isColl;
    }

    public void setIsColl(String isColl) {
        this.isColl = isColl;
    }
}
