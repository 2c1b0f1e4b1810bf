/*
 * Runs the submit request for the detail view and reports back to it. The constructor hands itself
 * to the view through setPresenter, and submit() shows progress and sends the item id and entered
 * name through HttpManager. Every subscription goes into one CompositeDisposable, which
 * cancelRequest() clears.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings("ALL")
public class MyReleasedDetailPresenter implements  MyreleasedDetailContract.Presenter {

    private MyreleasedDetailContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;
    public MyReleasedDetailPresenter(MyreleasedDetailContract.View view,
                                     OfficeAffairsApi officeAffairsApi,
                                     HttpManager httpManager) {

        this.view = view;
        this.officeAffairsApi=officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();

        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear() disposes pending requests but keeps the container usable, so submit() still
        // works afterwards.
        compositeDisposable.clear();
    }

    /**
     * 提交领取人
     * @param lossId
     * @param lossuser 领取人的值
     */
    @Override
    public void submit(String lossId,String lossuser) {
        view.showProgress("提交中...");
        httpManager.request(officeAffairsApi.submitLosser(lossId,lossuser),compositeDisposable,view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The message toast is shown and progress hidden before submitSuccess() closes the
                // screen.
                view.getDataSuccess(data);
                view.hideProgress();
                view.submitSuccess();
            }

            @Override
            public void onError(String error) {
                // Progress is hidden before submitFailure(), which shows the error and closes the
                // screen.
                view.hideProgress();
                view.submitFailure(error);
            }
        });

    }
}
