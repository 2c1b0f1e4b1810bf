/*
 * Loads one page of notices: getList builds the API call and passes it to HttpManager.request
 * together with the shared CompositeDisposable and the view. The callback sends a successful
 * response to loadSuccess and an error message to loadFailure. The constructor registers the
 * presenter with its view.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.NoticeListInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class AnnouncementListPresenter implements AnnouncementListContract.Presenter {

    private AnnouncementListContract.View view;

    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;
    private OfficeAffairsApi officeAffairsApi;



    public AnnouncementListPresenter(AnnouncementListContract.View view,
                                     HttpManager httpManager,
                                     OfficeAffairsApi officeAffairsApi) {
        this.view = view;
        this.httpManager = httpManager;
        this.officeAffairsApi = officeAffairsApi;
        compositeDisposable=new CompositeDisposable();
        // Runs after every field is assigned, so the view receives a presenter that is ready for
        // getList.
        view.setPresenter(this);
    }


    @Override
    public void getList(String type, String page, String pagesize) {
        // Every request shares this presenter's single CompositeDisposable, so disposables from
        // successive pages accumulate in it.
        httpManager.request(officeAffairsApi.getNoticeList(type,page,pagesize), compositeDisposable, view, new CallBackListener<ResponseListInfo<NoticeListInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<NoticeListInfo> data) {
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

    }

}
