/*
 * Shared callback that unboxes a Boolean and reports it to analytics as password visibility; the
 * registration fragment attaches it to the password field's end icon.
 */
package o;

import kotlin.Unit;

final class EndIconToggleListener extends getLinearY implements MotionKeyPosition {

    public static final EndIconToggleListener INSTANCE = new EndIconToggleListener();

    EndIconToggleListener() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        onToggle((Boolean) p1);
        return Unit.INSTANCE;
    }

    public final void onToggle(boolean state) {
        RegistrationVasAnalytics.trackPasswordVisibility(state);
    }
}
