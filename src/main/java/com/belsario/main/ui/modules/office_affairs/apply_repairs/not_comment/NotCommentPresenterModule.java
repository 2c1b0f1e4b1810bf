/*
 * Dagger module for the not-commented screen that supplies its presenter, bound to the view given
 * to the constructor. It also supplies an OfficeAffairsApi created by Retrofit under the name
 * "not_comment".
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.ApplyRepairsContract;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class NotCommentPresenterModule {
    private ApplyRepairsContract.View<NotCommentPresenter> view;

    public NotCommentPresenterModule(ApplyRepairsContract.View<NotCommentPresenter> view) { this.view = view; }

    @PerActivity
    @Provides
    NotCommentPresenter provideNotCommentPresenter(@Named("not_comment")OfficeAffairsApi api, HttpManager httpManager) {
        return new NotCommentPresenter(view, api, httpManager);
    }

    @Provides
    @Named("not_comment")
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        // This binding is unscoped, so every request builds a new Retrofit proxy.
        return retrofit.create(OfficeAffairsApi.class);
    }
}
