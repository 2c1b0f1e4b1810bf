/*
 * Loads pages of card details for the consumption list. loadData converts the page and size to
 * strings and forwards them with the type to the API. It then passes the resulting list to
 * loadSuccess, or the error text to loadFailure. The shared composite disposable is given to the
 * HTTP helper so that cancelRequest can clear it. The constructor registers the presenter with its
 * view.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.OneCardItemDetailsInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class ConsumerDetailsPresenter implements ConsumerDetailsContract.Presenter {

    private ConsumerDetailsContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public ConsumerDetailsPresenter(ConsumerDetailsContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loadData(int currPage, int pageSize, String type) {
        // For example, page 3, size 10 and type "2" are sent as "3", "10" and "2". The type is
        // passed through unchanged.
        httpManager.request(affairsApi.getOneCardDetails(String.valueOf(currPage), String.valueOf(pageSize), type), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<OneCardItemDetailsInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<OneCardItemDetailsInfo> data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.loadFailure(message);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }
}
