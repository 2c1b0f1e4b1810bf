/*
 * Builds the object graph that gives a PersonalFilesActivity its presenter. The Builder takes a
 * PersonalFilesPresenterModule and an AppComponent, and both are required. build() then wires the
 * providers in dependency order. Retrofit and HttpManager come from the AppComponent, Retrofit
 * feeds the factory that makes the PersonalAffairsApi, and the api and HttpManager together feed
 * the presenter factory, which is cached per component. inject() passes that presenter to the
 * activity through the members injector.
 */
package com.belsario.main.ui.modules.personal_affairs.personal_files;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPersonalFilesComponent implements PersonalFilesComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<PersonalFilesPresenter> providePersonalFilesPresenterProvider;

  private MembersInjector<PersonalFilesActivity> personalFilesActivityMembersInjector;

  private DaggerPersonalFilesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider is assigned before the one that consumes it. create() stores the field's current
   * value, so moving a line up would leave a null provider that fails only when get() is called.
   */
  private void initialize(final Builder builder) {
    // Captures the AppComponent once at build time and asks it for Retrofit on every get(). If the
    // component returns null, checkNotNull throws a NullPointerException with this message.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public Retrofit get() {    
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This provider is not wrapped in a cache, so every get() calls the module's api method again
    // with a fresh Retrofit lookup.
    this.providePersonalAffairsApiProvider =
        PersonalFilesPresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.personalFilesPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public HttpManager get() {    
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first presenter created, so repeated inject() calls on one component
    // share a single instance, while a second built component makes its own.
    this.providePersonalFilesPresenterProvider =
        DoubleCheck.provider(
            PersonalFilesPresenterModule_ProvidePersonalFilesPresenterFactory.create(
                builder.personalFilesPresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.personalFilesActivityMembersInjector =
        PersonalFilesActivity_MembersInjector.create(providePersonalFilesPresenterProvider);
  }

  @Override
  public void inject(PersonalFilesActivity activity) {
    personalFilesActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PersonalFilesPresenterModule personalFilesPresenterModule;

    private AppComponent appComponent;

    private Builder() {  }

    /**
     * A setter that was never called makes build() throw IllegalStateException naming the missing
     * class, before any provider is wired.
     */
    public PersonalFilesComponent build() {  
      if (personalFilesPresenterModule == null) {
        throw new IllegalStateException(PersonalFilesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalFilesComponent(this);
    }

    public Builder personalFilesPresenterModule(PersonalFilesPresenterModule personalFilesPresenterModule) {  
      // Rejects null right away with a NullPointerException rather than at build() time.
      this.personalFilesPresenterModule = Preconditions.checkNotNull(personalFilesPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
