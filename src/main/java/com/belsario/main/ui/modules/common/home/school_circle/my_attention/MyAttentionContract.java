/*
 * Pairs a view typed to MyAttentionPresenter, which must expose inject(), with an empty presenter
 * interface that extends BasePresenter.
 */
package com.belsario.main.ui.modules.common.home.school_circle.my_attention;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

interface MyAttentionContract {
    interface View extends BaseView<MyAttentionPresenter> {
        void inject();
    }

    interface Presenter extends BasePresenter {
    }
}
