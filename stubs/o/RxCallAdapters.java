// Stands in for Retrofit's RxJava 2 adapter seeing the app's names of RxJava 2's types: in the release
// setContentPadding, getContentPaddingTop and lambda$connect$0 (and ApiCall, ApiSingle, ApiCompletable, common.AsyncResponse, common.Completion) were
// Single, Observable and Completable themselves. This factory asks the served RxJava2CallAdapterFactory for the real type and wraps its result.
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class RxCallAdapters extends CallAdapter.Factory {
    private final CallAdapter.Factory rxJava2;

    public RxCallAdapters(CallAdapter.Factory rxJava2) {
        this.rxJava2 = rxJava2;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw == lambda$connect$0.class || raw == ApiCompletable.class || raw == common.Completion.class) {
            CallAdapter<Object, Object> real = (CallAdapter<Object, Object>) rxJava2.get(Completable.class, annotations, retrofit);
            if (raw == common.Completion.class) {
                return adapter(real, result -> common.Completion.wrap((CompletableSource) result));
            }
            return raw == ApiCompletable.class
                    ? adapter(real, result -> ApiCompletable.wrap((CompletableSource) result))
                    : adapter(real, result -> lambda$connect$0.wrap((CompletableSource) result));
        }
        boolean single = raw == setContentPadding.class || raw == ApiCall.class || raw == ApiSingle.class || raw == common.AsyncResponse.class;
        if (!single && raw != getContentPaddingTop.class) {
            return rxJava2.get(returnType, annotations, retrofit);
        }
        // A raw return type with no type argument fails this cast with ClassCastException, where
        // RxJava2CallAdapterFactory throws IllegalStateException saying the type must be
        // parameterized.
        Type[] arguments = ((ParameterizedType) returnType).getActualTypeArguments();
        CallAdapter<Object, Object> real = (CallAdapter<Object, Object>) rxJava2.get(parameterized(single ? Single.class : Observable.class, arguments), annotations, retrofit);
        if (raw == ApiSingle.class) {
            return adapter(real, result -> ApiSingle.wrap((SingleSource<Object>) result));
        }
        if (raw == common.AsyncResponse.class) {
            return adapter(real, result -> common.AsyncResponse.wrap((SingleSource<Object>) result));
        }
        if (raw == ApiCall.class) {
            return adapter(real, result -> ApiCall.wrap((SingleSource<Object>) result));
        }
        return single
                ? adapter(real, result -> setContentPadding.wrap((SingleSource<Object>) result))
                : adapter(real, result -> getContentPaddingTop.wrap((ObservableSource<Object>) result));
    }

    private static CallAdapter<Object, Object> adapter(CallAdapter<Object, Object> real, java.util.function.Function<Object, Object> wrap) {
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return real.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return wrap.apply(real.adapt(call));
            }
        };
    }

    private static ParameterizedType parameterized(Class<?> raw, Type[] arguments) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return arguments.clone();
            }

            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
