package com.belsario.main.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The "no encode" clients send the values as their callers give them: login has no token yet,
 * and the other callers encode their values themselves and add the apptoken.
 */
class ParameterNoEncodedInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
