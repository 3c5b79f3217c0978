/*
 * Receives actions from a UserCommunicationHandler and casts each one to
 * ReceiveGiftCardFragment.Action before passing it to onActionClick.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveGiftCardFragment$ActionListener implements UserCommunicationHandler.Callback<Object> {
    ReceiveGiftCardFragment$ActionListener() {
    }

    @Override
    public void onAction(Object item) {
        // The cast throws ClassCastException if the handler passes anything other than an Action.
        onActionClick((ReceiveGiftCardFragment.Action) item);
    }

    public void onActionClick(ReceiveGiftCardFragment.Action action) {
        Intrinsics.checkNotNullParameter(action, "");
        // The ordinal is read, but no action is taken here.
        action.ordinal();
    }

    /**
     * Indexed by Action ordinal: CLOSE maps to 1, and any other ordinal stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[ReceiveGiftCardFragment.Action.values().length];
            iArr[ReceiveGiftCardFragment.Action.CLOSE.ordinal()] = 1;
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
