/*
 * Builds a separate Retrofit instance on the app's base URL, with 10-second connect and read
 * timeouts, Gson conversion and RxJava 2 call adapters. The instance is exposed through the public
 * mRetrofit field, so a service interface can be created from it.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject;

import android.content.Context;

import com.belsario.main.di.AppModule;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description: 来电查询自己的网络请求: 来电时应用可能未在前台, 不经过应用的依赖注入, 参数原样发送
 */
public class PhoneHttp {
    public Retrofit mRetrofit;

    public PhoneHttp(Context context) {
        String baseUrl = AppModule.baseUrl(context);
        // Ten seconds each for connecting and for reading bound how long a lookup can hang while
        // the phone is ringing.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        mRetrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
