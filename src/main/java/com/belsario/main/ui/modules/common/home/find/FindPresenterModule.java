/*
 * Supplies FindPresenter for injection: the SchoolPortalApi is created from the default Retrofit,
 * and the presenter, scoped PerActivity, is built from that API, the shared HttpManager and the
 * view passed to the constructor.
 */
package com.belsario.main.ui.modules.common.home.find;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.SchoolPortalApi;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class FindPresenterModule {
    private final FindContract.View view;

    public FindPresenterModule(FindContract.View view) {
        this.view = view;
    }

    @Provides
    SchoolPortalApi provideSchoolPortalApi(Retrofit retrofit) {
        return retrofit.create(SchoolPortalApi.class);
    }

    @Provides
    @PerActivity
    FindPresenter provideFindPresenter(SchoolPortalApi schoolPortalApi, HttpManager httpManager) {
        return new FindPresenter(view, schoolPortalApi, httpManager);
    }
}
