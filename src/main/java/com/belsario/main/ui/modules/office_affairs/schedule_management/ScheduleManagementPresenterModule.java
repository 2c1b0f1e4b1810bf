/*
 * Dagger module for the schedule screen. It keeps the fragment given as the contract view and
 * builds one ScheduleManagementPresenter per activity scope from that view, the HttpManager and a
 * Retrofit-created OfficeAffairsApi.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ScheduleManagementPresenterModule {

    private ScheduleManagementContract.View view;

    /**
     * Package-private, so only classes in this package, such as ScheduleManagementActivity, can
     * create it.
     */
    ScheduleManagementPresenterModule(ScheduleManagementContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    ScheduleManagementPresenter provideScheduleManagementPresenter(HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
        return new ScheduleManagementPresenter(view, officeAffairsApi, httpManager);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
