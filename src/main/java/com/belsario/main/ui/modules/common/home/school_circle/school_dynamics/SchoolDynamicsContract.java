/*
 * Pairs a view typed to SchoolDynamicsPresenter, which must provide inject(), with an empty
 * presenter interface that extends BasePresenter.
 */
package com.belsario.main.ui.modules.common.home.school_circle.school_dynamics;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

interface SchoolDynamicsContract {
    interface View extends BaseView<SchoolDynamicsPresenter> {
        void inject();
    }

    interface Presenter extends BasePresenter {
    }
}
