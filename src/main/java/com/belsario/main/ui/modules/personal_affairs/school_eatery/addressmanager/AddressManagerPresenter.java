/*
 * Runs the address list and address deletion requests through HttpManager and routes each outcome
 * to its own view callback. The list result goes to loadDataSuccess or loadDataErr, and the delete
 * result goes to deleteSucess or deleteErr. Both kinds of request share one CompositeDisposable,
 * so cancelRequest drops any of them still running.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.entity.UserAddressInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class AddressManagerPresenter implements AddressManagerContract.Presenter {

    private AddressManagerContract.View view;
    private PersonalAffairsApi personalAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public AddressManagerPresenter(AddressManagerContract.View view, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.personalAffairsApi = personalAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Registers itself with the view, giving the fragment its presenter field.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, String> params) {
        // params carries the start and size the fragment builds, and is passed to the service
        // unchanged.
        httpManager.request(personalAffairsApi.getUserAddressList(params), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<UserAddressInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<UserAddressInfo> data) {
                        view.loadDataSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.loadDataErr(errorMsg);
                    }
                });
    }

    @Override
    public void deleteAddress(Map<String, String> params) {
        // The String body of a successful delete is ignored; only success or failure reaches the
        // view.
        httpManager.request(personalAffairsApi.deleteUserAddress(params), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.deleteSucess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.deleteErr(errorMsg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear leaves the CompositeDisposable reusable, so later requests still work after a
        // cancel.
        compositeDisposable.clear();
    }
}
