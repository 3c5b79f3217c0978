// Stands in for RxJava 2's SingleSource (io.reactivex.SingleSource) under the app's name.
package o;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public interface setUseCompatPadding<T> extends SingleSource<T> {

    /** subscribe under the app's name. */
    void extraCallback(setPreventCornerOverlap<? super T> observer);

    @Override
    default void subscribe(SingleObserver<? super T> observer) {
        extraCallback(setPreventCornerOverlap.of((SingleObserver) observer));
    }
}
