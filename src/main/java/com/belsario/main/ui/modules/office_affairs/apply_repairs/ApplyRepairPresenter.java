/*
 * Fetches one page of repair records and passes the result to an ApplyRepairsContract.View. The
 * page and pageSize values go to the API as strings, the response's list and then its counts are
 * handed to the view, and a failure passes its message through. Requests are tracked in
 * compositeDisposable, so cancelRequest can drop them.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ApplyRepairBean;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class ApplyRepairPresenter implements ApplyRepairsContract.Presenter {

    /**
     * All four fields must be set by whoever creates or extends this presenter before loadData
     * runs.
     */
    protected OfficeAffairsApi officeAffairsApi;
    protected HttpManager httpManager;
    protected CompositeDisposable compositeDisposable;
    protected ApplyRepairsContract.View view;

    @Override
    public void loadData(String type, int page, int pageSize, String kssj, String jssj) {
        httpManager.request(officeAffairsApi.getRepairesListInfo(type, page+"", pageSize+"", kssj, jssj),
                compositeDisposable, view, new CallBackListener<ApplyRepairBean>() {
            @Override
            public void onSuccess(ApplyRepairBean data) {
                view.loadRepairListSuccess(data.getList());
                view.loadRepairTypeSuccess(data.getCount());
            }

            @Override
            public void onError(String msg) {
                view.loadFailure(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear disposes the tracked requests but keeps the container usable, so later loadData
        // calls can still be tracked.
        compositeDisposable.clear();
    }
}
