/*
 * Supplies the API interface, created from Retrofit, and the activity-scoped presenter, which it
 * ties to the view passed into the constructor.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@PerActivity
@dagger.Module
public class MeetingDetailMoudle {
    /**
     * Held only to hand to the presenter, which calls setPresenter on it as it is built.
     */
    private MeetingDetailContract.View view;

    public MeetingDetailMoudle(MeetingDetailContract.View view) {
        this.view = view;
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }

    @PerActivity
    @Provides
    MeetingDetailPresenter provideMeetingDetailPresenter(HttpManager httpManager,
                                                         OfficeAffairsApi officeAffairsApi) {
        return new MeetingDetailPresenter(view, httpManager, officeAffairsApi);
    }
}
