package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * The detail of one of the user's own posts, where the poster records who claimed the item.
 */
interface MyreleasedDetailContract {

    interface View extends BaseView<MyReleasedDetailPresenter> {
        void showProgress(String message);

        void hideProgress();

        /**
         * The server's message after the claimant was recorded.
         */
        void getDataSuccess(String message);

        void submitSuccess();

        void submitFailure(String error);

        void finish();

        /**
         * The claimant's name as typed.
         */
        String getLossuser();

        void submit();
    }

    interface Presenter extends BasePresenter {
        void submit(String lossId, String lossuser);
    }
}
