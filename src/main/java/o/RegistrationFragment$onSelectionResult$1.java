/*
 * Stateless singleton that turns consent-view events into tracking calls. invoke casts its two
 * arguments to a nullable checked state and a nullable link text, then hands them to
 * onConsentEvent.
 */
package o;

final class RegistrationFragment$onSelectionResult$1 extends LambdaBase implements TwoArgFunction, LinkListener {
    public static final RegistrationFragment$onSelectionResult$1 INSTANCE = new RegistrationFragment$onSelectionResult$1();

    RegistrationFragment$onSelectionResult$1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onConsentEvent((Boolean) obj, (String) obj2);
        return UnitValue.INSTANCE;
    }

    // A link click comes without a checked state, a toggle with one.
    public final void onConsentEvent(Boolean bool, String str) {
        // When both are null, nothing is tracked. A non-null state is always treated as a toggle,
        // even if a link text also came with it.
        if (bool == null && str != null) {
            RegistrationTracker.trackConsentLinkClick(str);
        } else if (bool != null) {
            RegistrationTracker.trackConsentToggle(bool.booleanValue());
        }
    }
}
