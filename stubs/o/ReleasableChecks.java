// Thin class: RxJava 2's DisposableHelper (io.reactivex.internal.disposables) under the protected name o.ReleasableChecks,
// for o.SingleValueStream: acceptUpstream is validate (true when no upstream is held yet; otherwise disposes the new one).
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ReleasableChecks {
    private ReleasableChecks() {
    }

    public static boolean acceptUpstream(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
