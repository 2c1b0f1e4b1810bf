/*
 * Supplies the operator screen's presenter and office-affairs API to the component. The view
 * passed to the constructor goes into every presenter this module builds.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * @文件描述: 选择操作人界面Module
 */

@dagger.Module
public class OperatorListModule {
    private OperatorListContract.View view;

    public OperatorListModule(OperatorListContract.View view) {
        this.view = view;
    }

    /**
     * Scoped per activity, so the component keeps one presenter per component instance.
     */
    @PerActivity
    @Provides
    OperatorListPresenter provideOperatorListPresenter(HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
        return new OperatorListPresenter(httpManager, view, officeAffairsApi);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
