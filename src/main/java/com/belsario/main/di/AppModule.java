/*
 * Dagger module that builds the app-wide network stack. provideCache makes one shared Cache on
 * first use. The two OkHttpClient providers differ only in their parameter interceptor, and both
 * go through buildClient. The Retrofits take the base URL from baseUrl and one of the clients; the
 * String one also adds a scalars converter. The clients, interceptors and base URL carry no scope
 * and are built anew for each injection, which is why the Cache is kept in a field.
 */
package com.belsario.main.di;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.belsario.main.R;
import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.common.utils.LoggerHelper;
import com.belsario.main.common.utils.RealmHelper;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Objects that live as long as the app: the context, Gson, the three Retrofits and their clients.
 * The default client encodes every parameter with the user's token (ParameterInterceptor); the
 * "no encode" one, used for login and by callers that encode values themselves, leaves them alone.
 */
@Module
public class AppModule {
    /** System property that points the app at another server than the one in R.string.base_url. */
    public static final String BASE_URL_PROPERTY = "campus.base.url";
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of cached HTTP responses on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private final Application application;
    // One Cache for all clients: two caches over one directory would overwrite each other's journal.
    private Cache cache;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    String provideBaseUrl() {
        // Not scoped, so each injection reads the system property again.
        return baseUrl(application);
    }

    /**
     * The server's address: the system property BASE_URL_PROPERTY, else R.string.base_url.
     */
    public static String baseUrl(Context context) {
        // TextUtils.isEmpty treats both a missing (null) property and an empty one as unset, so
        // either falls back to the resource.
        String url = System.getProperty(BASE_URL_PROPERTY);
        return TextUtils.isEmpty(url) ? context.getString(R.string.base_url) : url;
    }

    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LoggerHelper.i("http", message);
            }
        });
        // BASIC logs the request line and the response status, size and time, with no headers or
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    synchronized Cache provideCache() {
        if (cache == null) {
            cache = new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE);
        }
        return cache;
    }

    @Provides
    @Named("retry")
    Interceptor provideRetroInterceptor() {
        return new RetryInterceptor(2);
    }

    @Provides
    @Named("cache")
    Interceptor provideCacheInterceptor() {
        return new CacheInterceptor(application);
    }

    @Provides
    @Named("parameter")
    Interceptor provideParameterInterceptor() {
        return new ParameterInterceptor(application);
    }

    @Provides
    @Named("parameterNoEncoded")
    Interceptor provideParameterNoEncodedInterceptor() {
        return new ParameterNoEncodedInterceptor();
    }

    @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Cache cache,
                                     @Named("retry") Interceptor retryInterceptor,
                                     @Named("cache") Interceptor cacheInterceptor,
                                     @Named("parameter") Interceptor parameterInterceptor) {
        // The default client: ParameterInterceptor encodes the values when a token is stored.
        return buildClient(loggingInterceptor, cache, retryInterceptor, cacheInterceptor, parameterInterceptor);
    }

    @Provides
    @Named("noEncode")
    OkHttpClient provideOkHttpClientForLogin(HttpLoggingInterceptor loggingInterceptor, Cache cache,
                                             @Named("retry") Interceptor retryInterceptor,
                                             @Named("cache") Interceptor cacheInterceptor,
                                             @Named("parameterNoEncoded") Interceptor parameterInterceptor) {
        // Same build as the default client but with ParameterNoEncodedInterceptor, which passes
        // each request on unchanged.
        return buildClient(loggingInterceptor, cache, retryInterceptor, cacheInterceptor, parameterInterceptor);
    }

    /**
     * Both clients get the one shared Cache and the same timeouts: 10 s to connect, 20 s for each
     * read and each write.
     */
    private OkHttpClient buildClient(HttpLoggingInterceptor loggingInterceptor, Cache cache, Interceptor retryInterceptor,
                                     Interceptor cacheInterceptor, Interceptor parameterInterceptor) {
        // The parameter interceptor runs first, so the retry and the log see the final request.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(parameterInterceptor)
                .addInterceptor(cacheInterceptor)
                .addInterceptor(retryInterceptor)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(String baseUrl, OkHttpClient client) {
        // Gson converts request and response bodies; the RxJava2 adapter lets service methods
        // return RxJava 2 types such as Observable.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @ForNoEncodeRetrofit
    Retrofit provideRetrofitForLogin(String baseUrl, @Named("noEncode") OkHttpClient client) {
        // Reuses provideRetrofit with the no-encode client, so the two Retrofits differ only in
        // their client.
        return provideRetrofit(baseUrl, client);
    }

    /**
     * Built on the default, encoding client.
     */
    @Provides
    @Singleton
    @ForStringRetrofit
    Retrofit provideStringRetrofit(String baseUrl, OkHttpClient client) {
        // Scalars first: it answers only for String bodies and leaves every other type to Gson.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    HttpManager provideHttpHelper() {
        return new HttpManager();
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper() {
        // One RealmHelper per component; it opens and closes Realm inside each call, so sharing it
        // keeps no Realm instance open.
        return new RealmHelper();
    }
}
