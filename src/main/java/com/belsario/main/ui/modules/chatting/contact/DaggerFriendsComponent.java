/*
 * Builds the dependency graph for the contact screen. The builder collects a
 * FriendsPresenterModule and an AppComponent, and build checks that both were set. initialize then
 * wraps the module's presenter factory in DoubleCheck, so each component instance creates one
 * presenter lazily and reuses it. It passes that provider to the activity's members injector.
 * inject hands a ChatContactActivity to that injector, which fills its injected fields.
 */
package com.belsario.main.ui.modules.chatting.contact;

import com.belsario.main.di.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFriendsComponent implements FriendsComponent {
    private Provider<FriendsPresenter> provideFriendsPresenterProvider;
    private MembersInjector<ChatContactActivity> chatContactActivityMembersInjector;

    private DaggerFriendsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Order matters here: the presenter provider must exist before the injector is created
        // from it.
        this.provideFriendsPresenterProvider = DoubleCheck.provider(FriendsPresenterModule_ProvideFriendsPresenterFactory.create(builder.friendsPresenterModule));
        this.chatContactActivityMembersInjector =
                ChatContactActivity_MembersInjector.create(provideFriendsPresenterProvider);
    }

    @Override
    public void inject(ChatContactActivity activty) {
        chatContactActivityMembersInjector.injectMembers(activty);
    }

    public static final class Builder {
        private FriendsPresenterModule friendsPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public FriendsComponent build() {
            // The setters already reject null, so this only catches a module that was never set,
            // and it fails at build time rather than during injection.
            if (friendsPresenterModule == null) {
                throw new IllegalStateException(FriendsPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFriendsComponent(this);
        }

        public Builder friendsPresenterModule(FriendsPresenterModule friendsPresenterModule) {
            this.friendsPresenterModule = Preconditions.checkNotNull(friendsPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
