/*
 * Builds the contact detail object graph. The builder requires both a ContactsDetailMoudle and an
 * AppComponent, and initialize wires HttpManager and Retrofit providers from the AppComponent into
 * the module factories for the API and the presenter. inject then passes the activity to a members
 * injector fed by the presenter provider. Because that provider is wrapped in DoubleCheck, one
 * component returns the same presenter on every lookup.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerContatctsDetailComponent implements ContatctsDetailComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<ContactsDetailPresenter> provideContactsDetailPresenterProvider;

  private MembersInjector<ContactsDetailActivity> contactsDetailActivityMembersInjector;

  private DaggerContatctsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captures the builder's AppComponent once during setup; each get() asks it for the HTTP
    // helper and throws if it returns null.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: the Retrofit provider must exist before this factory is created, and this API
    // provider must exist before the presenter factory that uses it.
    this.providePersonalAffairsApiProvider =
        ContactsDetailMoudle_ProvidePersonalAffairsApiFactory.create(
            builder.contactsDetailMoudle, getRetrofitProvider);

    // DoubleCheck caches the first presenter built, which gives the per-activity scope for this
    // component.
    this.provideContactsDetailPresenterProvider =
        DoubleCheck.provider(
            ContactsDetailMoudle_ProvideContactsDetailPresenterFactory.create(
                builder.contactsDetailMoudle,
                getHttpHelperProvider,
                providePersonalAffairsApiProvider));

    this.contactsDetailActivityMembersInjector =
        ContactsDetailActivity_MembersInjector.create(provideContactsDetailPresenterProvider);
  }

  @Override
  public void inject(ContactsDetailActivity contactsDetailActivity) {
    contactsDetailActivityMembersInjector.injectMembers(contactsDetailActivity);
  }

  public static final class Builder {
    private ContactsDetailMoudle contactsDetailMoudle;

    private AppComponent appComponent;

    private Builder() {}

    public ContatctsDetailComponent build() {
      // Both dependencies are required; build throws IllegalStateException naming the missing type
      // rather than producing a component with null parts.
      if (contactsDetailMoudle == null) {
        throw new IllegalStateException(ContactsDetailMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContatctsDetailComponent(this);
    }

    public Builder contactsDetailMoudle(ContactsDetailMoudle contactsDetailMoudle) {
      // A null module is rejected here at once rather than at build time.
      this.contactsDetailMoudle = Preconditions.checkNotNull(contactsDetailMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
