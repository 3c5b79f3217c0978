/*
 * One-argument callback fired with the confirmation pin; it asks the fragment's view model to
 * compare that pin with the first pin captured when this callback was built.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import o.getLinearY;

final class GiftCardSetPinFragment$PinCodeSubmitted extends getLinearY implements MotionKeyPosition {
    final GiftCardSetPinFragment val$fragment;
    final String val$firstPin;

    @Override
    public Object invoke(Object obj) {
        onPinSubmitted((String) obj);
        return Unit.INSTANCE;
    }

    public final void onPinSubmitted(String pin) {
        // A null pin throws here before the view model sees it.
        Intrinsics.checkNotNullParameter(pin, "");
        GiftCardSetPinFragment.getViewModel(this.val$fragment).comparePins(this.val$firstPin, pin);
    }

    GiftCardSetPinFragment$PinCodeSubmitted(GiftCardSetPinFragment fragment, String firstPin) {
        super(1);
        this.val$fragment = fragment;
        this.val$firstPin = firstPin;
    }
}
