/*
 * Turns the view's three requests (plain page, search, and flow-type list) into OfficeAffairsApi
 * calls. Each call runs through HttpManager.request, is registered in one shared
 * CompositeDisposable, and reports back to a matching success or error method on the view. The
 * constructor registers itself with the view, so the view has its presenter as soon as the
 * presenter is created. cancelRequest cuts off every request still in flight.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.Lclx;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class AgencyMattersPresenter implements AgencyMattersContract.Presenter {


    private AgencyMattersContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public AgencyMattersPresenter(AgencyMattersContract.View view , OfficeAffairsApi officeAffairsApi , HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear() disposes all registered subscriptions but leaves the container usable. dispose()
        // would make later requests stop as soon as they are added.
        compositeDisposable.clear();
    }

    @Override
    public void loadData(int start, int size,String method) {
        // Paging values are converted to strings before sending. For example, loadData(1, 10,
        // "getTodoTaskList") sends "1", "10" and that method name.
        httpManager.  request(officeAffairsApi.getOaTaskListForTodoOrDoneOrSolute(String.valueOf(start), String.valueOf(size),method), compositeDisposable, view, new CallBackListener<ResponseListInfo<AgencyMattersItemInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<AgencyMattersItemInfo> obj) {
                view.loadSuccess(obj);
            }

            @Override
            public void onError(String msg) {
                view.loadFailure(msg);
            }
        });
    }

    @Override
    public void searchAffairByCondition(Map<String, String> map) {

        // The map is passed through unchanged, so its keys and the method name are whatever the
        // fragment built.
        httpManager.  request(officeAffairsApi.getAffairsByCondition(map), compositeDisposable, view, new CallBackListener<ResponseListInfo<AgencyMattersItemInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<AgencyMattersItemInfo> obj) {
                view.searchSucess(obj);
            }

            @Override
            public void onError(String msg) {
                view.searchErr(msg);
            }
        });
    }

    @Override
    public void getLclxList() {

        // Takes no arguments. The result goes to getlclxListSucess, and failures go to getlclxErr.
        httpManager.  request(officeAffairsApi.getLclxList(), compositeDisposable, view, new CallBackListener<Lclx>() {
            @Override
            public void onSuccess(Lclx obj) {
                view.getlclxListSucess(obj);
            }

            @Override
            public void onError(String msg) {
                view.getlclxErr(msg);
            }
        });
    }
}
