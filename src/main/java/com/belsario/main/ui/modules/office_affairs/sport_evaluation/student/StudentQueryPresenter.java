/*
 * Presenter for a student's score query: it registers itself with its view when built, then sends
 * each score request for a student and semester through the shared HttpManager. The callback hands
 * the string result to showStudentScore or the error message to showStudentScoreError. Every
 * request is tracked in one CompositeDisposable, so cancelRequest drops them all at once.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class StudentQueryPresenter implements StudentQueryContract.Presenter {
    private StudentQueryContract.View mView;
    private PersonalAffairsApi mPersonalAffairsApi;
    private CompositeDisposable mCompositeDisposable;
    private HttpManager mHttpManager;

    public StudentQueryPresenter(StudentQueryContract.View view, PersonalAffairsApi api, HttpManager httpManager) {
        mView = view;
        mPersonalAffairsApi = api;
        mHttpManager = httpManager;
        // The view receives this presenter before the disposable container exists, so the view
        // must not start a request from inside setPresenter.
        mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the current calls but leaves the container usable, so later queries
        // still work after a cancel.
        mCompositeDisposable.clear();
    }

    @Override
    public void getStudentScoreInfo(String studentId, String semesterId) {
        mHttpManager.request(mPersonalAffairsApi.getStudentScoreInfo(studentId, semesterId), mCompositeDisposable, mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        mView.showStudentScore(result);
                    }
                    @Override
                    public void onError(String message) {
                        mView.showStudentScoreError(message);
                    }
                });
    }
}
