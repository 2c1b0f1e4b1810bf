/*
 * Fetches pages of school news for the fragment and hands the outcome back to the view. The
 * constructor registers itself with the view. Each getNewsList call sends one request through
 * HttpManager with this presenter's shared disposable container, then forwards success data or an
 * error message to the view.
 */
package com.belsario.main.ui.modules.office_affairs.school_news.news_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.NewsInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class SchoolNewsListPresenter implements SchoolNewsListContract.Presenter {

    HttpManager httpManager;

    OfficeAffairsApi officeAffairsApi;

    SchoolNewsListContract.View view;

    /**
     * One container is shared by every request this presenter makes and is passed into each
     * HttpManager.request call.
     */
    CompositeDisposable compositeDisposable;

    public SchoolNewsListPresenter(HttpManager httpManager, OfficeAffairsApi officeAffairsApi, SchoolNewsListContract.View view) {
        this.httpManager = httpManager;
        this.officeAffairsApi = officeAffairsApi;
        this.view = view;
        compositeDisposable = new CompositeDisposable();
        // Registers with the view from inside the constructor, before the object is fully handed
        // back to the caller.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {

    }

    @Override
    public void getNewsList(String catalogcode, int start_page, int page_size) {
        // Page number and size go to the API as strings, for example 1 and 10 become "1" and "10".
        httpManager.request(officeAffairsApi.getNewsList(catalogcode, String.valueOf(start_page), String.valueOf(page_size)), compositeDisposable, view, new CallBackListener<ResponseListInfo<NewsInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<NewsInfo> data) {
                view.loadSuccess(data);
            }

            @Override
            public void onError(String msg) {
                view.loadFailure(msg);
            }
        });
    }
}
