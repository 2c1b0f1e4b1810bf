/*
 * Holds the HTTP manager, office-affairs API and view for the operator screen, and registers
 * itself with the view as soon as it is constructed. A CompositeDisposable is created here for
 * tracking subscriptions.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @文件描述: 选择操作人界面Presenter
 */

class OperatorListPresenter implements OperatorListContract.Presenter {
    private HttpManager httpManager;
    private OfficeAffairsApi officeAffairsApi;
    private OperatorListContract.View view;
    private CompositeDisposable compositeDisposable;

    OperatorListPresenter(HttpManager httpManager, OperatorListContract.View view, OfficeAffairsApi officeAffairsApi) {
        this.httpManager = httpManager;
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        compositeDisposable = new CompositeDisposable();
        // The view is linked as soon as the module builds the presenter, before inject returns.
        // view must be non-null here, or construction throws NullPointerException.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
    }
}
