/*
 * Dagger module that builds the comment presenter around a view supplied at construction, together
 * with a Retrofit-backed OfficeAffairsApi bound under the name "repair_comment".
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class SubmitCommentPresenterModule {
    private SubmitCommentContract.View view;

    public SubmitCommentPresenterModule(SubmitCommentContract.View view) {
        this.view = view;
    }

    /**
     * PerActivity scope gives one presenter per component instance; the API provider below is
     * unscoped, so it builds a new proxy on each request.
     */
    @PerActivity
    @Provides
    SubmitCommentPresenter provideSubmitCommentPresenter(@Named("repair_comment") OfficeAffairsApi officeAffairsApi, HttpManager httpHelper) {
        return new SubmitCommentPresenter(view, officeAffairsApi, httpHelper);
    }

    @Provides
    @Named("repair_comment")
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }

}
