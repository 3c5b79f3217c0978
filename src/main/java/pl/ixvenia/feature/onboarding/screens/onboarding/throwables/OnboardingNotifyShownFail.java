/*
 * Throwable for a failed 'notifyShown' request of an onboarding type; the request error is wrapped
 * as its cause.
 */
package pl.ixvenia.feature.onboarding.screens.onboarding.throwables;

import o.CompilerTag;
import o.Guards;

public final class OnboardingNotifyShownFail extends Throwable {
    public OnboardingNotifyShownFail(String type, Throwable error) {
        super("Onboarding of type: " + type + " 'notifyShown' request failed!", error);
        // Checked after super, so the message already reads "null" for a null type.
        Guards.checkNotNullParameter(type, "");
    }

    public static final Marker INSTANCE = new Marker((CompilerTag) null);

    public static final class Marker {
        private Marker() {
        }

        /**
         * The tag is ignored; this constructor only delegates to the private one.
         */
        public Marker(CompilerTag tag) {
            this();
        }
    }
}
