/*
 * Connects the student info view to the network layer. The constructor registers the presenter
 * with the view. Each lookup hands the API call, the shared CompositeDisposable, the view and a
 * callback to HttpManager, and the callback forwards success or error back to the view.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentInfoEntity;

import io.reactivex.disposables.CompositeDisposable;

public class StudentInfoPresenter implements StudentInfoContract.Presenter {

    private StudentInfoContract.View mView;
    private PersonalAffairsApi mPersonalAffairsApi;//网络请求方法
    private HttpManager mHttpManager;//网络请求管理类
    private CompositeDisposable mCompositeDisposable;

    public StudentInfoPresenter(StudentInfoContract.View view, PersonalAffairsApi personalAffairsApi
            , HttpManager httpManager) {
        mView = view;
        mPersonalAffairsApi = personalAffairsApi;
        mHttpManager = httpManager;
        // The view receives this presenter during construction, inside the component's inject
        // call.
        mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void getStudentInfoBySchoolNumber(String schoolNumber) {
        mHttpManager.request(mPersonalAffairsApi.getStudentInfo(schoolNumber), mCompositeDisposable, mView, new CallBackListener<StudentInfoEntity>() {
            @Override
            public void onSuccess(StudentInfoEntity bean) {
                // The bean is forwarded unchanged, even when null; the fragment's showStudentInfo
                // ignores a null record.
                mView.showStudentInfo(bean);
            }

            @Override
            public void onError(String msg) {
                mView.showStudentInfoError(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {

    }
}
