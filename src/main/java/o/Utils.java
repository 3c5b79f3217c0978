/*
 * Converts a duration between two wrapped time units by asking the target's underlying unit to
 * convert from the source's; both methods have identical bodies and give the same result for the
 * same input.
 */
package o;

class Utils {

    public static final long convertDuration(long duration, TimeUnitCompat sourceUnit, TimeUnitCompat targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "");
        Intrinsics.checkNotNullParameter(targetUnit, "");
        return targetUnit.unit().convert(duration, sourceUnit.unit());
    }

    public static final long convertDurationAlt(long duration, TimeUnitCompat sourceUnit, TimeUnitCompat targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "");
        Intrinsics.checkNotNullParameter(targetUnit, "");
        return targetUnit.unit().convert(duration, sourceUnit.unit());
    }

    public Utils() {}
}
