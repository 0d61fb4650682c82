/*
 * Builds the Retrofit ApiService for the current ApiHost address and sends every call it makes
 * through one shared OkHttp client. getApiService rebuilds the service whenever ApiHost.getURL()
 * differs from the address it was last built with, so callers should fetch it for each request
 * rather than keep it. The client's interceptor attaches the cookie held by User and, when a
 * response sets a new one, stores it in both User and ACache under "cookie_info".
 */
package com.zenlanix.zenlanix.client;

import com.zenlanix.zenlanix.utils.ACache;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端。地址取调用时的ApiHost.getURL()，切换环境后重新创建
 */
public class NetWorkClient {

    /**
     * Address the current apiService was built with, compared on each getApiService call.
     */
    private static String baseUrl;
    private static ApiService apiService;

    /**
     * 请求带上会话cookie，服务端返回新的cookie时保存
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder request = chain.request().newBuilder();
                    // A blank cookie is skipped, so a request made while no cookie is held carries
                    // no Cookie header.
                    if (StringUtil.isNotBlank(User.getCookie())) {
                        request.header("Cookie", User.getCookie());
                    }
                    Response response = chain.proceed(request.build());
                    String setCookie = response.header("Set-Cookie");
                    if (StringUtil.isNotBlank(setCookie)) {
                        // Keeps only the name=value part before the first ';', e.g. "SID=abc;
                        // Path=/; HttpOnly" becomes "SID=abc".
                        String cookie = setCookie.split(";")[0];
                        User.setCookie(cookie);
                        ACache.get().put("cookie_info", cookie);
                    }
                    return response;
                }
            }).build();

    /**
     * Synchronized so that only one thread rebuilds the service when the host changes; the shared
     * client is reused, so the stored cookie survives a host switch.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null || !ApiHost.getURL().equals(baseUrl)) {
            baseUrl = ApiHost.getURL();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
