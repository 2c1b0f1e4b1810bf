package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.IntegralIncomeInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter for points income. loadData requests one page through HttpManager, registered in a
 * shared CompositeDisposable, and forwards the outcome to view.loadSuccess or view.loadFailure.
 * cancelRequest clears that container to stop pending requests.
 */
public class IntegralIncomePresenter implements IntegralIncomeContract.Presenter {

    private IntegralIncomeContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public IntegralIncomePresenter(IntegralIncomeContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // The presenter registers itself with the view during construction. This is the only way
        // IntegralIncomeFragment receives its presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadData(int start, int size) {
        // start and size are sent as strings. For example, start 0 and size 10 become "0" and
        // "10".
        httpManager.request(affairsApi.getIntegralIncomeList(String.valueOf(start), String.valueOf(size)), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<IntegralIncomeInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<IntegralIncomeInfo> data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.loadFailure(message);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear disposes pending requests but leaves the container usable for later loads.
        compositeDisposable.clear();
    }
}
