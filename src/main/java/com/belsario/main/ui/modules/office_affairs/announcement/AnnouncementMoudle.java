/*
 * Module for the announcement screen. It holds the view given at construction and builds the
 * OfficeAffairsApi from Retrofit. It also builds one AnnouncementPresenter per component scope
 * from HttpManager, that view and the API.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 功能：通知公告
 */
@Module
public class AnnouncementMoudle {
    private AnnouncementContract.View view;

    public AnnouncementMoudle(AnnouncementContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    AnnouncementPresenter provideAnnouncementPresenter(HttpManager manager,OfficeAffairsApi officeAffairsApi){
        return new AnnouncementPresenter(manager,view,officeAffairsApi);
    }

    /**
     * Unscoped, so retrofit.create runs again whenever an API is requested.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit){
        return retrofit.create(OfficeAffairsApi.class);
    }

}
