// Thin class: RxJava 2's DisposableHelper (io.reactivex.internal.disposables) under the protected name
// o.CancelableRefs, for o.ObserverWrapper (SingleResumeNext's ResumeSingleObserver): replace is DisposableHelper.replace.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CancelableRefs {
    private CancelableRefs() {
    }

    public static boolean replace(AtomicReference<Disposable> field, Disposable disposable) {
        return DisposableHelper.replace(field, disposable);
    }
}
