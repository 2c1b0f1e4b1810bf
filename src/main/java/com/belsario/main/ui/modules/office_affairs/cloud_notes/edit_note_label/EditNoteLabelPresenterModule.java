/*
 * Builds the label editing presenter for the view passed in, with an OfficeAffairsApi from the
 * unqualified Retrofit. saveLabel sends plain values, so this module does not ask for the
 * @ForNoEncodeRetrofit one that the note presenters get.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class EditNoteLabelPresenterModule {

    private EditNoteLabelContract.View view;

    public EditNoteLabelPresenterModule(EditNoteLabelContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    EditNoteLabelPresenter provideNoteLabelPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new EditNoteLabelPresenter(view, officeAffairsApi, httpManager);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
