/*
 * Holds one comment as deserialized data plus its replies, each reply a CommentsBean. The class
 * only stores values: setters assign fields and getters return them, with no checks, so any field
 * can be null if it was never set. A reply carries the same author, avatar, text and time fields
 * as the comment, but no id of its own.
 */
package com.belsario.main.ui.modules.interest_circle.bean;

import java.util.List;

/*
 * 帖子的一条评论, comments holds the replies to it.
 */
public class CommentListBean {
    private String id;
    private String userId;
    private String userName;
    private String headPic;
    private String content;
    /**
     * Kept as text; nothing here parses or orders it.
     */
    private String createTime;
    /**
     * The list is stored and returned by reference, so a caller's changes to it show through this
     * bean; an unset list stays null rather than empty.
     */
    private List<CommentsBean> comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /*
     * 对一条评论的回复
     */
    public static class CommentsBean {
        /**
         * A reply is identified only by its author and content, since there is no id field to
         * address a single reply.
         */
        private String userId;
        private String userName;
        private String headPic;
        private String content;
        private String createTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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
}
