/*
 * Builds the object graph for the school-dynamics fragment. build() requires a
 * SchoolDynamicsPresenterModule and an AppComponent. initialize then chains providers: Retrofit
 * and HttpManager come from the AppComponent, Retrofit feeds the module's SchoolPortalApi factory,
 * and both feed its presenter factory. inject hands the fragment to a members injector that sets
 * its presenter from that chain. The providers are made once per component and held in fields.
 */
package com.belsario.main.ui.modules.common.home.school_circle.school_dynamics;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.SchoolPortalApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerSchoolDynamicsComponent implements SchoolDynamicsComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<SchoolPortalApi> provideSchoolPortalApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<SchoolDynamicsPresenter> provideSchoolDynamicsPresenterProvider;

  private MembersInjector<SchoolDynamicsFragment> schoolDynamicsFragmentMembersInjector;

  private DaggerSchoolDynamicsComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {  return new Builder();}

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the AppComponent reference at creation and asks it for Retrofit on each get(),
    // without caching. A null return throws NullPointerException with this message.
    this.getRetrofitProvider = new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            
          }
        };
    // create captures getRetrofitProvider as it stands at this point, so the Retrofit factory must
    // be assigned first. If the two lines were swapped, this factory would keep null and throw on
    // its first get().
    this.provideSchoolPortalApiProvider = SchoolDynamicsPresenterModule_ProvideSchoolPortalApiFactory.create(builder.schoolDynamicsPresenterModule, getRetrofitProvider);
    this.getHttpHelperProvider = new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            
          }
        };
    // Assigned after both of its input providers for the same reason. This is the only provider
    // wrapped in DoubleCheck.provider.
    this.provideSchoolDynamicsPresenterProvider = DoubleCheck.provider(SchoolDynamicsPresenterModule_ProvideSchoolDynamicsPresenterFactory.create(builder.schoolDynamicsPresenterModule, provideSchoolPortalApiProvider, getHttpHelperProvider));
    // Since the injector keeps the DoubleCheck-wrapped provider, all fragments injected through
    // one component instance get the same presenter.
    this.schoolDynamicsFragmentMembersInjector = SchoolDynamicsFragment_MembersInjector.create(provideSchoolDynamicsPresenterProvider);
  }

  @Override
  public void inject(SchoolDynamicsFragment schoolDynamicsFragment) {  schoolDynamicsFragmentMembersInjector.injectMembers(schoolDynamicsFragment);}

  public static final class Builder {
    private SchoolDynamicsPresenterModule schoolDynamicsPresenterModule;

    private AppComponent appComponent;

    private Builder() {  }

    /**
     * Both checks run before construction, so a missing setter call fails here with an
     * IllegalStateException naming the absent type instead of failing during injection.
     */
    public SchoolDynamicsComponent build() {
      if (schoolDynamicsPresenterModule == null) {
        throw new IllegalStateException(SchoolDynamicsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolDynamicsComponent(this);
    }

    public Builder schoolDynamicsPresenterModule(SchoolDynamicsPresenterModule schoolDynamicsPresenterModule) {
      // A null module is refused here with NullPointerException, so build() sees a null field only
      // when this setter was never called.
      this.schoolDynamicsPresenterModule = Preconditions.checkNotNull(schoolDynamicsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
