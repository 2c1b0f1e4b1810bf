/*
 * Injects the vote-list activity, taking HttpManager and Retrofit from the app component and
 * everything else from the vote-list module under the per-activity scope.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ArtListVoteModule.class)
public interface ArtVoteListComponent {

    void inject(ArtVoteListActivity artVoteListActivity);

}
