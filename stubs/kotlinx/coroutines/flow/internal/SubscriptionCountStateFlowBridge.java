// Bridge: opens kotlinx.coroutines' package-private SubscriptionCountStateFlow (its constructor, increment) to
// o.ChangeListener (same package as the served class).
package kotlinx.coroutines.flow.internal;

import kotlinx.coroutines.flow.StateFlow;

public final class SubscriptionCountStateFlowBridge {
    private SubscriptionCountStateFlowBridge() {
    }

    /** A new served SubscriptionCountStateFlow (final there: made, not extended), seen as its public StateFlow. */
    public static StateFlow<Integer> create(int initialValue) {
        return new SubscriptionCountStateFlow(initialValue);
    }

    /** increment on the served flow that create gave. */
    public static boolean increment(StateFlow<Integer> flow, int delta) {
        return ((SubscriptionCountStateFlow) flow).increment(delta);
    }
}
