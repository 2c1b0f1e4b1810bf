package com.belsario.main.ui.modules.common.home.find;

import com.belsario.main.entity.AdvertInfo;
import com.belsario.main.entity.MyPortalInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the find tab and its presenter: the adverts banner and the portal.
 */
public interface FindContract {
    interface View extends BaseView<FindPresenter> {
        void getBannerInfo(List<AdvertInfo> list);

        void showErrorMsg(String msg);

        void loadSuccess(MyPortalInfo info);

        void loadFailure(String msg);
    }

    interface Presenter extends BasePresenter {
        /** 请求接口：发现页广告 */
        void getFindAdvertList();

        /** 请求接口：发现页门户 */
        void loadData();
    }
}
