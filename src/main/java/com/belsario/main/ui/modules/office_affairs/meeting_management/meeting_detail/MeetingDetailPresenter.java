/*
 * Fetches one meeting and reports the result to the view. getMeetingDetail sends the API call
 * through HttpManager together with the disposable container and the view. The callback passes the
 * first conference entry to the view on success, or the error text on failure.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.MeetingDetailData;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class MeetingDetailPresenter implements MeetingDetailContract.Presenter{
    private MeetingDetailContract.View view;
    private HttpManager httpManager;
    private OfficeAffairsApi officeAffairsApi;
    /**
     * One container per presenter, passed to each request made through HttpManager.
     */
    private CompositeDisposable compositeDisposable;
    public MeetingDetailPresenter(MeetingDetailContract.View view,
                                  HttpManager httpManager,
                                  OfficeAffairsApi  officeAffairsApi) {
        this.view = view;
        this.httpManager=httpManager;
        this.officeAffairsApi=officeAffairsApi;
        this.compositeDisposable = new CompositeDisposable();
        // Registers with the view during construction, so the view is linked as soon as the module
        // builds this presenter.
        view.setPresenter(this);
    }

    @Override
    public void getMeetingDetail(String id) {
        httpManager.request(officeAffairsApi.getMeetingDetail(id), compositeDisposable, view, new CallBackListener<MeetingDetailData>() {
            @Override
            public void onSuccess(MeetingDetailData result) {
                // Only the first conference in the response is shown.
                view.getMeetingSuccess(result.getConference().get(0));
            }

            @Override
            public void onError(String msg) {
                view.getDetailErr(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {

    }
}
