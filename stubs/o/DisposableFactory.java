// Thin class: RxJava 2's Disposables (io.reactivex.disposables.Disposables) under the release's name
// o.DisposableFactory: create is Disposables.empty, for o.CallableCompletable.
package o;

import io.reactivex.disposables.Disposables;

public final class DisposableFactory {

    private DisposableFactory() {
    }

    public static CardViewApi17Impl create() {
        return CardViewApi17Impl.of(Disposables.empty());
    }
}
