/*
 * Runs the vote details requests for one view: loading a vote's options, loading its result
 * counts, casting a vote and submitting a draft vote. Each method hands an API observable, the
 * shared CompositeDisposable, the view and a callback to HttpManager.request. The callback passes
 * either the data or the error message back to the view. Reads go through the plain API, and both
 * write calls go through the ForNoEncode API. The presenter registers itself on the view as it is
 * constructed, and cancelRequest clears the shared container.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteCountEntity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteOptionEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class VoteDetailsPresenter implements VoteDetailsContract.Presenter {

    private VoteDetailsContract.View mView;

    private PersonalAffairsApi mPersonalAffairsApi;
    private PersonalAffairsApi mNoEncodeApi;
    private HttpManager mHttpManager;

    /**
     * Shared by every request method, since the same instance is passed to each
     * HttpManager.request call; cancelRequest clears it.
     */
    private CompositeDisposable mCompositeDisposable;

    public VoteDetailsPresenter(VoteDetailsContract.View mView, PersonalAffairsApi mPersonalAffairsApi,
                                PersonalAffairsApi mNoEncodeApi, HttpManager mHttpManager) {
        this.mView = mView;
        this.mPersonalAffairsApi = mPersonalAffairsApi;
        this.mNoEncodeApi = mNoEncodeApi;
        this.mHttpManager = mHttpManager;
        // Links the view back to this presenter before any request can run. The view therefore
        // must be non-null when the module builds the presenter.
        this.mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear disposes whatever the container holds but leaves it usable, so requests can still
        // be started afterwards. By contrast, dispose would cause anything added later to be
        // disposed at once.
        mCompositeDisposable.clear();
    }

    @Override
    public void getVoteOptionList(String voteId) {
        // Uses the plain API. On success the list goes to showVoteOptionList; on failure only the
        // message reaches the view.
        mHttpManager.request(mPersonalAffairsApi.getVoteOptionList(voteId), mCompositeDisposable, mView, new CallBackListener<List<VoteOptionEntity>>() {
            @Override
            public void onSuccess(List<VoteOptionEntity> entities) {
                mView.showVoteOptionList(entities);
            }

            @Override
            public void onError(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void getVoteResultCount(String voteId) {
        // Result counts are shown through showVoteEndResultList, which is separate from the option
        // list above.
        mHttpManager.request(mPersonalAffairsApi.getVoteResultList(voteId), mCompositeDisposable, mView, new CallBackListener<List<VoteCountEntity>>() {
            @Override
            public void onSuccess(List<VoteCountEntity> entities) {
                mView.showVoteEndResultList(entities);
            }

            @Override
            public void onError(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void participantVote(String voteId, String optionId, String participantUserId) {
        // Uses the ForNoEncode API, which comes from the login Retrofit. The String reply is
        // passed to the view unchanged.
        mHttpManager.request(mNoEncodeApi.participantVote(voteId, optionId, participantUserId), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String it) {
                mView.showVotePartResult(it);
            }

            @Override
            public void onError(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void submitDraftVote(String voteId, String participantUserId) {
        // Also goes through the ForNoEncode API. The String reply is forwarded to
        // showSubmitDraftVoteResult.
        mHttpManager.request(mNoEncodeApi.submitDraftVote(voteId, participantUserId), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.showSubmitDraftVoteResult(s);
            }

            @Override
            public void onError(String msg) {
                mView.showError(msg);
            }
        });
    }
}
