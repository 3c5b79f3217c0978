/*
 * Throwable for an onboarding of a given type that was closed before it was uploaded; the type
 * appears in its message.
 */
package pl.ixvenia.feature.onboarding.screens.onboarding.throwables;

import o.CompilerTag;
import o.Guards;

public final class OnboardingClosedBeforeUploaded extends Throwable {

    public OnboardingClosedBeforeUploaded(String type) {
        super("Onboarding of type: " + type + " was closed, before it was actually uploaded!");
        // Runs only after super has built the message, so a null type already appears there as the
        // text "null".
        Guards.checkNotNullParameter(type, "");
    }

    public static final Marker INSTANCE = new Marker((CompilerTag) null);

    public static final class Marker {
        private Marker() {
        }

        public Marker(CompilerTag tag) {
            this();
        }
    }
}
