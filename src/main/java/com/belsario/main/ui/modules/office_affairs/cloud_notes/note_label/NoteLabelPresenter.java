/*
 * Fetches the label list for the bound view and reports back through it. The constructor registers
 * itself with the view. loadLabels sends one request through HttpManager, passing the view and a
 * shared CompositeDisposable, and cancelRequest clears that container.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.NoteLabelInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the user's labels with the number of notes under each.
 */
public class NoteLabelPresenter implements NoteLabelContract.Presenter {

    private NoteLabelContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public NoteLabelPresenter(NoteLabelContract.View view, OfficeAffairsApi officeAffairsApi,
                              HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loadLabels() {
        // The request carries an empty parameter map. On success the list goes straight to
        // showLabels, and any error text goes to loadFailure.
        httpManager.request(officeAffairsApi.getNoteLabelList(new HashMap<String, String>()), compositeDisposable, view,
                new CallBackListener<List<NoteLabelInfo>>() {
                    @Override
                    public void onSuccess(List<NoteLabelInfo> data) {
                        view.showLabels(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear() disposes what the container holds but leaves it usable, so loadLabels can still
        // run afterwards.
        compositeDisposable.clear();
    }
}
