/*
 * Stateless singleton used as the password input's end-icon handler. invoke unboxes the Boolean
 * argument and reports that visibility state to RegistrationTracker.
 */
package o;

final class RegistrationFragment$onToggleChanged$1 extends LambdaBase implements SingleArgFunction {
    public static final RegistrationFragment$onToggleChanged$1 INSTANCE = new RegistrationFragment$onToggleChanged$1();

    RegistrationFragment$onToggleChanged$1() {
        super(1);
    }

    public final void onToggleChanged(boolean z) {
        RegistrationTracker.trackPasswordVisibilityToggle(z);
    }

    @Override
    public Object invoke(Object obj) {
        onToggleChanged(((Boolean) obj).booleanValue());
        return UnitValue.INSTANCE;
    }
}
