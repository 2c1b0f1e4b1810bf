/*
 * Wires the borrow-information graph: the Builder collects an AppComponent and a
 * BorrowInformationPresenterModule, build() checks both, and the constructor links providers once
 * in initialize. Retrofit and HttpManager come from the AppComponent on demand, Retrofit feeds the
 * api factory, the api and HttpManager feed a cached presenter provider, and that provider backs
 * the injector used by inject. No Retrofit, HttpManager or presenter is requested until inject
 * runs.
 */
package com.belsario.main.ui.modules.mobile_learning.library.borrow_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.MobileLearningApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBorrowInformationComponent implements BorrowInformationComponent
{
  private MembersInjector<BorrowInformationActivity> borrowInformationActivityMembersInjector;
  private Provider<HttpManager> getHttpHelperProvider;
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<BorrowInformationPresenter> provideBorrowInformationPresenterProvider;
  private Provider<MobileLearningApi> provideMobileLearningApiProvider;
  
  private DaggerBorrowInformationComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Providers are assigned in dependency order because each create call captures the field's
   * current value; moving a line up would hand a factory a null provider.
   */
  private void initialize(final Builder builder)
  {
    this.getRetrofitProvider = new Factory<Retrofit>()
    {
      // The AppComponent is read from the builder when this object is made, so a later change to
      // the same builder does not affect this component.
      private final AppComponent appComponent = builder.appComponent;
      
      public Retrofit get()
      {
        return Preconditions.checkNotNull(this.appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideMobileLearningApiProvider = BorrowInformationPresenterModule_ProvideMobileLearningApiFactory.create(builder.borrowInformationPresenterModule, this.getRetrofitProvider);
    this.getHttpHelperProvider = new Factory<HttpManager>()
    {
      private final AppComponent appComponent = builder.appComponent;
      
      public HttpManager get()
      {
        return Preconditions.checkNotNull(this.appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Only the presenter provider is wrapped in DoubleCheck.provider; the api and HttpManager providers are passed
    // in unwrapped.
    this.provideBorrowInformationPresenterProvider = DoubleCheck.provider(BorrowInformationPresenterModule_ProvideBorrowInformationPresenterFactory.create(builder.borrowInformationPresenterModule, this.provideMobileLearningApiProvider, this.getHttpHelperProvider));
    this.borrowInformationActivityMembersInjector = BorrowInformationActivity_MembersInjector.create(this.provideBorrowInformationPresenterProvider);
  }
  
  public void inject(BorrowInformationActivity activity)
  {
    // The presenter comes through the DoubleCheck provider, so every inject call on this
    // component, even for a different activity, receives the same presenter.
    this.borrowInformationActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    private AppComponent appComponent;
    private BorrowInformationPresenterModule borrowInformationPresenterModule;
    
    private Builder() {}
    
    public BorrowInformationComponent build()
    {
      // The module is checked first, so when both are missing the exception names the module.
      if (this.borrowInformationPresenterModule == null)
        throw new IllegalStateException(BorrowInformationPresenterModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerBorrowInformationComponent(this);
    }
    
    public Builder appComponent(AppComponent component)
    {
      // A null argument is rejected here with NullPointerException, so build() can see null only
      // when a setter was never called.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
    
    public Builder borrowInformationPresenterModule(BorrowInformationPresenterModule module)
    {
      this.borrowInformationPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
