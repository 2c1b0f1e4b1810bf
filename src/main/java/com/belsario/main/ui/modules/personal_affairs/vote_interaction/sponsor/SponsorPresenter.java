/*
 * Loads vote-list pages for a view and sends each outcome back to it. The constructor registers
 * the presenter with its view. Every request goes through HttpManager with one CompositeDisposable
 * shared by all requests, so cancelRequest drops all pending ones at once. A success reaches
 * loadSuccess and an error message reaches loadFailure.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;

import io.reactivex.disposables.CompositeDisposable;

public class SponsorPresenter implements SponsorContract.Presenter {

    private HttpManager mHttpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    private SponsorContract.View mView;
    private CompositeDisposable mCompositeDisposable;
    public SponsorPresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi, SponsorContract.View view) {
        mHttpManager = httpManager;
        mPersonalAffairsApi = personalAffairsApi;
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
        // This call is made after all fields are set, so the view never gets a presenter with a
        // null HttpManager, API or disposable container.
        view.setPresenter(this);
    }
    @Override
    public void cancelRequest() {
        // clear() disposes the current subscriptions but keeps the container usable, so
        // getSponsorVoteList still works after a cancel.
        mCompositeDisposable.clear();
    }
    @Override
    public void getSponsorVoteList(String page, String pageSize, String type, String isVoteEnd) {
        // The four strings go to getAllVoteList unchanged. The callbacks use mView, so results go
        // to the view this presenter was built with.
        mHttpManager.request(mPersonalAffairsApi.getAllVoteList(page,pageSize,type,isVoteEnd),
                mCompositeDisposable, mView, new CallBackListener<ResponseListInfo<VoteBean>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<VoteBean> voteListInfo) {
                        mView.loadSuccess(voteListInfo);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.loadFailure(errorMsg);
                    }
                });
    }
}
