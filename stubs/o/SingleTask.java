// Stands in for RxJava 2's Single (io.reactivex.Single) statics under the app's name o.SingleTask; the
// Singles it makes are o.setContentPadding.
package o;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function3;

public final class SingleTask {
    private SingleTask() {
    }

    /** Single.zip of three */
    public static <T1, T2, T3, R> setContentPadding<R> zip(SingleSource<? extends T1> first, SingleSource<? extends T2> second,
            SingleSource<? extends T3> third, Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return setContentPadding.wrap(Single.zip(first, second, third, zipper));
    }
}
