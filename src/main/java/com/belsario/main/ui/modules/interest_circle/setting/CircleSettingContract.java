package com.belsario.main.ui.modules.interest_circle.setting;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.Map;

/**
 * @description 圈子设置界面: saves the changed circle info.
 */
public interface CircleSettingContract {

    interface View extends BaseView<CircleSettingPresenter> {

        void updateSuccess(String message);

        void updateFailure(String message);
    }

    interface Presenter extends BasePresenter {

        void updateCreateCircle(Map<String, String> map);
    }
}
