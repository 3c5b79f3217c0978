// Stands in for RxJava 2's Single (io.reactivex.Single) under the name that the app's category REST
// services (pl.ixvenia.datasource.api.rest.category) give it; its operators are setContentPadding's.
package o;

import io.reactivex.SingleSource;

public abstract class ApiCall<T> extends setContentPadding<T> {

    /** Real Singles (and any SingleSource) become ApiCall values. */
    public static <T> ApiCall<T> wrap(SingleSource<T> source) {
        if (source instanceof ApiCall) {
            return (ApiCall<T>) source;
        }
        return new ApiCall<T>() {
            @Override
            protected void onNavigationEvent(setPreventCornerOverlap<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
