package com.soltebex.txutils;

import android.os.Handler;
import android.os.Looper;

import com.soltebex.txutils.network.TxCallAdapterFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the app. The Application calls {@link #init} once, before any
 * service is made, with the server's base URL (ending in "/") and its interceptors (headers, token,
 * mock ...). Callbacks run on the main thread. Service methods return {@link com.soltebex.txutils.network.TxCall}.
 */
public class TxServiceManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private static String baseUrl;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    public static synchronized void init(String url, Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        baseUrl = url;
        okHttpClient = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addCallAdapterFactory(new TxCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        MAIN.post(command);
                    }
                })
                .build();
        services.clear();
    }

    /**
     * The service; each call of its methods goes to the Retrofit of the latest {@link #init}, so a
     * service made before init, or kept across a change of the base URL, uses the current one.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createService(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                try {
                    method.setAccessible(true);
                    return method.invoke(current(service), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        });
    }

    private static synchronized Object current(Class<?> service) {
        if (retrofit == null) {
            throw new IllegalStateException("TxServiceManager.init(baseUrl, ...) was not called");
        }
        Object impl = services.get(service);
        if (impl == null) {
            impl = retrofit.create(service);
            services.put(service, impl);
        }
        return impl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
