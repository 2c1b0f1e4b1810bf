/*
 * Singleton-scoped Dagger component over AppModule that exposes the shared Context, Gson,
 * HttpManager, RealmHelper and three Retrofit bindings, with qualifier annotations selecting which
 * Retrofit each getter returns.
 */
package com.belsario.main.di;

import android.content.Context;

import com.google.gson.Gson;
import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.common.utils.RealmHelper;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    Context getContext();
    Gson getGson();
    HttpManager getHttpHelper();
    Retrofit getRetrofit();
    @ForNoEncodeRetrofit Retrofit getRetrofitForLogin();
    RealmHelper getRealmHelper();
    @ForStringRetrofit Retrofit getStringRetrofit();
}
