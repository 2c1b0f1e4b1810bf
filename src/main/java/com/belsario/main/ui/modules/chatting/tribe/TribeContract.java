package com.belsario.main.ui.modules.chatting.tribe;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * A group's settings: its name, its introduction and the user's nickname in it.
 */
interface TribeContract {

    interface View extends BaseView<TribePresenter> {

        void showTribe(String name, String introduction, String nick);

        /**
         * @param editType TribeKeys.TRIBE_EDIT_NAME, TRIBE_EDIT_ZX or TRIBE_EDIT_NICK
         */
        void onTribeModified(int editType, String value);

        void showErrorMsg(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadTribe(long tribeId);

        void modifyTribe(long tribeId, int editType, String value);
    }
}
