/*
 * Fetches an art vote's header through OfficeAffairsApi.getArtVoteDetail via HttpManager and
 * passes the entity or the error message straight to the view. Requests share one
 * CompositeDisposable, created in the constructor, that cancelRequest clears.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ArtVoteDetailEntity;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads an art vote's header and hands it, or the reason it failed, to the view.
 */
public class ArtVoteDetailPresenter implements ArtVoteDetailContract.Presenter {

    private ArtVoteDetailContract.View mView;
    private OfficeAffairsApi mOfficeAffairsApi;
    private HttpManager mHttpManager;
    private CompositeDisposable mCompositeDisposable;

    public ArtVoteDetailPresenter(ArtVoteDetailContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        mView = view;
        mOfficeAffairsApi = officeAffairsApi;
        mHttpManager = httpManager;
        mCompositeDisposable = new CompositeDisposable();
        // Registers with the view at construction, so the view holds this presenter before any
        // loadData call.
        mView.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // Disposes every pending load while keeping the container for later loads.
        mCompositeDisposable.clear();
    }

    @Override
    public void loadData(String id) {
        // The id goes to the API unchanged; each call starts a separate request, so repeated calls
        // can each reach the view.
        mHttpManager.request(mOfficeAffairsApi.getArtVoteDetail(id), mCompositeDisposable, mView,
                new CallBackListener<ArtVoteDetailEntity>() {
                    @Override
                    public void onSuccess(ArtVoteDetailEntity entity) {
                        mView.getDataSuccess(entity);
                    }

                    @Override
                    public void onError(String message) {
                        mView.getDataFail(message);
                    }
                });
    }
}
