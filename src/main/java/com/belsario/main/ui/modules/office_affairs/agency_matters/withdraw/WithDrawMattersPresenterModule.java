/*
 * Dagger module for the withdraw screen: it holds the view given at construction and builds one
 * presenter from it, an OfficeAffairsApi created from Retrofit and an HttpManager.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 功能：待办事项提交撤回申请
 */
@Module
public class WithDrawMattersPresenterModule {

    private WithDrawMattersContract.View view;

    public WithDrawMattersPresenterModule(WithDrawMattersContract.View view) {
        this.view = view;
    }

    /**
     * PerActivity: the component caches this presenter, so a second injection yields the same one.
     */
    @PerActivity
    @Provides
    WithDrawMattersPresenter provideWithDrawMattersPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new WithDrawMattersPresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Not scoped, so a new service proxy is made each time one is needed.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
