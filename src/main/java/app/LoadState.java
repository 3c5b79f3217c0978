package app;

/** A request's state as a screen shows it: loading, a result, or an error; fold hands it to the matching handler. */
public final class LoadState<T> {
    private final T result;
    private final Throwable error;

    private LoadState(T result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    public static <T> LoadState<T> loading() {
        return new LoadState<>(null, null);
    }

    public static <T> LoadState<T> success(T result) {
        return new LoadState<>(result, null);
    }

    public static <T> LoadState<T> error(Throwable error) {
        return new LoadState<>(null, error);
    }

    public final void fold(NoArgCallback<?> onLoading, OneArgCallback<? super T, ?> onSuccess, OneArgCallback<? super Throwable, ?> onError) {
        if (result != null) {
            onSuccess.invoke(result);
        } else if (error != null) {
            onError.invoke(error);
        } else {
            onLoading.invoke();
        }
    }
}
