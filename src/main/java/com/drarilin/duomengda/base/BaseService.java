/*
 * Builds and caches one Retrofit shared by all API services, with Gson conversion and RxJava2 call
 * adapters. builder is synchronized, and it rebuilds the client whenever the cached base URL does
 * not start with the current one, so a changed system property takes effect on the next call. An
 * OkHttp interceptor reads the login flag and token from DmdPreference on each request. It adds
 * the token header only when the user is logged in and the token is non-empty.
 */
package com.drarilin.duomengda.base;

import android.text.TextUtils;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.util.DmdPreference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 所有接口共用的 Retrofit：地址取系统属性 duomengda.api.url，否则 Constants.DRIVER_API_BASE_URL；
 * 已登录时 token 放在请求头 token 中
 */
public class BaseService {

    public static final String TOKEN_HEADER = "token";

    private static Retrofit retrofit;

    protected static synchronized Retrofit builder() {
        String baseUrl = System.getProperty("duomengda.api.url", Constants.DRIVER_API_BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().startsWith(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read on each request so that login and logout take effect without
                        // rebuilding, and a request made before the Application exists goes out
                        // without a token.
                        DmdPreference preference = DriverApplication.getInstance() == null ? null
                                : new DmdPreference(DriverApplication.getInstance());
                        String token = preference == null || !preference.getLoginStatus() ? null : preference.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header(TOKEN_HEADER, token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
