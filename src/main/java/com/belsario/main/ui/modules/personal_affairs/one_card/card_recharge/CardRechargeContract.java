package com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

interface CardRechargeContract {

    interface View extends BaseView<CardRechargePresenter> {
        /** @param balance the card's balance after the recharge */
        void rechargeSuccess(String balance);

        void rechargeFailure(String message);
    }

    interface Presenter extends BasePresenter {
        /** Puts amount yuan on the card. */
        void recharge(String amount);
    }
}
