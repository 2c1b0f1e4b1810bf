/*
 * MVP contract for the skin list: the view is a list view of SkinEntity items that also receives
 * loaded result pages, and the presenter adds nothing to BasePresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_list;

import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface ChangeSkinContract {
    interface View extends BaseListView<ChangeSkinPresenter,SkinEntity>{
        void getDataSuccess(ResponseListInfo<SkinEntity> responseListInfo);
    }

    interface Presenter extends BasePresenter{

    }
}
