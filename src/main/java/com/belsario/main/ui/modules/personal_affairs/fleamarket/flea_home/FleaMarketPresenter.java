/*
 * Fetches the flea-market sort list, the campus list and item pages for the view. Each request
 * goes through HttpManager with the shared CompositeDisposable and the view. On success the data
 * goes to the matching view callback, and any error goes to view.getDataFailed. cancelRequest
 * clears the disposable container, which stays usable for later requests.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.FleaSort;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

public class FleaMarketPresenter implements FleaMarketContract.Presenter {

    private FleaMarketContract.View view;
    private CompositeDisposable compositeDisposable;
    private HttpManager httpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    private PersonalAffairsApi mNoEncodePersonalAffairApi;

    public FleaMarketPresenter(FleaMarketContract.View view,
                               HttpManager httpManager,
                               PersonalAffairsApi personalAffairsApi,
                               PersonalAffairsApi noEncodePersonalAffairsApi) {
        this.view = view;
        this.httpManager = httpManager;
        this.mPersonalAffairsApi = personalAffairsApi;
        this.mNoEncodePersonalAffairApi = noEncodePersonalAffairsApi;
        compositeDisposable = new CompositeDisposable();
        // Registers itself with the view as soon as it is built.
        view.setPresenter(this);
    }

    @Override
    public void getFleaSort() {
        // Uses the no-encode API instance; the returned list goes straight to getSortData, which
        // appends it after the view's local entry.
        httpManager.request(mNoEncodePersonalAffairApi.getFleaSort(),
                compositeDisposable,
                view,
                new CallBackListener<List<FleaSort>>() {
                    @Override
                    public void onSuccess(List<FleaSort> data) {
                        view.getSortData(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.getDataFailed(msg);
                    }
                });
    }

    @Override
    public void getSchoolName() {
        httpManager.request(mNoEncodePersonalAffairApi.getFleaSchoolPlace(),
                compositeDisposable,
                view,
                new CallBackListener<List<FleaSort>>() {
                    @Override
                    public void onSuccess(List<FleaSort> data) {
                        view.getSchoolName(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.getDataFailed(msg);
                    }
                });
    }

    @Override
    public void getFleaList(Map<String, String> params) {
        // params arrive already encoded from the view's buildParams; this call only forwards them.
        httpManager.request(mNoEncodePersonalAffairApi.getFleaListInfo(params),
                compositeDisposable,
                view,
                new CallBackListener<ResponseListInfo<FleaInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<FleaInfo> data) {
                        view.getListDataSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.getDataFailed(msg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // Disposes every request in flight; unlike dispose, clear leaves the container open for
        // new requests.
        compositeDisposable.clear();
    }
}
