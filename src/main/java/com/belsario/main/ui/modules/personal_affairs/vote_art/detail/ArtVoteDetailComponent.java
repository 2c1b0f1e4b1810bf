/*
 * Declares the per-activity injection graph for the vote detail activity, built from the detail
 * module plus objects exported by the app component.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {ArtVoteDetailModule.class})
public interface ArtVoteDetailComponent {
    void inject(ArtVoteDetailActivity activity);
}
