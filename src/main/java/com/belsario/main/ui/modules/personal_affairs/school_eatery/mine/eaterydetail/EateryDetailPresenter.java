/*
 * Loads an eatery's menu for the detail view. loadData sends the card number through
 * PersonalAffairsApi and hands the call to HttpManager together with this presenter's
 * CompositeDisposable and the view. The category list or the error text then goes back to the
 * view, and cancelRequest drops any request still pending.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.FoodCataListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class EateryDetailPresenter implements EateryDetailContract.Presenter {

    private EateryDetailContract.View view;
    private HttpManager httpManager;
    private PersonalAffairsApi personalAffairsApi;
    private CompositeDisposable compositeDisposable;

    EateryDetailPresenter(EateryDetailContract.View view, HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
        this.view = view;
        this.httpManager = httpManager;
        this.personalAffairsApi = personalAffairsApi;
        compositeDisposable = new CompositeDisposable();
        // Registers itself with the view straight away, so the view holds this presenter even
        // before its injected field is set.
        view.setPresenter(this);
    }

    @Override
    public void loadData(String cardNo) {
        // Each call adds a new subscription to the shared container without cancelling earlier
        // ones, so two quick calls can both answer.
        httpManager.request(personalAffairsApi.getEateryFoodList(cardNo), compositeDisposable, view,
                new CallBackListener<List<FoodCataListInfo>>() {
                    @Override
                    public void onSuccess(List<FoodCataListInfo> data) {
                        view.getFoodSucess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.getFoodErr(errorMsg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear() keeps the container usable for later loadData calls, unlike dispose().
        compositeDisposable.clear();
    }
}
