package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

/**
 * 功能 评论的点赞按钮被点击
 **/
public interface WidgetClickListener {

    /**
     * @param isMonitored whether the user had already liked the comment
     * @param expressId   the comment's id
     */
    void setOnClickListener(boolean isMonitored, String expressId);
}
