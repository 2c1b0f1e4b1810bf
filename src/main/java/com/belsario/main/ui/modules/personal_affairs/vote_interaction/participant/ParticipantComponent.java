/*
 * Declares an activity-scoped component that depends on AppComponent, uses ParticipantModule and
 * injects a ParticipantFragment.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
	dependencies = AppComponent.class,
    modules = ParticipantModule.class
)
public interface ParticipantComponent {
	void inject(ParticipantFragment fragment);
}
