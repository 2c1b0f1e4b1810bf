/*
 * Builds the object graph for the my-attention fragment. build() requires a presenter module and
 * an AppComponent. initialize then chains providers: Retrofit and HttpManager come from the
 * AppComponent, Retrofit feeds the module's PersonalAffairsApi factory, and both feed its
 * presenter factory. inject passes the fragment to a members injector that sets its presenter from
 * that chain. The providers are created once per component and kept in fields.
 */
package com.belsario.main.ui.modules.common.home.school_circle.my_attention;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerMyAttentionComponent implements MyAttentionComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<MyAttentionPresenter> provideMyAttentionPresenterProvider;

  private MembersInjector<MyAttentionFragment> myAttentionFragmentMembersInjector;

  private DaggerMyAttentionComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {  return new Builder();}

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous factory copies the AppComponent reference when it is created and asks it for
    // Retrofit on every get(), caching nothing. A null return throws NullPointerException with
    // this message.
    this.getRetrofitProvider = new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            
          }
        };
    // create stores the current value of getRetrofitProvider, so this line must come after that
    // field is assigned. Placed earlier, the factory would hold null and fail on its first get().
    this.providePersonalAffairsApiProvider = MyAttentionPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.myAttentionPresenterModule, getRetrofitProvider);
    this.getHttpHelperProvider = new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            
          }
        };
    // Assigned after both of its input providers for the same reason. This is the only provider
    // wrapped in DoubleCheck.provider.
    this.provideMyAttentionPresenterProvider = DoubleCheck.provider(MyAttentionPresenterModule_ProvideMyAttentionPresenterFactory.create(builder.myAttentionPresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));
    // The injector holds the DoubleCheck-wrapped provider, so every fragment injected through one
    // component instance receives the same presenter.
    this.myAttentionFragmentMembersInjector = MyAttentionFragment_MembersInjector.create(provideMyAttentionPresenterProvider);
  }

  @Override
  public void inject(MyAttentionFragment myAttentionFragment) {  myAttentionFragmentMembersInjector.injectMembers(myAttentionFragment);}

  public static final class Builder {
    private MyAttentionPresenterModule myAttentionPresenterModule;

    private AppComponent appComponent;

    private Builder() {  }

    /**
     * Both checks run before construction, so a skipped setter fails here with an
     * IllegalStateException that names the missing type, rather than failing later during
     * injection.
     */
    public MyAttentionComponent build() {
      if (myAttentionPresenterModule == null) {
        throw new IllegalStateException(MyAttentionPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAttentionComponent(this);
    }

    public Builder myAttentionPresenterModule(MyAttentionPresenterModule myAttentionPresenterModule) {
      this.myAttentionPresenterModule = Preconditions.checkNotNull(myAttentionPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
