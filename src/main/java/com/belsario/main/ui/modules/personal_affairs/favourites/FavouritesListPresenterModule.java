/*
 * Supplies the favourites screen's Dagger bindings: the API built from Retrofit, and a presenter
 * tied to the view passed to the module's constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FavouritesListPresenterModule {

    private FavouritesListContract.View view;

    public FavouritesListPresenterModule(FavouritesListContract.View view) {
        this.view = view;
    }

    /**
     * PerActivity keeps a single presenter for each activity component.
     */
    @PerActivity
    @Provides
    FavouritesListPresenter provideFavouritesListPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new FavouritesListPresenter(view, httpManager, affairsApi);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        // Retrofit generates the API implementation from the interface.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
