// Stands in for RxJava 2's DisposableHelper.validate (io.reactivex.internal.disposables.DisposableHelper) under the
// release's name app.DisposableChecks, for app.TakeObservable: hands on to the served one.
package app;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableChecks {

    private DisposableChecks() {
    }

    public static boolean validate(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
