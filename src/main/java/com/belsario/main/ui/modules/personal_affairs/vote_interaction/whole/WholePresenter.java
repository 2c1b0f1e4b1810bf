/*
 * Fetches the vote list for the view and reports the outcome back to it. The constructor registers
 * the presenter with the view through setPresenter, so the view holds it before any request.
 * getAllVoteList hands the API call, the shared CompositeDisposable and the view to HttpManager.
 * It then routes success to loadSuccess and errors to loadFailure. cancelRequest clears the
 * container, which disposes what it holds but leaves it usable for later requests.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

import android.support.annotation.NonNull;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;

import io.reactivex.disposables.CompositeDisposable;

public class WholePresenter implements WholeContract.Presenter {

    private HttpManager mHttpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    private @NonNull
    CompositeDisposable mCompositeDisposable;
    private @NonNull
    WholeContract.View mView;

    public WholePresenter(HttpManager mHttpManager, PersonalAffairsApi mPersonalAffairsApi,
                             @NonNull WholeContract.View mView) {
        this.mHttpManager = mHttpManager;
        this.mPersonalAffairsApi = mPersonalAffairsApi;
        this.mView = mView;
        mCompositeDisposable = new CompositeDisposable();
        mView.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        mCompositeDisposable.clear();
    }

    @Override
    public void getAllVoteList(String startPage, String pageSize,String voteTitle,String voteState) {
        // All four parameters are passed on as strings, exactly as given; the fragment sends a
        // page size of "10".
        mHttpManager.request(mPersonalAffairsApi.getAllVoteList(startPage, pageSize, voteTitle, voteState), mCompositeDisposable, mView, new CallBackListener<ResponseListInfo<VoteBean>>() {
            @Override
            public void onSuccess(ResponseListInfo<VoteBean> data) {
                mView.loadSuccess(data);
            }

            @Override
            public void onError(String msg) {
                mView.loadFailure(msg);
            }
        });
    }
}
