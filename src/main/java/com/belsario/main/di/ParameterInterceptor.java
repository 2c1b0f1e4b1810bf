package com.belsario.main.di;

import android.content.Context;
import android.text.TextUtils;

import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.DbHelper;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Encodes every query and form value with the logged-in user's token (CodeUtil) and adds the
 * token as "apptoken", so the server knows the user and can decode the values. Multipart bodies
 * are left to their callers, who encode their parts themselves. Without a token nothing changes.
 */
class ParameterInterceptor implements Interceptor {
    static final String APP_TOKEN = "apptoken";
    private final Context context;

    ParameterInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = DbHelper.getAppToken(context);
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (String name : url.queryParameterNames()) {
            if (APP_TOKEN.equals(name)) continue;
            urlBuilder.removeAllQueryParameters(name);
            for (String value : url.queryParameterValues(name)) {
                urlBuilder.addQueryParameter(name, CodeUtil.getEncodedValueWithToken(value, token));
            }
        }
        urlBuilder.setQueryParameter(APP_TOKEN, token);
        Request.Builder builder = request.newBuilder().url(urlBuilder.build());
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                if (APP_TOKEN.equals(form.name(i))) continue;
                formBuilder.add(form.name(i), CodeUtil.getEncodedValueWithToken(form.value(i), token));
            }
            formBuilder.add(APP_TOKEN, token);
            builder.method(request.method(), formBuilder.build());
        }
        return chain.proceed(builder.build());
    }
}
