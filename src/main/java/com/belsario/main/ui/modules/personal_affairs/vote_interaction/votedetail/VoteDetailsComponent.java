/*
 * Declares the activity-scoped component that takes Retrofit and HttpManager from AppComponent and
 * the screen's own bindings from VoteDetailsModule, with the activity as its only injection
 * target.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = VoteDetailsModule.class
)
public interface VoteDetailsComponent {
    void inject(VoteDetailsActivity activity);
}
