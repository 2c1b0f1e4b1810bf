/*
 * Fetches department lists and returns them to the view. loadData fetches the top level,
 * loadChildData and loadThirdData fetch deeper levels from a request map, and searchContact looks
 * up a keyword. Every request goes through HttpManager with one shared CompositeDisposable, so
 * cancelRequest drops all pending calls together. The constructor registers the presenter with the
 * view, so the view holds it as soon as construction ends.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.EmailFirstDepInfo;
import com.belsario.main.entity.EmailSecondDepInfo;
import com.belsario.main.entity.InnerContractsInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

public class ChooseCompanyPersonnelPresenter implements ChooseCompanyPersonnelContract.Presenter {

    private ChooseCompanyPersonnelContract.View view;

    private PersonalAffairsApi affairsApi;

    private HttpManager httpManager;

    /**
     * Shared by every request so that cancelRequest can dispose of them all at once. clear()
     * leaves it usable, so requests made after a cancel still work.
     */
    private CompositeDisposable compositeDisposable;

    public ChooseCompanyPersonnelPresenter(ChooseCompanyPersonnelContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        // Runs last, after all fields are set, so any presenter call the view makes from
        // setPresenter finds the API, HttpManager and disposable ready.
        this.view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }

    @Override
    public void loadData() {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.getEmailFirstDepInfo(), compositeDisposable, view, new CallBackListener<EmailFirstDepInfo>() {
            @Override
            public void onSuccess(EmailFirstDepInfo data) {
                view.hideProgressDialog();
                // The top-level response nests the list two levels deep. The child and third-level
                // responses expose getDep directly.
                List<InnerContractsInfo> list = data.getDepinfo().getDep();
                view.loadSuccess(list);
            }

            @Override
            public void onError(String e) {
                view.hideProgressDialog();
                view.loadFailure(e);
            }
        });
    }

    @Override
    public void loadChildData(Map<String, Object> map, final String pId) {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.getEmailSecondDepInfo(map), compositeDisposable, view, new CallBackListener<EmailSecondDepInfo>() {

            @Override
            public void onSuccess(EmailSecondDepInfo data) {
                view.hideLoadingDialog();
                List<InnerContractsInfo> list = data.getDep();
                view.loadChildSuccess(list, pId);
            }

            @Override
            public void onError(String e) {
                view.hideLoadingDialog();
            }
        });
    }

    @Override
    public void loadThirdData(Map<String, Object> map, final String pId) {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.getEmailSecondDepInfo(map), compositeDisposable, view, new CallBackListener<EmailSecondDepInfo>() {

            @Override
            public void onSuccess(EmailSecondDepInfo data) {
                view.hideLoadingDialog();
                List<InnerContractsInfo> list = data.getDep();
                view.loadThirdSuccess(list, pId);
            }

            @Override
            public void onError(String e) {
                view.hideLoadingDialog();
            }
        });
    }

    @Override
    public void searchContact(String word) {
        httpManager.request(affairsApi.getDepAndUserInfoForSearch(word), compositeDisposable, view, new CallBackListener<EmailSecondDepInfo>() {
            @Override
            public void onSuccess(EmailSecondDepInfo data) {
                view.searchSuccess(data.getDep());
            }

            @Override
            public void onError(String e) {
                view.loadFailure(e);
            }
        });
    }
}
