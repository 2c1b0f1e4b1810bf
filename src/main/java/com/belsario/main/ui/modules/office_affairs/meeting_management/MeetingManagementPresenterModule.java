/*
 * Provides the meeting list presenter, bound to the view passed in, together with the Api it
 * calls.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MeetingManagementPresenterModule {

    private MeetingManagementContract.View view;

    public MeetingManagementPresenterModule(MeetingManagementContract.View view) {
        this.view = view;
    }

    /**
     * Scoped per activity, so one component hands out a single presenter.
     */
    @PerActivity
    @Provides
    MeetingManagementPresenter provideMeetingManagementPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new MeetingManagementPresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Built from the unqualified Retrofit binding; unscoped, so each injection creates a new
     * proxy.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
