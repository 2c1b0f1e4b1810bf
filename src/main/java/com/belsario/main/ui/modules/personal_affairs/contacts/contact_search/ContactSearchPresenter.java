/*
 * Runs a contact search over the network and hands the view only the departments whose id starts
 * with "2-". search gives the request, the shared CompositeDisposable and the view to HttpManager;
 * success goes through dealData to view.searchSuccess, and failure goes to view.showErr.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.DepListInfo;
import com.belsario.main.entity.Department;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchPresenter implements ContactSearchContract.Presenter {

    /**
     * 当前界面
     */
    private ContactSearchContract.View view;

    /**
     * Http请求数据
     */
    private HttpManager httpManager;

    /**
     * Rxjava2用于处理事件订阅与取消订阅
     */
    private CompositeDisposable compositeDisposable;

    /**
     * API
     */
    private PersonalAffairsApi personalAffairsApi;

    /**
     * Registers itself with the view during construction, so the view must be non-null and is
     * already linked when the component returns this presenter.
     */
    public ContactSearchPresenter(ContactSearchContract.View view, HttpManager httpManager, PersonalAffairsApi api) {
        this.view = view;
        this.httpManager = httpManager;
        this.personalAffairsApi = api;
        this.compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void search(String str) {
        // The view and the CompositeDisposable are passed along with the request, so HttpManager
        // can use the view and register the subscription there.
        httpManager.request(personalAffairsApi.searchDepAndUser(str), compositeDisposable, view, new CallBackListener<DepListInfo>() {
            @Override
            public void onSuccess(DepListInfo object) {
                dealData(object);
            }

            @Override
            public void onError(String err) {
                view.showErr(err);
            }
        });
    }

    @Override
    public void dealData(DepListInfo depListInfo) {
        // Sorts by id prefix: with ids "1-5", "2-7" and "3-9", "1-5" goes to firstLevelList, "2-7"
        // goes to list, and "3-9" is dropped. Only list is sent to the view.
        List<Department> list = new ArrayList<>();
        List<Department> firstLevelList = new ArrayList<>();
        for(int i=0 ; i<depListInfo.getDep().size() ; i++){
            Department department = depListInfo.getDep().get(i);
            String id = department.getId();
            if(id.startsWith("1-")){
                firstLevelList.add(department);
            } else if(id.startsWith("2-")){
                list.add(department);
            }
        }
        view.searchSuccess(list);
    }

    @Override
    public void cancelRequest() {

    }
}
