/*
 * Builds the FriendsPresenter for one activity scope from the view given to the constructor.
 */
package com.belsario.main.ui.modules.chatting.contact;

import com.belsario.main.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendsPresenterModule {

    private final FriendsContract.View mView;

    public FriendsPresenterModule(FriendsContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    FriendsPresenter provideFriendsPresenter() {
        return new FriendsPresenter(mView);
    }
}
