/*
 * Supplies the note list screen's presenter, bound to the view given to the constructor. It also
 * supplies the OfficeAffairsApi built from the unqualified Retrofit, unlike the note-detail and
 * add-note modules, which ask for the @ForNoEncodeRetrofit one.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CloudNoteListPresenterModule {

    private CloudNoteListContract.View view;

    public CloudNoteListPresenterModule(CloudNoteListContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    CloudNoteListPresenter provideCloudNoteListPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new CloudNoteListPresenter(view, officeAffairsApi, httpManager);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
