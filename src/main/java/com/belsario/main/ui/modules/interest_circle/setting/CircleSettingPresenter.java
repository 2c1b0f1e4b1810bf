/*
 * Sends circle updates to the server and reports the outcome back to the settings view. Every
 * request goes through one CompositeDisposable, so pending requests can be cancelled together.
 */
package com.belsario.main.ui.modules.interest_circle.setting;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * @description 圈子设置界面的Presenter
 */

public class CircleSettingPresenter implements CircleSettingContract.Presenter {

    private HttpManager mHttpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    private CircleSettingContract.View mView;

    private CompositeDisposable mCompositeDisposable;

    public CircleSettingPresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi, CircleSettingContract.View view) {
        this.mHttpManager = httpManager;
        this.mPersonalAffairsApi = personalAffairsApi;
        this.mView = view;
        // Registering itself here is how the fragment gets its presenter. The view must therefore
        // be non-null when the module builds this object.
        this.mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear() disposes pending requests but keeps the container usable, so later updates can
        // still be sent.
        mCompositeDisposable.clear();
    }

    @Override
    public void updateCreateCircle(Map<String, String> map) {
        // The map built by the fragment is passed to submitCircle unchanged. The result reaches
        // the view through updateSuccess or updateFailure in the callbacks below.
        mHttpManager.request(mPersonalAffairsApi.submitCircle(map), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String info) {
                mView.updateSuccess(info);
            }

            @Override
            public void onError(String msg) {
                mView.updateFailure(msg);
            }
        });
    }
}
