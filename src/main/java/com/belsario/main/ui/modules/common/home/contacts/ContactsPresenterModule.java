package com.belsario.main.ui.modules.common.home.contacts;

import dagger.Module;

/**
 * Home no longer has a contacts tab; HomeComponent still lists this module, which provides nothing.
 */
@Module
public class ContactsPresenterModule {
}
