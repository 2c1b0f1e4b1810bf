/*
 * Loads the participant groups for a vote and forwards the outcome to its view. The constructor
 * registers itself on the view through setPresenter. getVoteGroupInfo passes the API call, the
 * shared CompositeDisposable, the view and a callback to HttpManager.request. cancelRequest can
 * then clear any subscription that request adds to the container.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class VoteGroupPresenter implements VoteGroupContract.Presenter {
    private VoteGroupContract.View mView;
    private PersonalAffairsApi mPersonalAffairsApi;
    private HttpManager mHttpManager;
    private CompositeDisposable mCompositeDisposable;

    public VoteGroupPresenter(VoteGroupContract.View view, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        this.mView = view;
        this.mPersonalAffairsApi = personalAffairsApi;
        this.mHttpManager = httpManager;
        // view.setPresenter receives this before mCompositeDisposable is assigned, so the view
        // must not start a request from inside setPresenter.
        view.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the current subscriptions but keeps the container usable, so
        // getVoteGroupInfo can still be called afterwards.
        mCompositeDisposable.clear();
    }

    @Override
    public void getVoteGroupInfo(String voteId) {
        mHttpManager.request(mPersonalAffairsApi.getVoteResultGroupInfo(voteId), mCompositeDisposable, mView,
                new CallBackListener<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        mView.showVoteGroupInfo(result);
                    }

                    @Override
                    public void onError(String errMsg) {
                        mView.showErrorMsg(errMsg);
                    }
                });
    }
}
