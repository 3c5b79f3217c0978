package o;

import pl.ixvenia.datasource.model.ResponseWrapper;

/** Turns a request into a stream of one ResponseWrapper: its result as SUCCESS, or its error as ERROR. */
public final class Singles {
    public static final Singles INSTANCE = new Singles();

    private Singles() {
    }

    public static <T> ResponseSource<ResponseWrapper<T>> asResponse(setContentPadding<T> request) {
        return ResponseSource.wrap(request.map(data -> ResponseWrapper.success(data))
                .ICustomTabsCallback$Stub(error -> ResponseWrapper.<T>error(error))
                .ICustomTabsCallback$Stub());
    }
}
