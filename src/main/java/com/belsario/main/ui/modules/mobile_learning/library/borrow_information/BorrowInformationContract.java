/*
 * Pairs a presenter and a view for borrow information: both declare loadData, and the view
 * declares loadSuccess for a list of BorrowInformationInfo and loadFailure for a message string.
 */
package com.belsario.main.ui.modules.mobile_learning.library.borrow_information;

import com.belsario.main.entity.BorrowInformationInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

interface BorrowInformationContract {
  static abstract interface Presenter extends BasePresenter {
    public abstract void loadData();
  }

  static abstract interface View extends BaseView<BorrowInformationPresenter> {
    public abstract void loadData();

    public abstract void loadSuccess(List<BorrowInformationInfo> list);

    public abstract void loadFailure(String msg);
  }
}
