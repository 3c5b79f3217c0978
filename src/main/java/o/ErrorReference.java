/*
 * Bound reference to a view model's private toError: invoke casts its argument to Throwable and
 * forwards it through accessToError to the view model held as receiver.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class ErrorReference extends getLinearX implements MotionKeyPosition {
    ErrorReference(Object obj) {
        super(1, obj, DiscountListWidgetViewModel.class, "toError", "toError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        toError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void toError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        DiscountListWidgetViewModel.accessToError((DiscountListWidgetViewModel) this.receiver, th);
    }
}
