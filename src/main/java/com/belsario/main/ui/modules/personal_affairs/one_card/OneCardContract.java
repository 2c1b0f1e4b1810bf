/*
 * Pairs the one-card screen's interfaces: the presenter requests the account balance, and the view
 * exposes loading start and stop hooks plus callbacks taking OneCardInfo or a failure message.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import com.belsario.main.entity.OneCardInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 一卡通Contract
 */
interface OneCardContract {

    interface Presenter extends BasePresenter {
        void getAccountBalance();
    }

    interface View extends BaseView<OneCardPresenter> {
        void startLoading();

        void stopLoading();

        void loadSuccess(OneCardInfo oneCardInfo);

        void loadFailure(String message);

        void getAccountBalance();
    }
}
