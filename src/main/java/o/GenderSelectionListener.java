/*
 * Two-argument callback for the gender picker that makes the chosen text the only selected id and
 * reports to analytics whether the first gender option was picked.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class GenderSelectionListener extends getLinearY implements MotionKeyTimeCycle {
    final OptionPickerView genderPicker;
    final RegistrationVasFragment fragment;

    GenderSelectionListener(OptionPickerView range, RegistrationVasFragment fragment) {
        super(2);
        this.genderPicker = range;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onItemSelected((String) p1, (Boolean) p2);
        return Unit.INSTANCE;
    }

    public final void onItemSelected(String text, boolean state) {
        Intrinsics.checkNotNullParameter(text, "");
        this.genderPicker.clearSelection();
        // The picker is cleared first, so the chosen text ends up as its only selection.
        this.genderPicker.setSelectedIds(setTransformPivotTarget.ICustomTabsCallback(text));
        // Index 0 of the gender options counts as female here, as in the fragment's
        // getSelectedGender.
        RegistrationVasAnalytics.trackGenderSelected(Intrinsics.areEqual((Object) text, (Object) fragment.getGenderOptions()[0]), true);
    }
}
