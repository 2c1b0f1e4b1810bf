/*
 * Requests one page of meetings of a given type and hands the result to the bound view. The
 * constructor registers itself with the view. Each loadData call passes the shared
 * CompositeDisposable along with its request, and cancelRequest clears that container.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.MeetingManagementInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the meeting list a page at a time.
 */
public class MeetingManagementPresenter implements MeetingManagementContract.Presenter {

    private MeetingManagementContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public MeetingManagementPresenter(MeetingManagementContract.View view, OfficeAffairsApi officeAffairsApi,
                                      HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    /**
     * @param type 1: the meetings the user attends
     */
    @Override
    public void loadData(int start_page, int size, int type) {
        // The Api takes every argument as text, so page 2, size 10 and type 1 go out as "2", "10"
        // and "1". The whole ResponseListInfo goes to loadSuccess unchanged, and any error text
        // goes to loadFailure.
        httpManager.request(officeAffairsApi.getMeetingList(String.valueOf(start_page), String.valueOf(size),
                String.valueOf(type)), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<MeetingManagementInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<MeetingManagementInfo> data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // Clearing leaves the container usable for later loads.
        compositeDisposable.clear();
    }
}
