/*
 * Builds the object graph for the settings screen. The Builder collects a SettingPresenterModule
 * and an AppComponent, and build() refuses to continue unless both are present. initialize() then
 * wires the providers in dependency order. The Retrofit instances and the HttpManager are fetched
 * from AppComponent when needed. The module turns each Retrofit into one of the two API objects,
 * and all three feed the presenter factory. Because the presenter provider is memoized, every
 * inject() call on one component instance hands out the same SettingPresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<SettingPresenter> provideSettingPresenterProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the API factories because create() stores the provider reference it
    // receives. A field that was still null at that moment would stay null inside the factory.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Keeps the AppComponent from construction time and asks it for Retrofit on every get().
          // A null answer becomes a NullPointerException carrying the message below.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePersonalAffairsApiProvider =
        SettingPresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.settingPresenterModule, getRetrofitProvider);

    // The common API is built on the login Retrofit instance, while the personal-affairs API above
    // uses the default one.
    this.getRetrofitForLoginProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofitForLogin(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideCommonApiProvider =
        SettingPresenterModule_ProvideCommonApiFactory.create(
            builder.settingPresenterModule, getRetrofitForLoginProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the factory. The presenter, and the two API objects it pulls, are
    // created on the first get() and reused afterwards for this component.
    this.provideSettingPresenterProvider = DoubleCheck.provider(
        SettingPresenterModule_ProvideSettingPresenterFactory.create(
            builder.settingPresenterModule,
            providePersonalAffairsApiProvider,
            provideCommonApiProvider,
            getHttpHelperProvider));

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(provideSettingPresenterProvider);
  }

  /**
   * Fills the activity's presenter field. Injecting two activities through the same component
   * gives both the same presenter instance.
   */
  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingPresenterModule settingPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingComponent build() {
      // Both inputs are required. The module is checked first, and the IllegalStateException names
      // whichever input is missing.
      if (settingPresenterModule == null) {
        throw new IllegalStateException(
            SettingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingPresenterModule(SettingPresenterModule settingPresenterModule) {
      // A null module is rejected here, at the setter, instead of later at build().
      this.settingPresenterModule = Preconditions.checkNotNull(settingPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
