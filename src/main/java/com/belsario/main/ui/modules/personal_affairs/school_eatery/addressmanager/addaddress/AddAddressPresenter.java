/*
 * Sends a new delivery address to the server and reports the outcome to the add-address view. The
 * constructor registers the presenter with its view. addAddress hands the request to HttpManager
 * together with the shared CompositeDisposable, which lets cancelRequest drop whatever is still
 * pending.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class AddAddressPresenter implements AddAddressContract.Presenter {

    private AddAddressContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    /**
     * Holds the subscription of each request started here; cancelRequest clears it.
     */
    private CompositeDisposable compositeDisposable;

    public AddAddressPresenter(AddAddressContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void addAddress(Map<String, String> params) {
        // On success the view is only told that the address was added; on failure it gets the
        // error text passed to onError.
        httpManager.request(affairsApi.addUserAddress(params), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String addressId) {
                        view.addSuccess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.addFail(errorMsg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the pending requests but leaves the container usable, so addAddress can
        // still be called afterwards.
        compositeDisposable.clear();
    }
}
