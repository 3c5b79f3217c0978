// Stands in for RxKotlin's addTo (io.reactivex.rxkotlin.DisposableKt) under the name that o.OnboardingViewModel
// calls it by: o.Subscriptions under another name.
package o;

public final class getLimitBoundsTo extends Subscriptions {
    private getLimitBoundsTo() {
    }

    /** addTo(d, container) */
    public static <D extends io.reactivex.disposables.Disposable> D onMessageChannelReady(D disposable,
            io.reactivex.internal.disposables.DisposableContainer container) {
        return addTo(disposable, container);
    }
}
