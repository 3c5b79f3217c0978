/*
 * Callback given to the fragment's UserCommunicationHandler for its Action values. Its lookup
 * table maps each Action ordinal to a switch case number, with CLOSE, the only constant, mapped to
 * 1.
 */
package o;

/**
 * Listener handed to the fragment's ActionRenderer for GiftCardPhoneVerificationFragment.Action values.
 */
public final class PhoneVerificationActionListener implements UserCommunicationHandler.Callback<GiftCardPhoneVerificationFragment.Action> {
    /**
     * Package-private; the fragment constructor creates one for each fragment instance.
     */
    PhoneVerificationActionListener() {
    }

    @Override
    public void onAction(GiftCardPhoneVerificationFragment.Action action) {
        Intrinsics.checkNotNullParameter(action, "");
        action.ordinal();
    }

    public final class WhenMappings {
        public static final int[] $SwitchMap$o$PhoneVerificationFragment$Action;

        static {
            int[] is = new int[GiftCardPhoneVerificationFragment.Action.values().length];
            is[GiftCardPhoneVerificationFragment.Action.CLOSE.ordinal()] = 1;
            $SwitchMap$o$PhoneVerificationFragment$Action = is;
        }
    }
}
