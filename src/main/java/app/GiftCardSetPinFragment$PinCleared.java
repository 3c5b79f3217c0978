/*
 * Clear handler for the confirmation pin field: it hands the shared numeric keyboard back from
 * verifyPinView to pinView so the user can type the first pin again. A new one is built for each
 * first-pin entry, and it reaches the fragment's binding through the static getBinding accessor.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import o.FragmentGiftCardSetPinBinding;
import o.getLinearY;
import pl.ixvenia.core.platform.view.views.PinView;

final class GiftCardSetPinFragment$PinCleared extends getLinearY implements Function0 {
    /**
     * Fragment whose binding this handler edits, captured at construction.
     */
    final GiftCardSetPinFragment val$fragment;

    @Override
    public Object invoke() {
        onPinCleared();
        return Unit.INSTANCE;
    }

    // Moves the keyboard back from the confirmation field to the first pin field.
    public final void onPinCleared() {
        // getBinding returns null before onCreateView assigns the binding; the Intrinsics call
        // then throws, so this handler must only fire after the view exists.
        FragmentGiftCardSetPinBinding current = GiftCardSetPinFragment.getBinding(this.val$fragment);
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            current = null;
        }
        PinView pinInput = current.pinView;
        current = GiftCardSetPinFragment.getBinding(this.val$fragment);
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            current = null;
        }
        pinInput.setCustomKeyboard(current.numericKeyboard);
        current = GiftCardSetPinFragment.getBinding(this.val$fragment);
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            current = null;
        }
        PinView confirmInput = current.verifyPinView;
        current = GiftCardSetPinFragment.getBinding(this.val$fragment);
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            current = null;
        }
        confirmInput.removeCustomKeyboard(current.numericKeyboard);
    }

    GiftCardSetPinFragment$PinCleared(GiftCardSetPinFragment fragment) {
        super(0);
        this.val$fragment = fragment;
    }
}
