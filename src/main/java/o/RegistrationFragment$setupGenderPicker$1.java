/*
 * Tracks gender picks for the picker that setupGenderPicker fills from the register_gender array.
 * It captures that same array so each pick can be compared with its first entry.
 */
package o;

final class RegistrationFragment$setupGenderPicker$1 extends LambdaBase implements TwoArgFunction {
    final String[] genders;

    RegistrationFragment$setupGenderPicker$1(String[] strArr) {
        super(2);
        this.genders = strArr;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onGenderSelected(((Boolean) obj).booleanValue(), (String) obj2);
        return UnitValue.INSTANCE;
    }

    public final void onGenderSelected(boolean z, String str) {
        String[] genders = this.genders;
        // With an empty array nothing is tracked. Otherwise, for entries A and B, picking A
        // reports true and picking B reports false, along with the selection flag.
        if (!(genders.length == 0)) {
            RegistrationTracker.trackGenderSelected(RuntimeChecks.areEqual((Object) str, (Object) genders[0]), z);
        }
    }
}
