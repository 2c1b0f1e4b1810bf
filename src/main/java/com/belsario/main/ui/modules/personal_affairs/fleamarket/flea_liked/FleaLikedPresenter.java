/*
 * Connects the liked-items view to the personal-affairs API. Each request method hands an API
 * call, the shared CompositeDisposable and the view to httpManager.request, then routes success to
 * one view callback and errors to another. The constructor registers itself with the view, so the
 * view and its collaborators must exist before it is built. cancelRequest drops every pending
 * subscription at once.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * @Description: FleaLikedPresenter----》【跳蚤市场】
 */
public class FleaLikedPresenter implements FleaLikedContract.Presenter{

    /**
     * Holds the subscriptions from both request methods. Its clear() disposes them but leaves the
     * container usable, so requests made after cancelRequest still work.
     */
    private CompositeDisposable compositeDisposable;
    private FleaLikedContract.View view;
    private PersonalAffairsApi mPersonalAffairsApi;
    private HttpManager httpManager;


    public FleaLikedPresenter(FleaLikedContract.View view,HttpManager httpManager
        ,PersonalAffairsApi mPersonalAffairsApi){
        this.view = view;
        this.httpManager = httpManager;
        this.mPersonalAffairsApi = mPersonalAffairsApi;
        this.compositeDisposable = new CompositeDisposable();
        // This runs last, so the fields are already set if the view uses the presenter inside
        // setPresenter.
        view.setPresenter(this);
    }

    @Override public void cancelRequest() {
        compositeDisposable.clear();
    }

    /**
     * The fragment's query map goes to getFleaListInfo unchanged; the whole ResponseListInfo is
     * passed to the view on success.
     */
    @Override public void getFleaLikedList(Map<String,String> info) {
        httpManager.request(mPersonalAffairsApi.getFleaListInfo(info),
                compositeDisposable, view,
                new CallBackListener<ResponseListInfo<FleaInfo>>() {
                    @Override public void onSuccess(ResponseListInfo<FleaInfo> info) {
                        view.getDataSuccess(info);
                    }
                    @Override public void onError(String message) {
                        view.getDataFailed(message);
                    }
                });
    }

    /**
     * Both id and isActive are forwarded to fleaLikeThings untouched; the response string goes to
     * changeUnLikeSuc.
     */
    @Override public void changeUnLike(String id,String isActive) {
        httpManager.request(mPersonalAffairsApi.fleaLikeThings(id,isActive),
                compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override public void onSuccess(String info) {
                        view.changeUnLikeSuc(info);
                    }
                    @Override public void onError(String message) {
                        view.changeUnLikeFailed(message);
                    }
                });
    }
}
