/*
 * Loads notice categories for the announcement screen and passes the outcome to its view. The
 * constructor stores its collaborators, creates the CompositeDisposable and registers itself with
 * the view through setPresenter.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.NoticeTypeData;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * P层
 */
public class AnnouncementPresenter implements AnnouncementContract.Presenter {
    private HttpManager httpManager;
    private AnnouncementContract.View view;
    private CompositeDisposable compositeDisposable;
    private OfficeAffairsApi officeAffairsApi;

    public AnnouncementPresenter(HttpManager manager, AnnouncementContract.View view,OfficeAffairsApi officeAffairsApi){
        this.httpManager=manager;
        this.view=view;
        this.officeAffairsApi=officeAffairsApi;
        compositeDisposable=new CompositeDisposable();
        // Runs last, so the view receives a presenter whose fields are already set.
        view.setPresenter(this);
    }


    @Override
    public void getNoticeType() {
        // The API request, the disposable container and the view all go to httpManager.request.
        // Success is routed to getNoticeTypeSucess and failure to showErr.
        httpManager.request(officeAffairsApi.getNoticeTypeInfo(),
                compositeDisposable,
                view,
                new CallBackListener<NoticeTypeData>() {
                    @Override
                    public void onSuccess(NoticeTypeData data) {
                        view.getNoticeTypeSucess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.showErr(msg);

                    }
                });
    }

    @Override
    public void cancelRequest() {

    }
}
