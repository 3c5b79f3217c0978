// Stands in for RxJava 2's EndConsumerHelper.setOnce (io.reactivex.internal.util) under the release's name
// common.DisposableRefs (common.AtomicDisposableReference's subscription): hands on to the served one.
package common;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRefs {

    private DisposableRefs() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean trySet(AtomicReference<T> field, T d, Class<?> consumer) {
        return EndConsumerHelper.setOnce((AtomicReference<Disposable>) field, d, consumer);
    }
}
