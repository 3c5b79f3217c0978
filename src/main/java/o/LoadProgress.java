/*
 * Models a widget load as one of three states. The private constructor lets only the nested
 * Loading, Loaded and Failed classes extend it. Each overrides dispatch to call exactly one
 * callback, so callers pass handlers instead of checking types.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The progress of a widget's load (o.CashbackBrandsViewModel's brands, o.CategoriesViewModel's
 * personalized categories): loading, the loaded data or the error. dispatch hands it to the one
 * callback that matches.
 */
public abstract class LoadProgress<T> {
    private LoadProgress() {
    }

    public abstract void dispatch(Function0<?> onLoading, Function1<? super T, ?> onData, Function1<? super Throwable, ?> onError);

    public static final class Loading<T> extends LoadProgress<T> {
        @Override
        public void dispatch(Function0<?> onLoading, Function1<? super T, ?> onData, Function1<? super Throwable, ?> onError) {
            // Loading carries no value, so the other two callbacks are ignored.
            onLoading.invoke();
        }
    }

    public static final class Loaded<T> extends LoadProgress<T> {
        private final T data;

        public Loaded(T data) {
            this.data = data;
        }

        @Override
        public void dispatch(Function0<?> onLoading, Function1<? super T, ?> onData, Function1<? super Throwable, ?> onError) {
            // data is passed on as stored and is never checked for null.
            onData.invoke(data);
        }
    }

    public static final class Failed<T> extends LoadProgress<T> {
        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        @Override
        public void dispatch(Function0<?> onLoading, Function1<? super T, ?> onData, Function1<? super Throwable, ?> onError) {
            onError.invoke(error);
        }
    }
}
