/*
 * Dagger component interface for the send-or-reply screen, scoped per activity and built from the
 * AppComponent plus the presenter module.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = EmailSendOrReplyPresenterModule.class)
interface EmailSendOrReplyComponent {
    public abstract void inject(EmailSendOrReplyActivity emailSendOrReplyActivity);

}
