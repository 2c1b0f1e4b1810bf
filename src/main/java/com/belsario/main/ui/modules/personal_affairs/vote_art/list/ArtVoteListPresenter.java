/*
 * Fetches the vote list for the fragment. getArtVoteList hands the API call, a shared disposable
 * container and the view to HttpManager, and the callback forwards the result to loadSuccess or
 * the message to loadFailure.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ArtVoteListEntity;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class ArtVoteListPresenter implements ArtVoteListContract.Presenter {

    private HttpManager mHttpManager;
    private OfficeAffairsApi mOfficeAffairsApi;
    private ArtVoteListContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public ArtVoteListPresenter(HttpManager HttpManager, OfficeAffairsApi officeAffairsApi, ArtVoteListContract.View view) {
        this.mHttpManager = HttpManager;
        this.mOfficeAffairsApi = officeAffairsApi;
        this.mView = view;
        this.mCompositeDisposable = new CompositeDisposable();

        // Registers itself with the view during construction, so the view must be non-null and
        // ready to accept it before this presenter exists.
        mView.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes every subscription held and leaves the container usable, so later
        // requests can still be added to it.
        mCompositeDisposable.clear();
    }

    @Override
    public void getArtVoteList(String start, String limit) {
        mHttpManager.request(mOfficeAffairsApi.getArtVoteList(start, limit), mCompositeDisposable, mView,
                new CallBackListener<ResponseListInfo<ArtVoteListEntity>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<ArtVoteListEntity> result) {
                        mView.loadSuccess(result);
                    }

                    @Override
                    public void onError(final String msg) {
                        mView.loadFailure(msg);
                    }
                });
    }
}
