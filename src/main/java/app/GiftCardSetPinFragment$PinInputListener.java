/*
 * Adapts PinView's listener interface to two callbacks: entered pins go to the one-argument
 * function, clear events go to the zero-argument one, and edits are ignored.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import pl.ixvenia.core.platform.view.views.PinView;

public final class GiftCardSetPinFragment$PinInputListener implements PinView.OnPinInputListener {
    final MotionKeyPosition<String, Unit> val$onPinChanged;
    final Function0<Unit> val$onPinCleared;

    GiftCardSetPinFragment$PinInputListener(MotionKeyPosition<? super String, Unit> onPinChanged,
            Function0<Unit> onPinCleared) {
        // The cast narrows the wildcard type so invoke can be called with a String.
        this.val$onPinChanged = (MotionKeyPosition<String, Unit>) onPinChanged;
        this.val$onPinCleared = onPinCleared;
    }

    @Override
    public void onPinEntered(String pin) {
        // A null pin throws before the callback runs.
        Intrinsics.checkNotNullParameter(pin, "");
        this.val$onPinChanged.invoke(pin);
    }

    @Override
    public void onPinCleared() {
        this.val$onPinCleared.invoke();
    }

    @Override
    public void onPinEdited() {
    }
}
