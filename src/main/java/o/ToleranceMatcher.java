/*
 * Builds a selector that keeps compare items whose onNavigationEvent() value lies within a
 * relative tolerance of a target value, and combines that filter with the given visibility
 * function through ensureBundleContains.extraCallback.
 */
package o;

import androidx.annotation.FloatRange;

public final class ToleranceMatcher {
    public static Function1 withinTolerance$default(float f, Function1 visibility, double d, int i, Object obj) {
        // Bit 4 of the mask means the caller left out tolerance, which then defaults to 0.0. Other
        // bits and obj are ignored.
        if ((i & 4) != 0) {
            d = 0.0d;
        }
        return withinTolerance(f, visibility, d);
    }

    public static final Function1<Iterable<compare>, compare> withinTolerance(float value, final Function1<? super Iterable<compare>, compare> visibility, @FloatRange(from = 0.0d, to = 1.0d) double tolerance) {
        Intrinsics.ICustomTabsCallback(visibility, "");
        // The comparisons are negated so that NaN, which fails both tests, is rejected too.
        if (!(tolerance >= 0.0d) || !(tolerance <= 1.0d)) {
            throw new IllegalArgumentException("Tolerance must be between 0.0 and 1.0.");
        }
        // The allowed distance is value times tolerance plus 0.0001, so a zero tolerance still
        // admits tiny float differences. For value 100 and tolerance 0.1 it is 10.0001, so an item
        // at 95 matches and one at 89 does not.
        final double delta = (((double) value) * tolerance) + 1.0E-4d;
        final class ToleranceFilter extends Lambda implements Function1 {
            public final boolean matches(compare compare) {
                Intrinsics.ICustomTabsCallback(compare, "");
                return Math.abs(value - compare.onNavigationEvent()) <= delta;
            }

            ToleranceFilter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return matches((compare) o);
            }
        }
        return ensureBundleContains.extraCallback(visibility, new ToleranceFilter());
    }
}
