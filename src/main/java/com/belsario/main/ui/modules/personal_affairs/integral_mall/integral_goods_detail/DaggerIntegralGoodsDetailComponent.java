/*
 * Assembles the objects behind the integral goods detail screen and places a presenter into
 * IntegralGoodsDetailActivity. Builder holds the IntegralGoodsDetailPresenterModule and
 * AppComponent, and build requires both. initialize links providers so that AppComponent supplies
 * Retrofit and HttpManager, the module derives PersonalAffairsApi from Retrofit, and the module
 * then creates the presenter from those two. inject delegates to a members injector bound to the
 * cached presenter provider.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerIntegralGoodsDetailComponent implements IntegralGoodsDetailComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<IntegralGoodsDetailPresenter>
      provideIntegralGoodsDetailPresenterProvider;

  private MembersInjector<IntegralGoodsDetailActivity> integralGoodsDetailActivityMembersInjector;

  private DaggerIntegralGoodsDetailComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Anonymous provider that asks AppComponent for Retrofit on every get. The component is
    // captured from the builder when initialize runs, and a null reply becomes a
    // NullPointerException.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {    
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Left uncached, so every get asks the module again; here it is read only when the cached
    // presenter is first made.
    this.providePersonalAffairsApiProvider = IntegralGoodsDetailPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.integralGoodsDetailPresenterModule, getRetrofitProvider);
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {    
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter factory is passed through DoubleCheck.provider, and every inject() call draws from this single
    // provider.
    this.provideIntegralGoodsDetailPresenterProvider = DoubleCheck.provider(IntegralGoodsDetailPresenterModule_ProvideIntegralGoodsDetailPresenterFactory.create(builder.integralGoodsDetailPresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));
    // Order matters: create takes the presenter provider's current value, so assigning this line
    // before it would hand over null.
    this.integralGoodsDetailActivityMembersInjector = IntegralGoodsDetailActivity_MembersInjector.create(provideIntegralGoodsDetailPresenterProvider);
  }

  @Override
  public void inject(IntegralGoodsDetailActivity integralGoodsDetailActivity) {  
    // Repeated inject calls on one component reuse the same presenter, because the provider behind
    // the injector caches it.
    integralGoodsDetailActivityMembersInjector.injectMembers(integralGoodsDetailActivity);
  }

  public static final class Builder {
    private IntegralGoodsDetailPresenterModule integralGoodsDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public IntegralGoodsDetailComponent build() {  
      // Throws IllegalStateException naming whichever required piece is still unset, checking the
      // module first.
      if (integralGoodsDetailPresenterModule == null) {
        throw new IllegalStateException(
            IntegralGoodsDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralGoodsDetailComponent(this);
    }

    public Builder integralGoodsDetailPresenterModule(
        IntegralGoodsDetailPresenterModule integralGoodsDetailPresenterModule) {  
      // Rejects null at once with NullPointerException, so build only needs to check for unset
      // fields.
      this.integralGoodsDetailPresenterModule = Preconditions.checkNotNull(integralGoodsDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
