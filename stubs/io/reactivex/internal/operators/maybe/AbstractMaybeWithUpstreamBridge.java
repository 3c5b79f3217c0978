// Bridge: opens RxJava 2's package-private AbstractMaybeWithUpstream (its constructor) to o.MaybeWithUpstream (same
// package as the served class).
package io.reactivex.internal.operators.maybe;

import io.reactivex.MaybeSource;

public abstract class AbstractMaybeWithUpstreamBridge<T, R> extends AbstractMaybeWithUpstream<T, R> {
    protected AbstractMaybeWithUpstreamBridge(MaybeSource<T> source) {
        super(source);
    }
}
