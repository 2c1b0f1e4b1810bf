/*
 * Presenter for the teacher's evaluation-score screen: it loads a class's student list and submits
 * sport grades, passing each call's observable to HttpManager and forwarding the outcome to the
 * matching success or error method of the view. Two PersonalAffairsApi instances are held; the
 * list request goes through the first and the grade submission through the second. All requests
 * are given one CompositeDisposable, which cancelRequest clears.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentInfoEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class EvaluationScorePresenter implements EvaluationScoreContract.Presenter {
    private EvaluationScoreContract.View mView;
    private PersonalAffairsApi mPersonalAffairsApi;
    private PersonalAffairsApi mNoEncodePersonalAffairsApi;
    private HttpManager mHttpManager;
    //管理网络请求
    private CompositeDisposable mCompositeDisposable;

    public EvaluationScorePresenter(EvaluationScoreContract.View view, PersonalAffairsApi personalAffairsApi,PersonalAffairsApi noEncodePersonalAffairsApi, HttpManager httpManager) {
        this.mView = view;
        this.mPersonalAffairsApi = personalAffairsApi;
        this.mNoEncodePersonalAffairsApi = noEncodePersonalAffairsApi;
        this.mHttpManager = httpManager;
        // The view gets its presenter here, during construction, so the view must not be null.
        mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the held requests but, unlike dispose(), leaves the container usable,
        // so requests made after cancelRequest can still be added.
        mCompositeDisposable.clear();
    }

    @Override
    public void getStudentListByClassId(String classId) {
        mHttpManager.request(mPersonalAffairsApi.getStudentListByClassId(classId), mCompositeDisposable, mView, new CallBackListener<List<StudentInfoEntity>>() {
            @Override
            public void onSuccess(List<StudentInfoEntity> studentInfoEntityList) {
                mView.showStudentListSuccess(studentInfoEntityList);
            }

            @Override
            public void onError(String error) {
                mView.showStudentListError(error);
            }
        });
    }

    @Override
    public void submitStudentSportGrade(String params) {
        // params goes unchanged to submitStudentTypeGrade on the second API instance, not the one
        // used for the student list.
        mHttpManager.request(mNoEncodePersonalAffairsApi.submitStudentTypeGrade(params), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.showSubmitSuccess(s);
            }

            @Override
            public void onError(String error) {
                mView.showSubmitError(error);
            }
        });
    }
}
