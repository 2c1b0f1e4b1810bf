/*
 * Builds the dependency graph for MyReleasedActivity. The Builder must receive both a
 * MyReleasedPresenterModule and an AppComponent before build. initialize then chains providers in
 * order: Retrofit from the AppComponent feeds the module's OfficeAffairsApi factory, and that API
 * plus the AppComponent's HttpManager feed the presenter factory. The presenter provider is
 * memoized, and inject hands it to the members injector that sets the activity's presenter field.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMyReleasedComponent implements MyReleasedComponent {
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<MyReleasedPresenter> provideMyReleasedPresenterProvider;

  private MembersInjector<MyReleasedActivity> myReleasedActivityMembersInjector;

  private DaggerMyReleasedComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because each factory captures the providers made
   * above it; moving a line before its inputs would hand it a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
      // Copied into the factory so that each get() asks the AppComponent again; a null result
      // throws NullPointerException with the message below.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(appComponent.getRetrofitForLogin(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideOfficeAffairsApiProvider = MyReleasedPresenterModule_ProvideOfficeAffairsApiFactory.create(builder.myReleasedPresenterModule, getRetrofitForLoginProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes the presenter: the first get() builds it, and every later get() on this
    // component returns that same instance.
    this.provideMyReleasedPresenterProvider = DoubleCheck.provider(MyReleasedPresenterModule_ProvideMyReleasedPresenterFactory.create(builder.myReleasedPresenterModule, provideOfficeAffairsApiProvider, getHttpHelperProvider));

    this.myReleasedActivityMembersInjector = MyReleasedActivity_MembersInjector.create(provideMyReleasedPresenterProvider);
  }

  @Override
  public void inject(MyReleasedActivity myReleasedActivity) {
    myReleasedActivityMembersInjector.injectMembers(myReleasedActivity);
  }

  public static final class Builder {
    private MyReleasedPresenterModule myReleasedPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A build is rejected unless both setters ran; each setter already throws NullPointerException
     * on a null argument, so a set field is never null.
     */
    public MyReleasedComponent build() {
      if (myReleasedPresenterModule == null) {
        throw new IllegalStateException(MyReleasedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyReleasedComponent(this);
    }

    public Builder myReleasedPresenterModule(MyReleasedPresenterModule myReleasedPresenterModule) {
      this.myReleasedPresenterModule = Preconditions.checkNotNull(myReleasedPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
