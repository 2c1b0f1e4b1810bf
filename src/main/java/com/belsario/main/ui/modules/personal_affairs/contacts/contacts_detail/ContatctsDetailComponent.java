/*
 * Dagger component for the contact detail activity, scoped per activity; it depends on
 * AppComponent, uses ContactsDetailMoudle and fills the activity's injected members.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/*
 *  描述：通讯录详情
 */
@PerActivity
@Component(dependencies = AppComponent.class,modules = ContactsDetailMoudle.class)
public interface ContatctsDetailComponent {
    void inject(ContactsDetailActivity contactsDetailActivity);
}
