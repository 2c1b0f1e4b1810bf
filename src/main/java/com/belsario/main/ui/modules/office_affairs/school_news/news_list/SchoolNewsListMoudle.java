/*
 * Supplies this screen's bindings: it holds the fragment as the contract view and builds the API
 * client and the presenter from it. The presenter binding is marked with the screen scope.
 */
package com.belsario.main.ui.modules.office_affairs.school_news.news_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SchoolNewsListMoudle {
    SchoolNewsListContract.View view;

    public SchoolNewsListMoudle(SchoolNewsListContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    SchoolNewsListPresenter provideSchoolNewsListPresenter(HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
        return new SchoolNewsListPresenter(httpManager,officeAffairsApi, view);
    }

    /**
     * The qualifier picks one Retrofit binding; in the generated component that is the app
     * component's login Retrofit.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
