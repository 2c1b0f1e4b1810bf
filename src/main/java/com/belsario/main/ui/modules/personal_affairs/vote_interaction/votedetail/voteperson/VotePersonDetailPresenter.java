/*
 * Loads the voters of one vote and hands the result to its view. getVotePersons builds the API
 * call for the vote id and passes it to HttpManager.request. Along with the call go the shared
 * CompositeDisposable, the view, and a callback that sends success to showVotePersonList and
 * failure to showError. cancelRequest clears that CompositeDisposable.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteResultDetailEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class VotePersonDetailPresenter implements VotePersonDetailContract.Presenter{

    private CompositeDisposable mCompositeDisposable;
    private PersonalAffairsApi mPersonalAffairsApi;
    private VotePersonDetailContract.View mView;
    private HttpManager mHttpManager;

    public VotePersonDetailPresenter(VotePersonDetailContract.View mView, PersonalAffairsApi mPersonalAffairsApi, HttpManager mHttpManager){
        this.mView = mView;
        this.mPersonalAffairsApi = mPersonalAffairsApi;
        this.mHttpManager = mHttpManager;
        // Registers itself with the view during construction, so the fragment holds this presenter
        // once injection finishes.
        this.mView.setPresenter(this);
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // In RxJava, clear disposes the tracked disposables but leaves the container usable, so
        // getVotePersons can still be called afterwards.
        mCompositeDisposable.clear();
    }

    @Override
    public void getVotePersons(String voteId) {
         // The vote id goes straight into the API call. An empty list from the server reaches
         // showVotePersonList and adds no rows.
         mHttpManager.request(mPersonalAffairsApi.getVoteResultPersonList(voteId), mCompositeDisposable, mView, new CallBackListener<List<VoteResultDetailEntity>>() {
             @Override
             public void onSuccess(List<VoteResultDetailEntity> data) {
                 mView.showVotePersonList(data);
             }

             @Override
             public void onError(String message) {
                 mView.showError(message);
             }
         });
    }
}
