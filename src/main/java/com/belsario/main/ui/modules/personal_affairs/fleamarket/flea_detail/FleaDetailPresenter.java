/*
 * Sends the detail screen's network requests and routes each result to the matching view callback.
 * Every request goes through the shared HttpManager and is tracked in one CompositeDisposable, so
 * cancelRequest drops all in-flight calls together. Callers decide the order: details first, then
 * comments, and a comment reload after each post.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.FleaDiscussDadInfo;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FleaDetailPresenter implements FleaDetailContract.Presenter {
    private PersonalAffairsApi api;
    private HttpManager httpManager;
    private FleaDetailContract.View view;
    /**
     * Holds every request started here; clearing it in cancelRequest stops pending callbacks from
     * reaching the view.
     */
    private CompositeDisposable mCompositeDisposable;

    public FleaDetailPresenter(FleaDetailContract.View view, HttpManager httpManager, PersonalAffairsApi api) {
        this.view = view;
        this.httpManager = httpManager;
        this.api = api;
        mCompositeDisposable = new CompositeDisposable();
        // Registers itself with the view so the view can call back into this presenter.
        view.setPresenter(this);
    }

    @Override
    public void getDetailInfo(String id) {
        // The progress dialog opened here is closed by the view's getDataSuccess on success and by
        // this presenter on error.
        view.showProgressDialog("加载中...");
        httpManager.request(api.getFleaDetailInfo(id), mCompositeDisposable, view, new CallBackListener<FleaInfo>() {
            @Override
            public void onSuccess(FleaInfo response) {
                view.getDataSuccess(response);
            }

            @Override
            public void onError(String errorMsg) {
                view.hideProgressDialog();
                view.getDataFailed(errorMsg);
            }
        });
    }

    @Override
    public void getDiscussInfo(String id) {
        httpManager.request(api.getFleaDiscussInfo(id), mCompositeDisposable, view, new CallBackListener<List<FleaDiscussDadInfo>>() {
            @Override
            public void onSuccess(List<FleaDiscussDadInfo> response) {
                view.getDiscussInfoSuccess(response);
            }

            @Override
            public void onError(String errorMsg) {
                view.getDiscussInfoFailed(errorMsg);
            }
        });
    }

    @Override
    public void clickLike(String id, String status) {
        // Like and unlike hit the same endpoint and differ only in the status passed and the
        // success callback; both report failure through likeFailed.
        httpManager.request(api.fleaLikeThings(id, status), mCompositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String response) {
                view.likeSuccess(response);
            }

            @Override
            public void onError(String errorMsg) {
                view.likeFailed(errorMsg);
            }
        });
    }

    @Override
    public void unLikeClick(String id, String status) {
        httpManager.request(api.fleaLikeThings(id, status), mCompositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String response) {
                view.unLikeSuccess(response);
            }

            @Override
            public void onError(String errorMsg) {
                view.likeFailed(errorMsg);
            }
        });
    }

    @Override
    public void addDiscuss(String id, String content, String commentId) {
        // commentId is empty for a top-level comment and holds a comment's id for a reply.
        httpManager.request(api.submitDiscuss(id, content, commentId), mCompositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String response) {
                view.DiscussSuc(response);
            }

            @Override
            public void onError(String errorMsg) {
                view.DiscussFailed(errorMsg);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Cancels in-flight requests but leaves the container reusable, so later requests still
        // work.
        mCompositeDisposable.clear();
    }

}
