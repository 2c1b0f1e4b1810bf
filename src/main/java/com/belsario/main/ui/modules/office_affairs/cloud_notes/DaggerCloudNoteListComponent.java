/*
 * Wires a CloudNoteListActivity's presenter from objects exposed by an AppComponent and a
 * CloudNoteListPresenterModule. The Builder collects both, and build refuses to continue unless
 * both are set. The constructor runs initialize once to chain providers: Retrofit from the app
 * component feeds the module's OfficeAffairsApi factory, and that API plus the app component's
 * HttpManager feed the presenter factory. The presenter provider is wrapped in DoubleCheck, so one
 * presenter is made lazily on first use and reused for every inject call on this component
 * instance.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCloudNoteListComponent implements CloudNoteListComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<CloudNoteListPresenter> provideCloudNoteListPresenterProvider;

  private MembersInjector<CloudNoteListActivity> cloudNoteListActivityMembersInjector;

  private DaggerCloudNoteListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adapts getRetrofit into a Provider that is read only when the API is needed; a null result
    // fails here with NullPointerException instead of reaching the module.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not cached, so each get goes back through the module with a fresh getRetrofit call.
    this.provideOfficeAffairsApiProvider =
        CloudNoteListPresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.cloudNoteListPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each provider must already be assigned before this point because create captures the
    // references as they are now. Moving this above the earlier assignments would pass nulls.
    this.provideCloudNoteListPresenterProvider =
        DoubleCheck.provider(
            CloudNoteListPresenterModule_ProvideCloudNoteListPresenterFactory.create(
                builder.cloudNoteListPresenterModule,
                provideOfficeAffairsApiProvider,
                getHttpHelperProvider));

    this.cloudNoteListActivityMembersInjector =
        CloudNoteListActivity_MembersInjector.create(provideCloudNoteListPresenterProvider);
  }

  @Override
  public void inject(CloudNoteListActivity activity) {
    // The first call creates the presenter; later calls on the same component assign that same
    // instance.
    cloudNoteListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CloudNoteListPresenterModule cloudNoteListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or app component fails with IllegalStateException naming the unset class,
     * so a half-filled builder never reaches initialize.
     */
    public CloudNoteListComponent build() {
      if (cloudNoteListPresenterModule == null) {
        throw new IllegalStateException(
            CloudNoteListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloudNoteListComponent(this);
    }

    public Builder cloudNoteListPresenterModule(
        CloudNoteListPresenterModule cloudNoteListPresenterModule) {
      // A null argument is rejected here with NullPointerException, so a null can never be stored
      // to slip past the checks in build.
      this.cloudNoteListPresenterModule = Preconditions.checkNotNull(cloudNoteListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
