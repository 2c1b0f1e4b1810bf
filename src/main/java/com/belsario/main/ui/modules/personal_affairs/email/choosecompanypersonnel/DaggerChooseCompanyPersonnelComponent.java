/*
 * Wires the personnel-choosing screen. The Builder collects the module and the application-level
 * AppComponent. initialize chains Retrofit and HttpManager from AppComponent through the two
 * module factories into a cached presenter provider. inject hands that presenter to the activity's
 * members injector. build needs both dependencies set before any of this can run.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerChooseCompanyPersonnelComponent
    implements ChooseCompanyPersonnelComponent {
  /**
   * Every provider field is assigned once in initialize and never reassigned.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> affairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private
      Provider<ChooseCompanyPersonnelPresenter>
      provideChooseCompanyPersonnelPresenterProvider;

  private MembersInjector<ChooseCompanyPersonnelActivity>
      chooseCompanyPersonnelActivityMembersInjector;

  private DaggerChooseCompanyPersonnelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Captures the AppComponent when initialize runs and asks it for Retrofit on each get(). A
    // null result throws instead of reaching the module.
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

    // Not wrapped in DoubleCheck, so each presenter built triggers a new Retrofit.create call.
    // Because the presenter provider below is cached, that happens once.
    this.affairsApiProvider =
        ChooseCompanyPersonnelPresenterModule_AffairsApiFactory.create(
            builder.chooseCompanyPersonnelPresenterModule, getRetrofitProvider);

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

    // DoubleCheck makes the first get() build the presenter and every later get() return the same
    // instance. Injecting several activities from one component therefore shares one presenter and
    // its view.
    this.provideChooseCompanyPersonnelPresenterProvider =
        DoubleCheck.provider(
            ChooseCompanyPersonnelPresenterModule_ProvideChooseCompanyPersonnelPresenterFactory
                .create(
                    builder.chooseCompanyPersonnelPresenterModule,
                    affairsApiProvider,
                    getHttpHelperProvider));

    // Created last because it depends on the cached presenter provider assigned just above.
    this.chooseCompanyPersonnelActivityMembersInjector =
        ChooseCompanyPersonnelActivity_MembersInjector.create(
            provideChooseCompanyPersonnelPresenterProvider);
  }

  @Override
  public void inject(ChooseCompanyPersonnelActivity activity) {
    chooseCompanyPersonnelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChooseCompanyPersonnelPresenterModule chooseCompanyPersonnelPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChooseCompanyPersonnelComponent build() {
      // A missing module or AppComponent fails here, at build time, rather than later at the first
      // get().
      if (chooseCompanyPersonnelPresenterModule == null) {
        throw new IllegalStateException(
            ChooseCompanyPersonnelPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseCompanyPersonnelComponent(this);
    }

    public Builder chooseCompanyPersonnelPresenterModule(
        ChooseCompanyPersonnelPresenterModule chooseCompanyPersonnelPresenterModule) {
      // Null is rejected at once, so the checks in build only catch setters that were never
      // called.
      this.chooseCompanyPersonnelPresenterModule =
          Preconditions.checkNotNull(chooseCompanyPersonnelPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
