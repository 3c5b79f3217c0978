// Thin class: RxJava 2's DisposableHelper (io.reactivex.internal.disposables: validate, replace, dispose) under the
// release's name o.HandleRefs, for o.TimedDebounce: each member hands on to the served one.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class HandleRefs {

    private HandleRefs() {
    }

    public static boolean validate(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean replace(AtomicReference<T> field, T d) {
        return DisposableHelper.replace((AtomicReference<Disposable>) field, d);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean dispose(AtomicReference<T> field) {
        return DisposableHelper.dispose((AtomicReference<Disposable>) field);
    }
}
