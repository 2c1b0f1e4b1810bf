/*
 * A presenter that turns the view's sign-in actions into HTTP calls. submitSignIn and signInScore
 * each pass a call from their injected API to HttpManager, together with the shared
 * CompositeDisposable and the view. The callbacks then route the result back to the view. The
 * constructor registers the presenter with the view, and cancelRequest drops every request still
 * running.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class PersonSignInPresenter implements PersonSignInContract.Presenter {

    private PersonSignInContract.View view;
    private CommonApi commonApi;
    private PersonalAffairsApi personalAffairsApi;
    private HttpManager httpManager;
    /**
     * Collects every request, so that cancelRequest can cancel them together.
     */
    private CompositeDisposable compositeDisposable;

    PersonSignInPresenter(PersonSignInContract.View view, CommonApi commonApi, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.commonApi = commonApi;

        this.personalAffairsApi = personalAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Registers with the view while still being constructed, so the view already holds the
        // presenter when the module returns it.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes the requests but keeps the container usable, so later requests can still
        // be added.
        compositeDisposable.clear();
    }

    @Override
    public void submitSignIn(String userName, String nowTime, String poiName, String locationInfo, String remarkInfo) {
        // The success string is the flag that the view's signSuccess compares with its
        // first-sign-in tag; the error message goes to signFail.
        httpManager.request(commonApi.submitSignIn(userName, nowTime, poiName, locationInfo, remarkInfo),
                compositeDisposable, view, new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String integralFlag) {
                        view.signSuccess(integralFlag);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.signFail(errorMsg);
                    }
                });
    }

    @Override
    public void signInScore(String addScore, String token) {
        // The success string becomes the point count passed to addScoreSuccess.
        httpManager.request(personalAffairsApi.signIn(addScore, token),
                compositeDisposable, view, new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String integralNumber) {
                        view.addScoreSuccess(integralNumber);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }
}
