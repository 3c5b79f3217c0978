package o;

/**
 * Listener handed to the fragment's ActionRenderer for PhoneVerificationFragment.Action values.
 */
public final class PhoneVerificationActionListener implements ActionRenderer.Listener<PhoneVerificationFragment.Action> {
    PhoneVerificationActionListener() {
    }

    @Override
    public void onAction(PhoneVerificationFragment.Action action) {
        Intrinsics.checkNotNullParameter(action, "");
        action.ordinal();
    }

    public final class WhenMappings {
        public static final int[] $SwitchMap$o$PhoneVerificationFragment$Action;

        static {
            int[] is = new int[PhoneVerificationFragment.Action.values().length];
            // CLOSE maps to case index 1. The table is sized to all Action constants.
            is[PhoneVerificationFragment.Action.CLOSE.ordinal()] = 1;
            $SwitchMap$o$PhoneVerificationFragment$Action = is;
        }
    }
}
