/*
 * Runs the settled list's searches through HttpManager and routes each outcome to the view.
 * Pending requests are held in one CompositeDisposable, which cancelRequest empties.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * Sends the 办结 list's search and hands the page to the view.
 */
public class SettlementMattersPresenter implements SettlementMattersContract.Presenter {

    private SettlementMattersContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    /**
     * Calls view.setPresenter during construction, so the fragment is wired as soon as Dagger
     * creates this object; a null view would fail here.
     */
    public SettlementMattersPresenter(SettlementMattersContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear leaves the composite open for later use, unlike dispose, so a search started after
        // cancelling still goes out.
        compositeDisposable.clear();
    }

    @Override
    public void searchAffairByCondition(Map<String, String> map) {
        // The parameter map is forwarded unchanged; paging and filters are whatever the view put
        // into it.
        httpManager.request(officeAffairsApi.getAffairsByCondition(map), compositeDisposable, view, new CallBackListener<ResponseListInfo<AgencyMattersItemInfo>>() {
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
}
