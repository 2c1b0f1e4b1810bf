/*
 * Holds one reply under a flea-market comment as five String fields, each read and written only
 * through its plain getter and setter with no checks, so every value stays null until its setter
 * runs.
 */
package com.belsario.main.entity;

/*
 * 跳蚤市场评论下的回复
 */
public class FleaDiscussSonInfo {
    private String id;
    private String userName;
    private String headPic;
    private String content;
    /**
     * createTime is kept as the text it was given; nothing here parses it or orders replies by it.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
