/*
 * Supplies the list presenter and the OfficeAffairsApi; it keeps the view passed at construction
 * and hands it to every presenter it creates.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
@PerActivity
public class AnnouncementListMoudle {
    private AnnouncementListContract.View view;
    public AnnouncementListMoudle(AnnouncementListContract.View view) {
        this.view = view;
    }

    /**
     * Scoped to the activity; the component memoizes this provider so one presenter serves each
     * component.
     */
    @PerActivity
    @Provides
    AnnouncementListPresenter provideAnnouncementListPresenter(HttpManager httpManager,OfficeAffairsApi officeAffairsApi){
          return new AnnouncementListPresenter(view,httpManager,officeAffairsApi);
    }


    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
