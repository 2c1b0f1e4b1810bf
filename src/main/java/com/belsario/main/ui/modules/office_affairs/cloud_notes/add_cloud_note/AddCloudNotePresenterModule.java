/*
 * Builds the add-note presenter for the view passed in and gives it an OfficeAffairsApi from the
 * Retrofit qualified @ForNoEncodeRetrofit, which matches the presenter encoding field values
 * itself. The presenter is scoped @PerActivity, while the Api method carries no scope.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The presenter works with the "no encode" Retrofit: it encodes the note's parts itself.
 */
@Module
public class AddCloudNotePresenterModule {

    private AddCloudNoteContract.View view;

    public AddCloudNotePresenterModule(AddCloudNoteContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    AddCloudNotePresenter provideAddCloudNotePresenter(OfficeAffairsApi commonApi, HttpManager httpManager) {
        return new AddCloudNotePresenter(view, commonApi, httpManager);
    }

    @Provides
    OfficeAffairsApi provideCommonApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
