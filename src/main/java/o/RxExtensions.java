package o;

import pl.ixvenia.datasource.model.ResponseWrapper;

/** The app's Rx helpers: a request as a stream of ResponseWrapper results, and a ready value. */
public final class RxExtensions {

    private RxExtensions() {
    }

    /** The request's result as SUCCESS, or its failure as an ERROR wrapper. */
    public static <T> getContentPaddingTop<ResponseWrapper<T>> toResponse(setContentPadding<T> request) {
        return request.map(data -> ResponseWrapper.success(data))
                .onErrorReturn(error -> ResponseWrapper.<T>error(error))
                .ICustomTabsCallback$Stub();
    }

    public static <T> setContentPadding<T> just(T value) {
        return setContentPadding.just(value);
    }
}
