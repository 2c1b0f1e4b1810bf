/*
 * The contract between the personal-file screen and its presenter. The presenter reports back
 * through loadSuccess with the file, or through loadFailure with a message.
 */
package com.belsario.main.ui.modules.personal_affairs.personal_files;

import com.belsario.main.entity.PersonalFilesInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

interface PersonalFilesContract {

    interface View extends BaseView<PersonalFilesPresenter> {
        void loadSuccess(PersonalFilesInfo filesInfo);

        void loadFailure(String message);
    }

    interface Presenter extends BasePresenter {
        /** The logged-in user's file. */
        void loadData();
    }
}
