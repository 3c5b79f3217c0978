// Bridge: opens Guava's ImmutableMap (its package-private constructor; its package-private isPartialView as the
// public hook isPartialViewOpen) to o.MapBase (same package as the served class).
package com.google.common.collect;

public abstract class ImmutableMapBridge<K, V> extends ImmutableMap<K, V> {
    protected ImmutableMapBridge() {
    }

    @Override
    boolean isPartialView() {
        return isPartialViewOpen();
    }

    protected abstract boolean isPartialViewOpen();
}
