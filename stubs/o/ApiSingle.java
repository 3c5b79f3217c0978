// Stands in for RxJava 2's Single (io.reactivex.Single) under the second name that the app's category
// REST services give it; it is a ResultCall and an ApiCall.
package o;

import io.reactivex.SingleSource;

public abstract class ApiSingle<T> extends ResultCall<T> {

    /** Real Singles (and any SingleSource) become ApiSingle values. */
    public static <T> ApiSingle<T> wrap(SingleSource<T> source) {
        if (source instanceof ApiSingle) {
            return (ApiSingle<T>) source;
        }
        return new ApiSingle<T>() {
            @Override
            protected void onNavigationEvent(setPreventCornerOverlap<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
