// Stands in for RxJava 2's Single (io.reactivex.Single) under the name that common.UserRepository and
// its REST interfaces (common.UserApi, common.ConsentApi) give it; its operators are setContentPadding's.
package common;

import io.reactivex.SingleSource;
import o.setContentPadding;
import o.setPreventCornerOverlap;

public abstract class AsyncResponse<T> extends setContentPadding<T> {

    /** Real Singles (and any SingleSource) become AsyncResponse values. */
    public static <T> AsyncResponse<T> wrap(SingleSource<T> source) {
        if (source instanceof AsyncResponse) {
            return (AsyncResponse<T>) source;
        }
        return new AsyncResponse<T>() {
            @Override
            protected void onNavigationEvent(setPreventCornerOverlap<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
