/*
 * Pairs the view and presenter of the digital file screen. The presenter fetches a
 * DigitalFileDepartInfo list, and the view receives either that list through loadSuccess or a
 * message through loadFailure.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import com.belsario.main.entity.DigitalFileDepartInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

interface DigitalFileContract {

    interface View extends BaseView<DigitalFilePresenter> {

        void loadSuccess(List<DigitalFileDepartInfo> list);

        void loadFailure(String msg);

        void getDigitalFileDepartInfo();
    }

    interface Presenter extends BasePresenter {
        void getDigitalFileDepartInfo();
    }
}
