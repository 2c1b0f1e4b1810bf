/*
 * Holds one top-level comment with its author fields and a nested list of replies. This class is
 * the parent, and each FleaDiscussSonInfo in comments is one reply to it. It has plain accessors
 * only, and the replies list is stored by reference and stays null until set.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 跳蚤市场商品的一条评论, comments 为对它的回复
 */
public class FleaDiscussDadInfo {
    private String id;
    private String userName;
    private List<FleaDiscussSonInfo> comments;
    private String headPic;
    private String content;
    /**
     * createTime is text, so ordering comments by time needs parsing or a fixed format.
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

    public List<FleaDiscussSonInfo> getComments() {
        return comments;
    }

    public void setComments(List<FleaDiscussSonInfo> comments) {
        this.comments = comments;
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
