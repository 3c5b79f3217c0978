package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One state of a load: in progress, done with its data, or failed with its error. */
public final class LoadResult<T> {
    private final boolean loading;
    private final T data;
    private final Throwable error;

    public LoadResult(boolean loading, T data, Throwable error) {
        this.loading = loading;
        this.data = data;
        this.error = error;
    }

    /** Calls the one callback that fits this state. */
    public void handle(Function0<?> onLoading, Function1<? super T, ?> onSuccess, Function1<? super Throwable, ?> onError) {
        if (loading) {
            onLoading.invoke();
        } else if (error != null) {
            onError.invoke(error);
        } else {
            onSuccess.invoke(data);
        }
    }

    /** The data that this state holds, or null. */
    public T dataOrNull() {
        return data;
    }
}
