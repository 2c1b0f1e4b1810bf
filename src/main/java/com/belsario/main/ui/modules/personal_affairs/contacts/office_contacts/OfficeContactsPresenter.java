/*
 * Loads department data for the office-contacts screen and reports it to the view. Each request
 * hands an API call, the shared CompositeDisposable and the view to HttpManager.request, and a
 * listener routes the result to the view's success or error callback. cancelRequest clears the
 * shared container, so it affects every request handed over with it. The constructor registers the
 * presenter with the view, so the view gets its reference as soon as the presenter is built.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.DepListInfo;
import com.belsario.main.entity.FirstDepInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

class OfficeContactsPresenter  implements OfficeContactsContract.Presenter{
    private OfficeContactsContract.View mView;
    private PersonalAffairsApi personalAffairsApi;
    private HttpManager httpManager;
    /**
     * Shared by both request methods and by cancelRequest.
     */
    private CompositeDisposable compositeDisposable;

    OfficeContactsPresenter(OfficeContactsContract.View view, PersonalAffairsApi api, HttpManager httpManager){
        mView=view;
        this.personalAffairsApi=api;
        this.httpManager=httpManager;
        compositeDisposable=new CompositeDisposable();
        // Called last so every field is already assigned before the view can call back into this
        // presenter.
        mView.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear, unlike dispose, leaves the container usable, so requests made after a cancel can
        // still be added to it.
        compositeDisposable.clear();
    }

    @Override
    public void getAllDepartment() {
        httpManager.request(personalAffairsApi.getFirstDepInfo(), compositeDisposable, mView, new CallBackListener<FirstDepInfo>() {
                    @Override
                    public void onSuccess(FirstDepInfo data) {
                        mView.getDepSuccess(data);
                    }

                    @Override
                    public void onError(String error) {
                        mView.getDepErr(error);
                    }
                });
    }

    @Override
    public void getMyDepartment(String depNum, String keyword, final String userNum) {
        // The three arguments go to the API call unchanged, and results come back through the
        // view's getMyDepartment callbacks, separate from the getDep ones above.
        httpManager.request(personalAffairsApi.getDepAndUserByDepNum(depNum,keyword,userNum), compositeDisposable, mView, new CallBackListener<DepListInfo>() {
                    @Override
                    public void onSuccess(DepListInfo data) {
                        mView.getMyDepartmentSuccess(data);
                    }

                    @Override
                    public void onError(String error) {
                        mView.getMyDepartmentErr(error);
                    }
                });
    }
}
