/*
 * Returns a copy of a SpecialEventDetailsViewState whose third field holds the
 * server_connection_error string resource id, for SpecialEventLoader's error path.
 */
package o;

import common.SpecialEventDetailsViewState;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.prd.R;

final class ErrorStateAction extends getLinearY implements MotionKeyPosition {
    public static final ErrorStateAction INSTANCE = new ErrorStateAction();

    ErrorStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        return invoke((SpecialEventDetailsViewState) state);
    }

    public final SpecialEventDetailsViewState invoke(SpecialEventDetailsViewState state) {
        Intrinsics.checkNotNullParameter(state, "");
        // Mask 3 sets bits 0 and 1, so the detail and the boolean are kept from state, and the
        // false argument is ignored.
        return SpecialEventDetailsViewState.copy$default(state, null, false, Integer.valueOf(R.string.server_connection_error), 3, null);
    }
}
