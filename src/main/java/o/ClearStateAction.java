/*
 * Clears the boolean of a SpecialEventDetailsViewState; SpecialEventLoader applies it through
 * onFinished.
 */
package o;

import common.SpecialEventDetailsViewState;
import kotlin.jvm.internal.Intrinsics;

final class ClearStateAction extends getLinearY implements MotionKeyPosition {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    ClearStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        return invoke((SpecialEventDetailsViewState) state);
    }

    public final SpecialEventDetailsViewState invoke(SpecialEventDetailsViewState state) {
        Intrinsics.checkNotNullParameter(state, "");
        // Mask 5 sets bits 0 and 2, so the first and third fields are taken from state and only
        // the boolean becomes false.
        return SpecialEventDetailsViewState.copy$default(state, null, false, null, 5, null);
    }
}
