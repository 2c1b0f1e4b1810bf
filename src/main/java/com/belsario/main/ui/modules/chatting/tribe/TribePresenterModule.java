/*
 * Holds the view given at construction and supplies an activity-scoped TribePresenter built around
 * that view.
 */
package com.belsario.main.ui.modules.chatting.tribe;

import com.belsario.main.di.PerActivity;

import dagger.Provides;

@dagger.Module
public class TribePresenterModule {

    /**
     * Set once in the constructor; every presenter this module builds shares it.
     */
    private TribeContract.View mView;

    public TribePresenterModule(TribeContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    TribePresenter provideTribePresenter(){
        return new TribePresenter(mView);
    }

}
