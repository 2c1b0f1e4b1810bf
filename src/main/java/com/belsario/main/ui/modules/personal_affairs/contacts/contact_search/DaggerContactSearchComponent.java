/*
 * Dagger component implementation for the search screen. Its builder requires an AppComponent and
 * a ContactSearchMudle, and initialize wires the providers in dependency order: HttpManager and
 * Retrofit from the AppComponent, the API from Retrofit, the presenter from both, and the activity
 * injector from the presenter. Because the presenter provider is wrapped in DoubleCheck, each
 * component instance creates one presenter, on first use.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerContactSearchComponent implements ContactSearchComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<ContactSearchPresenter> provideContactSearchPresenterProvider;

  private MembersInjector<ContactSearchActivity> contactSearchActivityMembersInjector;

  private DaggerContactSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads from the AppComponent on every get, caching nothing, and throws if it returns null.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The API factory needs the Retrofit provider, so that provider must be assigned before this
    // line.
    this.providePersonalAffairsApiProvider =
        ContactSearchMudle_ProvidePersonalAffairsApiFactory.create(
            builder.contactSearchMudle, getRetrofitProvider);

    // DoubleCheck keeps the first presenter made and returns it on later calls, giving the
    // per-activity scope declared on the module method.
    this.provideContactSearchPresenterProvider =
        DoubleCheck.provider(
            ContactSearchMudle_ProvideContactSearchPresenterFactory.create(
                builder.contactSearchMudle, getHttpHelperProvider, providePersonalAffairsApiProvider));

    this.contactSearchActivityMembersInjector =
        ContactSearchActivity_MembersInjector.create(provideContactSearchPresenterProvider);
  }

  @Override
  public void inject(ContactSearchActivity contactSearchActivity) {
    contactSearchActivityMembersInjector.injectMembers(contactSearchActivity);
  }

  public static final class Builder {
    private ContactSearchMudle contactSearchMudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: a missing module or AppComponent throws IllegalStateException here
     * instead of failing later during injection.
     */
    public ContactSearchComponent build() {
      if (contactSearchMudle == null) {
        throw new IllegalStateException(
            ContactSearchMudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactSearchComponent(this);
    }

    public Builder contactSearchMudle(ContactSearchMudle contactSearchMudle) {
      // Null is rejected when set, so build only has to check for parts never set.
      this.contactSearchMudle = Preconditions.checkNotNull(contactSearchMudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
