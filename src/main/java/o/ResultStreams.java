package o;

import io.reactivex.Observable;
import io.reactivex.SingleSource;

import pl.ixvenia.datasource.model.ResponseWrapper;

/**
 * Turns one request into the stream that a screen shows: loading first, then its result as success
 * or its error.
 */
public final class ResultStreams {
    private ResultStreams() {
    }

    public static <T> ResultStream<ResponseWrapper<T>> wrap(SingleSource<T> request) {
        Observable<ResponseWrapper<T>> result = app.AsyncResult.wrap(request).toObservable()
                .map(ResponseWrapper.Companion::success)
                .onErrorReturn(error -> ResponseWrapper.Companion.error(error, null))
                .startWith(ResponseWrapper.Companion.loading(null));
        return ResultStream.wrap(result);
    }
}
