/*
 * Loads draft votes for DraftFragment and reports the outcome to its view. The constructor stores
 * its collaborators and registers itself with the view through setPresenter. getDraftVoteList
 * passes the API call to HttpManager together with the shared CompositeDisposable, and the
 * callback forwards the list or the error message to loadSuccess or loadFailure.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;

import io.reactivex.disposables.CompositeDisposable;

public class DraftPresenter implements DraftContract.Presenter {

    private HttpManager mHttpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    private DraftContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public DraftPresenter(HttpManager helper, PersonalAffairsApi api, DraftContract.View view) {
        mHttpManager = helper;
        mPersonalAffairsApi = api;
        mView = view;
        // Collects the request subscriptions so that cancelRequest can drop all of them at once.
        mCompositeDisposable = new CompositeDisposable();
        // Called last, so the view receives a presenter whose fields are already assigned.
        mView.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // calls to getDraftVoteList still work.
        mCompositeDisposable.clear();
    }

    @Override
    public void getDraftVoteList(String startPage, String size, String category, String status) {
        // The four string arguments go to getAllVoteList unchanged.
        mHttpManager.request(mPersonalAffairsApi.getAllVoteList(startPage, size, category, status), mCompositeDisposable, mView,
                new CallBackListener<ResponseListInfo<VoteBean>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<VoteBean> jsonPagerList) {
                        mView.loadSuccess(jsonPagerList);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.loadFailure(msg);
                    }
                });
    }
}
