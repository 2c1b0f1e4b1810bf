/*
 * Supplies the search presenter, built around the view given to the constructor, and the
 * PersonalAffairsApi made from the shared Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SearchEateryModule {


    SearchEateryContract.View view;

    public SearchEateryModule(SearchEateryContract.View view){
        this.view=view;
    }

    /**
     * Activity-scoped, so the component builds one presenter per component instance.
     */
    @PerActivity
    @Provides
    SearchEateryPresenter provideSearchEateryPresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi){

        return new SearchEateryPresenter(view,httpManager,personalAffairsApi);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){

        // Retrofit creates an implementation of the interface from its annotated methods.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
