// Stands in for Kotlin's roundToInt (kotlin.math.MathKt) under the name that the receipt scanner's view model gives it.
package app;

import kotlin.math.MathKt;

public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
