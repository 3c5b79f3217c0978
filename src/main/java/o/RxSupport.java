package o;

import io.reactivex.Single;

import pl.ixvenia.datasource.model.ResponseWrapper;

/** Turns a request into the states that a screen shows: loading first, then its data or its error. */
public final class RxSupport {
    private RxSupport() {
    }

    public static <T> getContentPaddingTop<ResponseWrapper<T>> wrapResponse(Single<T> request) {
        return getContentPaddingTop.wrap(request.toObservable()
                .map(ResponseWrapper::<T>success)
                .onErrorReturn(error -> ResponseWrapper.<T>error(error, null))
                .startWith(ResponseWrapper.<T>loading(null)));
    }
}
