/*
 * Dagger module that keeps the ChangeSkinContract.View passed to its constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_list;

import dagger.Module;

@Module
public class ChaneSkinPresenterModule {
    private ChangeSkinContract.View view;

    public ChaneSkinPresenterModule(ChangeSkinContract.View view) {
        this.view = view;
    }
}
