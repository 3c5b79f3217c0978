// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables) under the release's name
// app.DisposableRefs (app.FuseableObserverBase's upstream check): app.DisposableStates under another name.
package app;

import io.reactivex.disposables.Disposable;

public final class DisposableRefs {

    private DisposableRefs() {
    }

    public static boolean validate(Disposable current, Disposable next) {
        return DisposableStates.validate(current, next);
    }
}
