/*
 * Contract between the school map screen and its presenter. The presenter's loadData and
 * loadPointData answer through the view's loadData, loadSchoolPoint or lodaDataErr.
 */
package com.belsario.main.ui.modules.school_portal.school_map;

import com.belsario.main.entity.SchoolMapInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.ArrayList;

/**
 * 校园地图: the campus's points, and the points found by name.
 */
public interface SchoolMapContract {

    interface View extends BaseView<SchoolMapPresenter> {
        void loadData(ArrayList<SchoolMapInfo> list);

        void loadSchoolPoint(ArrayList<SchoolMapInfo> list);

        void lodaDataErr(String errMsg);
    }

    interface Presenter extends BasePresenter {
        void loadData();

        /**
         * point is the search text, which the activity sends trimmed and never empty.
         */
        void loadPointData(String point);
    }
}
