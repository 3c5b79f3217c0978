package app;

import io.reactivex.Observable;

import pl.ixvenia.datasource.model.ResponseWrapper;

/**
 * Turns a request into its ResponseStream: loading first, then a success for each value; an error
 * becomes a final error item rather than an error signal.
 */
public final class ResponseWrappers {
    private ResponseWrappers() {
    }

    public static <T> ResponseStream<ResponseWrapper<T>> wrap(Observable<T> source) {
        Observable<ResponseWrapper<T>> states = source
                .map(value -> ResponseWrapper.success(value))
                .onErrorReturn(throwable -> ResponseWrapper.<T>error(throwable))
                .startWith(ResponseWrapper.<T>loading());
        return new ResponseStream<>(states);
    }
}
