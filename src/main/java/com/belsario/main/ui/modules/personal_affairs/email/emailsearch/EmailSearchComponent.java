/*
 * Declares the per-activity component for email search. It takes bindings from AppComponent and
 * EmailSearchMoudle and injects only EmailSearchActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = EmailSearchMoudle.class
)
public interface EmailSearchComponent {
    void inject(EmailSearchActivity activity);
}
