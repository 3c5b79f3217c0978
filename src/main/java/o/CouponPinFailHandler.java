/*
 * Callback given to UserCommunicationHandler for PIN results. onAction casts the incoming object
 * to PinResultType and passes it to onFail.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CouponPinFailHandler implements UserCommunicationHandler.Callback {
    CouponPinFailHandler() {
    }

    @Override
    public void onAction(Object o) {
        this.onFail((PinResultType) o);
    }

    public void onFail(PinResultType pinResultType) {
        Intrinsics.checkNotNullParameter(pinResultType, "");
        pinResultType.ordinal();
    }
}
