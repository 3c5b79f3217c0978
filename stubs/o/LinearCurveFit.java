// Stands in for Kotlin's IntProgression (kotlin.ranges.IntProgression) under the release's protected name
// o.LinearCurveFit, the base of o.IntRange: extends the served class; ICustomTabsCallback is first,
// extraCallback last, onMessageChannelReady isEmpty.
package o;

import kotlin.ranges.IntProgression;

public class LinearCurveFit extends IntProgression {
    public LinearCurveFit(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    /** first */
    public final int ICustomTabsCallback() {
        return getFirst();
    }

    /** last */
    public final int extraCallback() {
        return getLast();
    }

    /** isEmpty */
    public boolean onMessageChannelReady() {
        return isEmpty();
    }
}
