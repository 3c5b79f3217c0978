// Thin class: RxJava 2's DisposableHelper (io.reactivex.internal.disposables) under the protected name
// o.DisposableChecks, for o.ObservableCount: validate is DisposableHelper.validate.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableChecks {
    private DisposableChecks() {
    }

    public static boolean validate(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
