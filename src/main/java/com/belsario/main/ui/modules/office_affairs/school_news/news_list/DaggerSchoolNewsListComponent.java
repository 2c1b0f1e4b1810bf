/*
 * Builds the dependency graph that puts a presenter into the school news list fragment. initialize
 * wires the providers in order: the HTTP helper and the Retrofit instance come from the app
 * component, the office affairs API is built from that Retrofit, and the presenter is built from
 * both and cached. The members injector then writes that presenter into the fragment when inject
 * is called. The Builder must be given both the module and the app component before build.
 */
package com.belsario.main.ui.modules.office_affairs.school_news.news_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSchoolNewsListComponent implements SchoolNewsListComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<SchoolNewsListPresenter> provideSchoolNewsListPresenterProvider;

  private MembersInjector<SchoolNewsListFragment> schoolNewsListFragmentMembersInjector;

  private DaggerSchoolNewsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the app component again; a null result makes checkNotNull throw instead of
    // passing null on to the module.
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofitForLogin(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Not cached, so every get() on this provider runs the module method and creates a fresh API
    // object from the Retrofit provider.
    this.provideOfficeAffairsApiProvider = SchoolNewsListMoudle_ProvideOfficeAffairsApiFactory.create(builder.schoolNewsListMoudle, getRetrofitForLoginProvider);

    // DoubleCheck keeps the first presenter it builds, so repeated inject calls on one component
    // instance receive the same presenter.
    this.provideSchoolNewsListPresenterProvider = DoubleCheck.provider(SchoolNewsListMoudle_ProvideSchoolNewsListPresenterFactory.create(builder.schoolNewsListMoudle, getHttpHelperProvider, provideOfficeAffairsApiProvider));

    // Created last because it takes the cached presenter provider built just above.
    this.schoolNewsListFragmentMembersInjector = SchoolNewsListFragment_MembersInjector.create(provideSchoolNewsListPresenterProvider);
  }

  @Override
  public void inject(SchoolNewsListFragment schoolNewsListFragment) {
    schoolNewsListFragmentMembersInjector.injectMembers(schoolNewsListFragment);
  }

  public static final class Builder {
    private SchoolNewsListMoudle schoolNewsListMoudle;

    private AppComponent appComponent;

    private Builder() {
    }

    public SchoolNewsListComponent build() {
      // Both checks fail fast with IllegalStateException naming the missing class, before any
      // provider is created.
      if (schoolNewsListMoudle == null) {
        throw new IllegalStateException(SchoolNewsListMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolNewsListComponent(this);
    }

    public Builder schoolNewsListMoudle(SchoolNewsListMoudle schoolNewsListMoudle) {
      this.schoolNewsListMoudle = Preconditions.checkNotNull(schoolNewsListMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
