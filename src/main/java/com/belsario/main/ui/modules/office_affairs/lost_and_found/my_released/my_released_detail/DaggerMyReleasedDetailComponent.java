/*
 * Wires the detail screen's dependencies. initialize() reads a Retrofit and an HttpManager from
 * the AppComponent, feeds them into an OfficeAffairsApi factory and then a presenter factory, and
 * ends with the members injector that inject() uses to fill the activity. The steps run in this
 * order because each provider takes the earlier ones as arguments. Instances are made only through
 * Builder, which requires both the module and the AppComponent.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class DaggerMyReleasedDetailComponent implements MyReleasedDetailComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<MyReleasedDetailPresenter> provideMyReleasedDetailPresenterProvider;

  private MembersInjector<MyReleasedDetailActivity> myReleasedDetailActivityMembersInjector;

  private DaggerMyReleasedDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again, and a null Retrofit from it fails with a
    // NullPointerException.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      // Captured from the builder when initialize() runs.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideOfficeAffairsApiProvider =
        MyReleasedDetailPresentermodule_ProvideOfficeAffairsApiFactory.create(builder.myReleasedDetailPresentermodule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {

      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes the presenter, so every lookup through this component returns the one
    // instance created on the first get().
    this.provideMyReleasedDetailPresenterProvider =
        DoubleCheck.provider(
                MyReleasedDetailPresentermodule_ProvideMyReleasedDetailPresenterFactory.create(
                        builder.myReleasedDetailPresentermodule,
                    provideOfficeAffairsApiProvider,getHttpHelperProvider));

    this.myReleasedDetailActivityMembersInjector =
        MyReleasedDetailActivity_MembersInjector.create(provideMyReleasedDetailPresenterProvider);
  }

  @Override
  public void inject(MyReleasedDetailActivity activity) {
    myReleasedDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyReleasedDetailPresentermodule myReleasedDetailPresentermodule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one throws IllegalStateException naming its class here
     * rather than failing later inside a provider.
     */
    public MyReleasedDetailComponent build() {
      if (myReleasedDetailPresentermodule == null) {
        throw new IllegalStateException(
                MyReleasedDetailPresentermodule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyReleasedDetailComponent(this);
    }

    public Builder myReleasedDetailPresentermodule(
            MyReleasedDetailPresentermodule myReleasedDetailPresentermodule) {
      // A null argument is rejected at once by checkNotNull, so a field can reach build() as null
      // only if its setter was never called.
      this.myReleasedDetailPresentermodule =
              Preconditions.checkNotNull(myReleasedDetailPresentermodule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
