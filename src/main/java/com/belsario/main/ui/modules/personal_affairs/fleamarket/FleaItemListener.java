package com.belsario.main.ui.modules.personal_affairs.fleamarket;

import android.view.View;

import com.belsario.main.entity.FleaInfo;

/**
 * Taps on the buttons of an item row. The tapped view is passed along, so the screen can tell the
 * buttons apart by id.
 */
public interface FleaItemListener {

    /**
     * 删除(或标记已卖出、取消收藏)
     */
    void setOnDeleteClick(String id, View view);

    /**
     * 编辑(或联系卖家)
     */
    void setEditThingClick(FleaInfo info, View view);
}
