/*
 * Builds the dependency graph for the exchange record detail screen and fills an activity's
 * presenter field. The Builder collects the presenter module and AppComponent, and build rejects
 * either one if it is missing. initialize then chains providers: Retrofit and HttpManager are read
 * from AppComponent, the module turns Retrofit into a PersonalAffairsApi, and the module builds
 * the presenter from the API and HttpManager. inject passes the activity to a members injector
 * that holds the cached presenter provider.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerExchangeRecordDetailComponent implements ExchangeRecordDetailComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<ExchangeRecordDetailPresenter> provideExchangeRecordDetailPresenterProvider;

  private MembersInjector<ExchangeRecordDetailActivity> exchangeRecordDetailActivityMembersInjector;

  private DaggerExchangeRecordDetailComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Reads Retrofit from AppComponent on each get. The component reference is copied from the
    // builder once, and a null result raises NullPointerException with the message below.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {    
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Not cached, so each get asks the module for a new PersonalAffairsApi; within this class it
    // is only pulled when the cached presenter is first created.
    this.providePersonalAffairsApiProvider = ExchangeRecordDetailPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.exchangeRecordDetailPresenterModule, getRetrofitProvider);
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {    
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter factory is passed through DoubleCheck.provider before reaching the members injector, so every
    // inject() call draws from this one provider.
    this.provideExchangeRecordDetailPresenterProvider = DoubleCheck.provider(ExchangeRecordDetailPresenterModule_ProvideExchangeRecordDetailPresenterFactory.create(builder.exchangeRecordDetailPresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));
    // Must come after the presenter provider is assigned, because create receives that field's
    // current value; reordering the two lines would pass null.
    this.exchangeRecordDetailActivityMembersInjector = ExchangeRecordDetailActivity_MembersInjector.create(provideExchangeRecordDetailPresenterProvider);
  }

  @Override
  public void inject(ExchangeRecordDetailActivity exchangeRecordDetailActivity) {  
    // Each call sets the activity's presenter from the cached provider, so repeated injections
    // through one component get the same instance.
    exchangeRecordDetailActivityMembersInjector.injectMembers(exchangeRecordDetailActivity);
  }

  public static final class Builder {
    private ExchangeRecordDetailPresenterModule exchangeRecordDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both pieces are required, and a call made before either setter throws IllegalStateException
     * naming the missing type.
     */
    public ExchangeRecordDetailComponent build() {  
      if (exchangeRecordDetailPresenterModule == null) {
        throw new IllegalStateException(ExchangeRecordDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeRecordDetailComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build.
     */
    public Builder exchangeRecordDetailPresenterModule(ExchangeRecordDetailPresenterModule exchangeRecordDetailPresenterModule) {  
      this.exchangeRecordDetailPresenterModule = Preconditions.checkNotNull(exchangeRecordDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
