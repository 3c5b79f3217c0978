/*
 * Reports a loading failure through the fragment's showError, with a retry action that asks the
 * view model to retry.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class ErrorHandler extends getLinearY implements MotionKeyPosition {
    final FlyersWorldFragment fragment;

    ErrorHandler(FlyersWorldFragment flyersWorldFragment) {
        super(1);
        this.fragment = flyersWorldFragment;
    }

    @Override
    public Object invoke(Object value) {
        onError((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        FlyersWorldFragment flyersWorldFragment = this.fragment;
        // A new RetryClickListener holding this fragment is created for each error shown.
        flyersWorldFragment.showError(th, new RetryClickListener(flyersWorldFragment));
    }
}
