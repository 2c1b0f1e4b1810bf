/*
 * Declares the per-activity-scoped component, built on AppComponent and SponsorModule, whose one
 * job is injecting SponsorFragment.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = SponsorModule.class)
public interface SponsorComponent {

    void inject(SponsorFragment fragment);
}
