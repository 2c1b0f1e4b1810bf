/*
 * Builds the object graph for the school news screen and injects a SchoolNewsPresenter into
 * SchoolNewsActivity. The Builder collects an AppComponent and a SchoolNewsModule. initialize then
 * chains the providers: HttpManager and Retrofit come from the AppComponent, the module builds the
 * OfficeAffairsApi from that Retrofit, and the module builds the presenter from the HttpManager
 * and the API. When inject is called, the activity's members injector reads from the presenter
 * provider.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSchoolNewsComponent implements SchoolNewsComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairApiProvider;

  private Provider<SchoolNewsPresenter> provideSchoolNewsPresenterProvider;

  private MembersInjector<SchoolNewsActivity> schoolNewsActivityMembersInjector;

  private DaggerSchoolNewsComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each get() asks the AppComponent again. A null result throws NullPointerException with this
    // message instead of reaching the presenter.
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      // The AppComponent is captured when initialize runs, so later calls on the builder do not
      // change what this provider returns.
      private final AppComponent appComponent = builder.appComponent;
    
      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;
    
      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // Each get() on this provider calls the module again, which builds a new OfficeAffairsApi from
    // the Retrofit the AppComponent returns at that moment.
    this.provideOfficeAffairApiProvider = SchoolNewsModule_ProvideOfficeAffairApiFactory.create(
        builder.schoolNewsModule, getRetrofitProvider);
    
    // Only the presenter provider goes through DoubleCheck.provider. The API and AppComponent providers are used as
    // they are.
    this.provideSchoolNewsPresenterProvider =
        DoubleCheck.provider(
            SchoolNewsModule_ProvideSchoolNewsPresenterFactory.create(
                builder.schoolNewsModule,
                getHttpHelperProvider,
                provideOfficeAffairApiProvider));
    
    // Because the presenter provider is cached, repeated inject calls on one component give every
    // activity the same presenter, which is built on the first call.
    this.schoolNewsActivityMembersInjector =
        SchoolNewsActivity_MembersInjector.create(provideSchoolNewsPresenterProvider);
  }

  @Override
  public void inject(SchoolNewsActivity activity) {  
    // Sets the activity's presenter field from the cached presenter provider.
    schoolNewsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;
    
    private SchoolNewsModule schoolNewsModule;
    
    private Builder() {  
    }
    
    /**
     * The module is checked before the AppComponent, so if neither is set the exception names
     * SchoolNewsModule.
     */
    public SchoolNewsComponent build() {  
      if (schoolNewsModule == null) {
        throw new IllegalStateException(
            SchoolNewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolNewsComponent(this);
    }
    
    public Builder schoolNewsModule(SchoolNewsModule schoolNewsModule) {  
      // A null argument fails here with NullPointerException, not later in build.
      this.schoolNewsModule = Preconditions.checkNotNull(schoolNewsModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
