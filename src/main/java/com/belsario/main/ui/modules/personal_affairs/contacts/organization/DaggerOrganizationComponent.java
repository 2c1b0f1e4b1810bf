/*
 * Wires the organization contacts screen's object graph. Builder collects an
 * OrganizationContactModule and an AppComponent. initialize links the providers into a chain, and
 * inject hands the fragment its presenter. HttpManager and Retrofit are fetched from the
 * AppComponent on each get. The Retrofit feeds the module's PersonalAffairsApi factory, and both
 * the HttpManager and the API feed the presenter factory, which DoubleCheck wraps so that one
 * presenter exists per component instance. build throws unless both dependencies were set, and the
 * providers are built once, in the constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOrganizationComponent implements OrganizationComponent {
  private MembersInjector<OrganizationContactsFragment> organizationContactsFragmentMembersInjector;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<OrganizationContactPresenter> provideOrganizationContactPresenterProvider;

  private DaggerOrganizationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again, and Preconditions turns a null from getHttpHelper into
    // a NullPointerException with this message instead of passing null on to the presenter.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for Retrofit: fetched from AppComponent on every get, and a null result is
    // rejected here.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left unwrapped, so every get calls retrofit.create again; here it is only pulled when the
    // cached presenter is first built.
    this.providePersonalAffairsApiProvider =
        OrganizationContactModule_ProvidePersonalAffairsApiFactory.create(
            builder.organizationContactModule, getRetrofitProvider);

    // DoubleCheck keeps the first presenter, so every fragment injected through this component
    // gets the same instance, in line with the @PerActivity scope.
    this.provideOrganizationContactPresenterProvider =
        DoubleCheck.provider(
            OrganizationContactModule_ProvideOrganizationContactPresenterFactory.create(
                builder.organizationContactModule,
                getHttpHelperProvider,
                providePersonalAffairsApiProvider));

    // The order of these steps matters: each create stores the provider references passed to it,
    // so each provider must already be assigned before the next one captures it.
    this.organizationContactsFragmentMembersInjector =
        OrganizationContactsFragment_MembersInjector.create(
            provideOrganizationContactPresenterProvider);
  }

  @Override
  public void inject(OrganizationContactsFragment organizationContactsFragment) {
    organizationContactsFragmentMembersInjector.injectMembers(organizationContactsFragment);
  }

  public static final class Builder {
    private OrganizationContactModule organizationContactModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called, and a missing one fails here with IllegalStateException
     * naming the type. A null argument is rejected earlier, by the setter itself.
     */
    public OrganizationComponent build() {
      if (organizationContactModule == null) {
        throw new IllegalStateException(
            OrganizationContactModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationComponent(this);
    }

    public Builder organizationContactModule(OrganizationContactModule organizationContactModule) {
      this.organizationContactModule = Preconditions.checkNotNull(organizationContactModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
