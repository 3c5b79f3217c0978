package app;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import o.calcCartesianPosition;
import o.getStartHeight;
import pl.ixvenia.core.platform.view.views.PinView;

/**
 * Adapts PinView events to the two function callbacks. Edits in progress are ignored; only a
 * completed or cleared PIN is forwarded.
 */
public final class GiftCardSetPinFragment$PinInputListener implements PinView.OnPinInputListener {
    final MotionKeyPosition<String, getStartHeight> val$onPinChanged;
    final calcCartesianPosition<getStartHeight> val$onPinCleared;

    GiftCardSetPinFragment$PinInputListener(MotionKeyPosition<? super String, getStartHeight> onPinChanged,
            calcCartesianPosition<getStartHeight> onPinCleared) {
        // The cast only narrows the generic type; onPinEntered passes nothing but String.
        this.val$onPinChanged = (MotionKeyPosition<String, getStartHeight>) onPinChanged;
        this.val$onPinCleared = onPinCleared;
    }

    @Override
    public void onPinEntered(String pin) {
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
