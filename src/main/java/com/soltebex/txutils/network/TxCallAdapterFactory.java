/*
 * Once added to a Retrofit, it claims service methods whose return type is TxCall and wraps each
 * Retrofit call in one, reading the body as the type argument.
 */
package com.soltebex.txutils.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** Lets Retrofit service methods return {@link TxCall}; its callbacks go through the Retrofit's callback executor. */
public class TxCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != TxCall.class) {
            // Returning null lets Retrofit try its other adapter factories for this return type.
            return null;
        }
        // TxCall<User> reads User, TxCall<? extends User> also reads User, and a raw TxCall reads
        // Object.
        final Type responseType = returnType instanceof ParameterizedType
                ? getParameterUpperBound(0, (ParameterizedType) returnType) : Object.class;
        // When the Retrofit has no callback executor, this is null and TxCall posts to the main
        // thread itself.
        final Executor callbackExecutor = retrofit.callbackExecutor();
        return new CallAdapter<Object, TxCall<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public TxCall<?> adapt(Call<Object> call) {
                return new TxCall<>(call, callbackExecutor);
            }
        };
    }
}
