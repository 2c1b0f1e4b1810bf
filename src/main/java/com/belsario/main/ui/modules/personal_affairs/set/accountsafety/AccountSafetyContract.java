package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import com.belsario.main.entity.AccountSafetyInfo;
import com.belsario.main.entity.ThirdPartyBindInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * 账号安全: the bound phone and email, and the bound QQ, WeChat and Sina accounts.
 */
interface AccountSafetyContract {

    interface View extends BaseView<AccountSafetyPresenter> {
        void createLoadingDialog(String msg);

        void hideUpLoadingDialog();

        void loadFailure(String msg);

        /** The phone (sjhm) and email bound to the account; null when the server sent none. */
        void checkBindStateSuccess(AccountSafetyInfo securitySafetyInfo);

        /** The bound third-party accounts, one per type. */
        void getThirdPartyStateSuccess(List<ThirdPartyBindInfo> thirdPartyBindInfos);

        void resetState();

        void setThirdPartyState(ThirdPartyBindInfo info);

        /** openType: 1 QQ, 2 WeChat, 3 Sina. */
        void bindThirdPartySuccess(String openId, String openType);

        void unBindThirdPartySuccess(String openType);
    }

    interface Presenter extends BasePresenter {
        void checkBindState();

        void checkThirdPartyState();

        void bindThirdPartyState(String openId, String openType);

        void unBindThirdPartyState(String openType);
    }
}
