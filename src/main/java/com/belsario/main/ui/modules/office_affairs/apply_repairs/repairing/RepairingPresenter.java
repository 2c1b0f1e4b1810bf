/*
 * Presenter for one tab of the repair list. The request code lives in ApplyRepairPresenter, and
 * this class only supplies the fields it reads.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.ApplyRepairPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.ApplyRepairsContract;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The presenter of the tab 报修中: status "1" (its fragment names the status).
 */
public class RepairingPresenter extends ApplyRepairPresenter {

    /**
     * Fills the inherited fields before handing itself to the view, so any call the view makes
     * finds them set; the tab's requests gather in its own CompositeDisposable.
     */
    public RepairingPresenter(ApplyRepairsContract.View<RepairingPresenter> view,
                            OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }
}
