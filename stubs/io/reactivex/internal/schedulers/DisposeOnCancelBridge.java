// Bridge: opens RxJava 2's package-private DisposeOnCancel (its constructor) to o.HandleFuture (same package as the
// served class).
package io.reactivex.internal.schedulers;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.Future;

public final class DisposeOnCancelBridge {
    private DisposeOnCancelBridge() {
    }

    /** The served DisposeOnCancel over the disposable (final there: made, not extended). */
    public static Future<Object> create(Disposable upstream) {
        return new DisposeOnCancel(upstream);
    }
}
