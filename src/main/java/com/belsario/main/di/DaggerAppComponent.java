/*
 * Builds the app-wide object graph from one AppModule and hands out Context, Gson, three Retrofit
 * instances, HttpManager and RealmHelper through the AppComponent getters. The Builder must
 * receive a non-null AppModule. build then runs the private constructor, whose initialize call
 * assigns every provider before any getter can run. Providers wrapped in DoubleCheck keep the
 * first object they return, so their getters yield the same instance on every call. The
 * interceptor, cache, base-URL and OkHttpClient providers are not wrapped and call into the module
 * each time they are asked.
 */
package com.belsario.main.di;

import android.content.Context;

import com.google.gson.Gson;
import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.common.utils.RealmHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<String> provideBaseUrlProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<Interceptor> provideRetroInterceptorProvider;

  private Provider<Interceptor> provideCacheInterceptorProvider;

  private Provider<Interceptor> provideParameterInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Interceptor> provideParameterNoEncodedInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientForLoginProvider;

  private Provider<Retrofit> provideRetrofitForLoginProvider;

  private Provider<Retrofit> provideStringRetrofitProvider;

  private Provider<HttpManager> provideHttpHelperProvider;

  private Provider<RealmHelper> provideRealmHelperProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that appModule
   * is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    this.provideBaseUrlProvider = AppModule_ProvideBaseUrlFactory.create(builder.appModule);

    this.provideHttpLoggingInterceptorProvider = AppModule_ProvideHttpLoggingInterceptorFactory.create(builder.appModule);

    this.provideCacheProvider = AppModule_ProvideCacheFactory.create(builder.appModule);

    this.provideRetroInterceptorProvider = AppModule_ProvideRetroInterceptorFactory.create(builder.appModule);

    this.provideCacheInterceptorProvider = AppModule_ProvideCacheInterceptorFactory.create(builder.appModule);

    this.provideParameterInterceptorProvider = AppModule_ProvideParameterInterceptorFactory.create(builder.appModule);

    // Assigned after its five inputs because create receives the provider fields' current values;
    // moving this line above them would hand it null providers.
    this.provideOkHttpClientProvider = AppModule_ProvideOkHttpClientFactory.create(builder.appModule, provideHttpLoggingInterceptorProvider, provideCacheProvider, provideRetroInterceptorProvider, provideCacheInterceptorProvider, provideParameterInterceptorProvider);

    // Wrapped in DoubleCheck, so the base URL and OkHttpClient are requested only when this
    // Retrofit is first built, not on later getRetrofit calls.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(builder.appModule, provideBaseUrlProvider, provideOkHttpClientProvider));

    this.provideParameterNoEncodedInterceptorProvider = AppModule_ProvideParameterNoEncodedInterceptorFactory.create(builder.appModule);

    // Takes the same inputs as the main client except the no-encoded parameter interceptor, so it
    // must stay below that interceptor's assignment.
    this.provideOkHttpClientForLoginProvider = AppModule_ProvideOkHttpClientForLoginFactory.create(builder.appModule, provideHttpLoggingInterceptorProvider, provideCacheProvider, provideRetroInterceptorProvider, provideCacheInterceptorProvider, provideParameterNoEncodedInterceptorProvider);

    this.provideRetrofitForLoginProvider = DoubleCheck.provider(AppModule_ProvideRetrofitForLoginFactory.create(builder.appModule, provideBaseUrlProvider, provideOkHttpClientForLoginProvider));

    // Shares the login client provider with the login Retrofit; since that provider is not cached,
    // each of the two Retrofits requests its own client when first built.
    this.provideStringRetrofitProvider = DoubleCheck.provider(AppModule_ProvideStringRetrofitFactory.create(builder.appModule, provideBaseUrlProvider, provideOkHttpClientForLoginProvider));

    // HttpManager and RealmHelper take only the module and no other provider, so their position in
    // this sequence does not matter.
    this.provideHttpHelperProvider = DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(builder.appModule));

    this.provideRealmHelperProvider = DoubleCheck.provider(AppModule_ProvideRealmHelperFactory.create(builder.appModule));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public Retrofit getRetrofitForLogin() {
    return provideRetrofitForLoginProvider.get();
  }

  @Override
  public Retrofit getStringRetrofit() {
    return provideStringRetrofitProvider.get();
  }

  @Override
  public HttpManager getHttpHelper() {
    return provideHttpHelperProvider.get();
  }

  @Override
  public RealmHelper getRealmHelper() {
    return provideRealmHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      if (appModule == null) {
        // Fails fast with the module's class name rather than letting initialize pass a null
        // module to every factory.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails here instead of
      // at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
