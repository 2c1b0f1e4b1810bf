/*
 * Carries out the new-vote screen's network calls and forwards their results to the view. Each
 * operation obtains an observable from PersonalAffairsApi and passes it to HttpManager.request
 * together with a shared CompositeDisposable, the view and a callback. The callback routes success
 * to a view display method and failure to showError. cancelRequest() clears that container,
 * cancelling subscriptions still held in it.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.add;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.QzEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewAddPresenter implements NewAddContract.Presenter {
    private NewAddContract.View mView;
    private PersonalAffairsApi mPersonalAffairsApi;
    private HttpManager mHttpManager;
    private CompositeDisposable mCompositeDisposable;

    public NewAddPresenter(NewAddContract.View view, PersonalAffairsApi mPersonalAffairsApi, HttpManager mHttpManager) {
        this.mPersonalAffairsApi = mPersonalAffairsApi;
        this.mView = view;
        this.mHttpManager = mHttpManager;
        // Binding happens in the constructor, so each new presenter replaces the view's previous
        // presenter.
        this.mView.setPresenter(this);

        // One container gathers the subscriptions from all three requests so that cancelRequest()
        // can stop them together.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the held subscriptions but keeps the container usable, so later
        // requests can still be added.
        this.mCompositeDisposable.clear();
    }

    @Override
    public void uploadVoteInfo(Map<String, String> headers) {
        // Sends the plain string map; the server's reply string goes to showUploadResult
        // unchanged.
        this.mHttpManager.request(
                this.mPersonalAffairsApi.startVote(headers),
                this.mCompositeDisposable,this.mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        mView.showUploadResult(result);
                    }

                    @Override
                    public void onError(String mess) {
                        mView.showError(mess);
                    }
                }
        );
    }

    @Override
    public void uploadNewVoteInfo(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> partsList) {
        // Same result and error routing as uploadVoteInfo, but sends multipart bodies and file
        // parts.
        this.mHttpManager.request(
                this.mPersonalAffairsApi.startNewVote(bodyMap,partsList),
                this.mCompositeDisposable,this.mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        mView.showUploadResult(result);
                    }

                    @Override
                    public void onError(String mess) {
                        mView.showError(mess);
                    }
                }
        );
    }

    @Override
    public void getQzList() {
        // Takes no arguments; the returned list goes to showQzList as is, and failures share the
        // same showError path.
        this.mHttpManager.request(
                this.mPersonalAffairsApi.getVoteQzList(),
                this.mCompositeDisposable, this.mView,
                new CallBackListener<List<QzEntity>>() {
                    @Override
                    public void onSuccess(List<QzEntity> result) {
                        mView.showQzList(result);
                    }

                    @Override
                    public void onError(String mess) {
                        mView.showError(mess);
                    }
                }
        );
    }


}
