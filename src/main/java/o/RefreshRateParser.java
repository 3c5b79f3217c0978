/*
 * Converts between refresh-rate singletons and their string values "50hz", "60hz", "auto" and
 * "off". fromString returns null for any string it does not recognise. toValue throws
 * NoWhenBranchMatchedException for any rate other than the four known ones.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class RefreshRateParser {
    public static final RefreshRate fromString(String value) {
        // The switch uses the string's hash code to choose a branch, and equals then confirms the
        // match, so a different string with the same hash still returns null.
        switch (value.hashCode()) {
            case 1628397:
                if (value.equals("50hz")) {
                    return RefreshRate.Hz50.INSTANCE;
                }
                return null;
            case 1658188:
                if (value.equals("60hz")) {
                    return RefreshRate.Hz60.INSTANCE;
                }
                return null;
            case 3005871:
                if (value.equals("auto")) {
                    return RefreshRate.Auto.INSTANCE;
                }
                return null;
            case 109935:
                if (value.equals("off")) {
                    return RefreshRate.Off.INSTANCE;
                }
                return null;
            default:
                return null;
        }
    }

    public static final String toValue(RefreshRate refreshRate) {
        // Auto is tested first, and each other instance is then checked in turn.
        if (!Checks.areEqual(refreshRate, RefreshRate.Auto.INSTANCE)) {
            if (Checks.areEqual(refreshRate, RefreshRate.Hz50.INSTANCE)) {
                return "50hz";
            }
            if (Checks.areEqual(refreshRate, RefreshRate.Hz60.INSTANCE)) {
                return "60hz";
            }
            if (Checks.areEqual(refreshRate, RefreshRate.Off.INSTANCE)) {
                return "off";
            }
            throw new NoWhenBranchMatchedException();
        }
        return "auto";
    }
}
