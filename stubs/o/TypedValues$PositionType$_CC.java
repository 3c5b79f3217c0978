// Stands in for the helpers of Kotlin's Duration value class (kotlin.time.Duration: equals-impl0, hashCode-impl,
// toString-impl on the raw long, whose names Java can't call) under the release's name
// o.TypedValues$PositionType$_CC, for o.TimedValue.
package o;

import kotlin.time.Duration;

public final class TypedValues$PositionType$_CC {
    private TypedValues$PositionType$_CC() {
    }

    public static boolean extraCallback(long first, long second) {
        return first == second;
    }

    public static int setDefaultImpl(long duration) {
        return Long.hashCode(duration);
    }

    public static String asInterface(long duration) {
        try {
            return Duration.class.getMethod("toString-impl", long.class).invoke(null, duration).toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
