/*
 * Fetches information about a phone number over the network and hands it to a view. The
 * constructor creates a PhoneHttp from the context and a CompositeDisposable. getPhoneInfo builds
 * the API from PhoneHttp's Retrofit, and HttpManager runs the call, tracking it in that disposable
 * set and reporting to the view. cancelRequest clears the set.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject;

import android.content.Context;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @FileName: com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject.PhoneInfoPresenter
 * @Description: 去网络获取电话号码信息业务逻辑层实现类
 */
public class PhoneInfoPresenter implements PhoneInfoContract.Presenter {
    private PhoneHttp mPhoneHttp;
    private PhoneInfoContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public PhoneInfoPresenter(PhoneInfoContract.View view,Context context) {
        this.mView=view;
        this.mCompositeDisposable=new CompositeDisposable();
        this.mPhoneHttp=new PhoneHttp(context);
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the tracked requests but keeps the container usable, so getPhoneInfo
        // can still be called afterward.
        this.mCompositeDisposable.clear();
    }

    @Override
    public void getPhoneInfo(String qsapp,String phoneNumber) {
        final PersonalAffairsApi service = mPhoneHttp.mRetrofit.create(PersonalAffairsApi.class);
        HttpManager manager = new HttpManager();
        // The API receives phoneNumber first and qsapp second, the reverse of this method's
        // parameter order. The result or error message goes back to mView.
        manager.request(service.getPhoneInfo(phoneNumber,qsapp), mCompositeDisposable, mView, new CallBackListener<PhoneInfo>() {
            @Override
            public void onSuccess(PhoneInfo result) {
                mView.showPhoneInfoResult(result);
            }
            @Override
            public void onError(String message) {
                mView.showError(message);
            }
        });

    }

}
