// Stands in for Kotlin's kotlin.Pair (first, second, component1/2; a final class, so held here) under the release's protected name o.getFinalY.
package o;

import java.io.Serializable;

/**
 * Holds two values as kotlin.Pair does, with matching hashCode and toString, but it is a separate
 * class, so it never equals a real kotlin.Pair with the same values.
 */
public final class getFinalY<A, B> implements Serializable {
    private final A first;
    private final B second;

    public getFinalY(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /** first */
    public A extraCallback() {
        return first;
    }

    /** second */
    public B onNavigationEvent() {
        return second;
    }

    /** component1 */
    public A onMessageChannelReady() {
        return first;
    }

    /** component2 */
    public B ICustomTabsCallback() {
        return second;
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(first, second).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof getFinalY)) {
            return false;
        }
        getFinalY<?, ?> pair = (getFinalY<?, ?>) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(first, pair.first)
                && kotlin.jvm.internal.Intrinsics.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        return new kotlin.Pair<>(first, second).hashCode();
    }
}
