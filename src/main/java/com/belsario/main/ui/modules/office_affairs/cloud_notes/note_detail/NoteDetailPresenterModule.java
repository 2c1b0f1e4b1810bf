/*
 * Builds the note detail presenter for the view passed in and gives it an OfficeAffairsApi from
 * the Retrofit qualified @ForNoEncodeRetrofit, which matches the presenter encoding field values
 * itself. Only the presenter is scoped @PerActivity; retrofit.create makes a new Api object each
 * time one is provided.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The presenter works with the "no encode" Retrofit: it encodes the note's values itself.
 */
@Module
public class NoteDetailPresenterModule {

    private NoteDetailContract.View view;

    public NoteDetailPresenterModule(NoteDetailContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    NoteDetailPresenter provideNoteLabelPresenter(OfficeAffairsApi commonApi, HttpManager httpManager) {
        return new NoteDetailPresenter(view, commonApi, httpManager);
    }

    @Provides
    OfficeAffairsApi provideCommonApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
