/*
 * Pairs a presenter and a view for reader information: both declare loadData, and the view
 * declares loadSuccess for a list of ReaderInformationInfo and loadFailure for a message string.
 */
package com.belsario.main.ui.modules.mobile_learning.library.reader_information;

import com.belsario.main.entity.ReaderInformationInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

interface ReaderInformationContract {
  static abstract interface Presenter extends BasePresenter {
    public abstract void loadData();
  }

  static abstract interface View extends BaseView<ReaderInformationPresenter> {
    public abstract void loadData();

    public abstract void loadSuccess(List<ReaderInformationInfo> list);

    public abstract void loadFailure(String msg);
  }
}
