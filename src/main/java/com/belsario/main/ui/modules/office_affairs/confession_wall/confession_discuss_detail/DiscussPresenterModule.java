/*
 * Dagger module that holds the screen's view and supplies the DiscussPresenter and the
 * Retrofit-backed OfficeAffairsApi it needs.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DiscussPresenterModule {
    private DiscussContract.View view;

    public DiscussPresenterModule(DiscussContract.View view) {
        this.view = view;
    }

    /**
     * PerActivity scope means one presenter per component instance, tied to the view given to this
     * module.
     */
    @PerActivity
    @Provides
    DiscussPresenter provideDiscussPresenter(OfficeAffairsApi officeAffairsApi,HttpManager httpManager) {
        return new DiscussPresenter(view, officeAffairsApi,httpManager);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        // Retrofit builds the API implementation from the interface's annotations.
        return retrofit.create(OfficeAffairsApi.class);
    }
}
