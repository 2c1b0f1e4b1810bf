/*
 * Library screen contract; its view must return its current list of LibraryInfo entries.
 */
package com.belsario.main.ui.modules.mobile_learning.library;

import com.belsario.main.entity.LibraryInfo;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

interface LibraryContract {

    interface View extends BaseView{

        List<LibraryInfo> getDataSource();

    }
}
