// Stands in for RxJava 2's Single.toObservable (a Single as an Observable of its one value) under the release's protected name o.RxConverters.
package o;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class RxConverters {
    private RxConverters() {
    }

    public static <T> DataStream<T> toObservable(SingleSource<T> single) {
        return DataStream.wrap(Single.wrap(single).toObservable());
    }
}
