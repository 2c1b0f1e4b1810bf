/*
 * Declares the calls between the mine tab and its presenter: two requests, one for the user's info
 * and one to upload a head picture file, and three view callbacks for the info, the uploaded path
 * and errors.
 */
package com.belsario.main.ui.modules.common.home.mine;

import com.belsario.main.entity.MyPortalInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.io.File;

/**
 * Contract between the mine tab and its presenter.
 */
public interface MineContract {
    interface View extends BaseView<MinePresenter> {
        void showMineInfo(MyPortalInfo info);

        void uploadHeadPictureSuccess(String path);

        void showErrorMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        /** 请求接口：我的头像、等级和积分 */
        void getMineInfo();

        /** 请求接口：上传新头像 */
        void uploadHeadPicture(File picture);
    }
}
