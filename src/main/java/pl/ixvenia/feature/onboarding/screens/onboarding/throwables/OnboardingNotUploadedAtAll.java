/*
 * Throwable for an onboarding of a given type that was not shown; the failure that caused it is
 * kept as its cause.
 */
package pl.ixvenia.feature.onboarding.screens.onboarding.throwables;

import o.CompilerTag;
import o.Guards;

public final class OnboardingNotUploadedAtAll extends Throwable {

    public OnboardingNotUploadedAtAll(String type, Throwable error) {
        super("Onboarding of type: " + type + " was not shown!", error);
        // Runs only after super has built the message, so a null type already appears there as
        // "null".
        Guards.checkNotNullParameter(type, "");
    }

    public static final Marker INSTANCE = new Marker((CompilerTag) null);

    public static final class Marker {
        private Marker() {
        }

        /**
         * The tag is ignored; this constructor only calls the private one.
         */
        public Marker(CompilerTag tag) {
            this();
        }
    }
}
