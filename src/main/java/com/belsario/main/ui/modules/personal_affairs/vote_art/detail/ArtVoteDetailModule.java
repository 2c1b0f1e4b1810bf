/*
 * Supplies the detail presenter, bound to the view given when the module is built, and the office
 * affairs API created from the app's Retrofit instance.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ArtVoteDetailModule {
    /**
     * The view the presenter calls back; the activity passes itself.
     */
    private ArtVoteDetailContract.View view;

    public ArtVoteDetailModule(ArtVoteDetailContract.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    ArtVoteDetailPresenter provideArtVoteDetailPresenter(OfficeAffairsApi api, HttpManager httpHelper) {
        return new ArtVoteDetailPresenter(view, api, httpHelper);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
