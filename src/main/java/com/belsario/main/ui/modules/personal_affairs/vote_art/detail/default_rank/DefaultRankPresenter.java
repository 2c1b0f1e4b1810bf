/*
 * Runs the ranking screen's two requests, loading a page of ranked people and casting a vote,
 * through HttpManager, and routes each outcome back to the view. Both requests pass the same
 * CompositeDisposable to HttpManager, and cancelRequest clears it. The constructor hands the
 * presenter to the view, so the view has it as soon as the presenter is built.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.PersonVoteEntity;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class DefaultRankPresenter implements DefaultRankContract.Presenter {

    private DefaultRankContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public DefaultRankPresenter(DefaultRankContract.View view,
                                OfficeAffairsApi officeAffairsApi,
                                HttpManager httpManager){

        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }
    @Override
    public void cancelRequest() {
        // clear disposes what the set holds but keeps the set usable, so later requests can still
        // be added to it.
        compositeDisposable.clear();
    }

    @Override
    public void getDefaultRankList(String startPage, String pageSize,
                                   String userid, String bollotId,
                                   String personname) {
        // Results go to loadSuccess and error messages go to loadFailure.
        httpManager.request(officeAffairsApi.getDefaultRankList(startPage, pageSize, userid, bollotId, personname),
                compositeDisposable, view, new CallBackListener<ResponseListInfo<PersonVoteEntity>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<PersonVoteEntity> result) {
                        view.loadSuccess(result);
                    }

                    @Override
                    public void onError(String message) {
                        view.loadFailure(message);
                    }
                });
    }

    @Override
    public void putPersonVoteStatus(String ballotId, String personId, String userId,final int position) {
        httpManager.request(officeAffairsApi.putPersonVoteStatus(ballotId, personId, userId),
                compositeDisposable, view, new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The view displays the server's response string as it is.
                        view.putVoteSuccess(result);
                    }

                    @Override
                    public void onError(String message) {
                        view.putVoteFail(message,position);
                    }
                });
    }
}
