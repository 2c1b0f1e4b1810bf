/*
 * Declares the per-activity component that uses AppComponent and MyMessagePresenterModule to
 * inject MyMessageActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = { AppComponent.class }, modules = { MyMessagePresenterModule.class })
interface MyMessageComponent {

    void inject(MyMessageActivity activity);

}
