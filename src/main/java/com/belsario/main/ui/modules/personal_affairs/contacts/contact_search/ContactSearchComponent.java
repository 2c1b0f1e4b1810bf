package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * One presenter per component instance, with HttpManager and the retrofit instance supplied by
 * AppComponent.
 */
@PerActivity
@Component(dependencies = {AppComponent.class},modules = {ContactSearchMudle.class})
public interface ContactSearchComponent {

    void inject(ContactSearchActivity contactSearchActivity);
}
