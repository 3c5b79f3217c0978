// Thin class: kotlinx.coroutines' SubscriptionCountStateFlow (package-private and final: made through
// kotlinx.coroutines.flow.internal.SubscriptionCountStateFlowBridge and held) under the release's name o.ChangeListener,
// for o.ObjectPool (AbstractSharedFlow): onCountChanged is increment.
package o;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.SubscriptionCountStateFlowBridge;

public final class ChangeListener {
    private final StateFlow<Integer> served;

    public ChangeListener(int initialValue) {
        this.served = SubscriptionCountStateFlowBridge.create(initialValue);
    }

    public boolean onCountChanged(int delta) {
        return SubscriptionCountStateFlowBridge.increment(served, delta);
    }
}
