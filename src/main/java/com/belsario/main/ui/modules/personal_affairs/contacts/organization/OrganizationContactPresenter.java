/*
 * Loads one level of the organization tree and splits it for the view. getDepartmentDetial sends
 * the request through HttpManager together with the shared CompositeDisposable and the view. On
 * success, dealWithDepInfo sorts the returned entries by id prefix into departments and contacts;
 * on failure, the message goes to view.getDataErr. Building the presenter also registers it with
 * the view.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.DepListInfo;
import com.belsario.main.entity.Department;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class OrganizationContactPresenter implements OrganizationContactContract.Presenter {

    private OrganizationContactContract.View view;
    private HttpManager httpManager;
    private PersonalAffairsApi personalAffairsApi;
    private CompositeDisposable compositeDisposable;

    public OrganizationContactPresenter(OrganizationContactContract.View view,HttpManager httpManager
            ,PersonalAffairsApi personalAffairsApi){
        this.view = view;
        this.httpManager = httpManager;
        this.personalAffairsApi = personalAffairsApi;

        compositeDisposable = new CompositeDisposable();

        // Runs last, so every field is set before the view gets hold of the presenter.
        view.setPresenter(this);
    }

    @Override
    public void getDepartmentDetial(String token,String p, String sum) {

        // The API call object is built here and handed to httpManager with the disposable
        // container, the view and the callback that routes the outcome.
        httpManager.request(personalAffairsApi.getDepAndUserByDepNum(token,p,sum), compositeDisposable, view,
                new CallBackListener<DepListInfo>() {
                    @Override
                    public void onSuccess(DepListInfo data) {
                        dealWithDepInfo(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.getDataErr(msg);
                    }
                });

    }

    @Override
    public void dealWithDepInfo(DepListInfo data) {

        ArrayList<Department> contact_list = new ArrayList<>();
        ArrayList<Department> dep_list = new ArrayList<>();
        Department dep = null;
        String id = null;
        // An empty dep list gives the view two empty lists.
        for(int i=0;i < data.getDep().size(); i++){

            dep = data.getDep().get(i);
            id = dep.getId();

            // Ids starting with 1- are departments and ids starting with 2- are contacts; any
            // other id, for example one beginning 3-, is left out of both lists.
            if(id.startsWith("1-")){
                dep_list.add(dep);
            }else if(id.startsWith("2-")){
                contact_list.add(dep);
            }
        }

        // Argument order is contacts first, then departments.
        view.getDepartmentDetailSucess(contact_list,dep_list);
    }

    @Override
    public void cancelRequest() {

    }
}
