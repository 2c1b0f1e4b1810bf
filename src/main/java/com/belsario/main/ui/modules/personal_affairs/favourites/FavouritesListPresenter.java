/*
 * Sends one paged query per call and passes either the result or the error message straight to the
 * view's loadSuccess or loadFailure. All requests share one CompositeDisposable, and cancelRequest
 * clears it when the screen is destroyed.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the user's favourites (the collected items, "coll" 1) page by page.
 */
public class FavouritesListPresenter implements FavouritesListContract.Presenter {

    private FavouritesListContract.View view;
    private HttpManager httpManager;
    private PersonalAffairsApi personalAffairsApi;
    private CompositeDisposable compositeDisposable;

    public FavouritesListPresenter(FavouritesListContract.View view, HttpManager httpManager,
                                   PersonalAffairsApi personalAffairsApi) {
        this.view = view;
        this.httpManager = httpManager;
        this.personalAffairsApi = personalAffairsApi;
        compositeDisposable = new CompositeDisposable();
        // Hands itself to the view here, so creating the presenter is enough to wire both sides.
        view.setPresenter(this);
    }

    @Override
    public void getFavouritesList(int startPage, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        // Reuses the flea market list query with every filter left blank, so only coll narrows it;
        // the LinkedHashMap keeps the keys in this order.
        params.put("title", "");
        params.put("type", "");
        params.put("campus", "");
        params.put("sort", "");
        params.put("status", "");
        params.put("coll", "1");
        params.put("start", String.valueOf(startPage));
        // Paging values are sent as decimal strings; page 2 of size 10 goes out as start "2" and
        // size "10".
        params.put("size", String.valueOf(pageSize));
        httpManager.request(personalAffairsApi.getFleaListInfo(params), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<FleaInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<FleaInfo> data) {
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
        // Calling clear rather than dispose keeps the container usable, so a later request on the
        // same presenter still works.
        compositeDisposable.clear();
    }
}
