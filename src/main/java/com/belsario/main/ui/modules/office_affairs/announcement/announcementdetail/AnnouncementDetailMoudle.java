/*
 * Supplies the detail presenter and the office affairs API to the detail component. It holds the
 * view that every presenter it builds reports to.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@PerActivity
@Module
public class AnnouncementDetailMoudle {

    private AnnouncementDetailContract.View view;

    public AnnouncementDetailMoudle(AnnouncementDetailContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    AnnouncementDetailPresenter provideAnnouncementDetailPresenter(HttpManager httpManager, OfficeAffairsApi officeAffairsApi){
        return new AnnouncementDetailPresenter(view, httpManager, officeAffairsApi);
    }

    /**
     * This method is unscoped, so each request creates the interface implementation anew from the
     * injected Retrofit.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit){
        return retrofit.create(OfficeAffairsApi.class);
    }

}
