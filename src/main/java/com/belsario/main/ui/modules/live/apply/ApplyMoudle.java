/*
 * Dagger module that keeps the contract view passed at construction and supplies an
 * ApplyPresenter, once per activity scope, plus a CommonApi created from Retrofit.
 */
package com.belsario.main.ui.modules.live.apply;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.CommonApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ApplyMoudle {

    ApplyContract.View view;

    public ApplyMoudle(ApplyContract.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    ApplyPresenter provideApplyPresenter(HttpManager httpManager,CommonApi commonApi){
        return new ApplyPresenter(view,httpManager,commonApi);
    }

    @Provides
    CommonApi provideCommonApi(Retrofit retrofit) {
        // This method is not scoped, so each request for CommonApi builds a new Retrofit proxy.
        return retrofit.create(CommonApi.class);
    }
}
