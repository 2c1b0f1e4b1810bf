/*
 * Pairs the message list screen with its presenter. The view is a base list view of message items,
 * and the presenter loads one page at a time.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import com.belsario.main.entity.MyMessageInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface MyMessageContract {

    interface View extends BaseListView<MyMessagePresenter, MyMessageInfo> {
    }

    interface Presenter extends BasePresenter {
        /**
         * One page of my messages, newest first.
         */
        void loadData(int start, int size);
    }
}
