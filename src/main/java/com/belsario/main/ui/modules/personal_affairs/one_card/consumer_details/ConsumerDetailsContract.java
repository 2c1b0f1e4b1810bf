package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import com.belsario.main.entity.OneCardItemDetailsInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface ConsumerDetailsContract {

    interface View extends BaseListView<ConsumerDetailsPresenter, OneCardItemDetailsInfo> {
    }

    interface Presenter extends BasePresenter {
        /**
         * One page of the card's details of the given type ("2": consumption), newest first.
         */
        void loadData(int currPage, int pageSize, String type);
    }
}
