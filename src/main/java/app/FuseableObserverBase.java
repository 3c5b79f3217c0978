/*
 * Base for an observer that sits between an upstream and a downstream and also offers itself to
 * the downstream as a fusion queue. onSubscribe validates and stores the upstream, keeps it as
 * upstreamQueue when it is a FusionQueue, and then hands this object to the downstream before
 * running the onDownstreamSubscribed hook. Terminal events pass through the done flag, so only the
 * first error or completion reaches the downstream. Subclasses negotiate fusion with
 * requestUpstreamFusion and report their own failures with failWith. isEmpty and clear delegate to
 * the upstream queue, and offer is rejected.
 */
package app;

public abstract class FuseableObserverBase<T, R> implements StreamObserver<T>, FusionQueue<R> {
    protected final StreamObserver<? super R> downstream;
    protected StreamDisposable upstream;
    protected FusionQueue<T> upstreamQueue;
    protected int fusionMode;
    protected boolean done;

    public FuseableObserverBase(StreamObserver<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(StreamDisposable upstream) {
        // When validate rejects the pair of old and new upstream, nothing is stored and the
        // downstream is not subscribed.
        if (DisposableRefs.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof FusionQueue) {
                this.upstreamQueue = (FusionQueue) upstream;
            }
            if (shouldSubscribeDownstream()) {
                this.downstream.onSubscribe(this);
                onDownstreamSubscribed();
            }
        }
    }

    // Hook run after the downstream has received this observer.
    protected void onDownstreamSubscribed() {
    }

    @Override
    public void onError(Throwable t) {
        // An error after done is set goes to ErrorReporting instead, so the downstream never sees
        // a second terminal signal.
        if (this.done) {
            ErrorReporting.report(t);
        } else {
            this.done = true;
            this.downstream.onError(t);
        }
    }

    /**
     * Needs onSubscribe to have stored the upstream. The upstream is disposed before the error is
     * signalled, so no further items follow it.
     */
    protected final void failWith(Throwable e) {
        FatalErrors.throwIfFatal(e);
        this.upstream.dispose();
        onError(e);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    // Fusion is never requested from the upstream when bit 4 of mode is set.
    protected final int requestUpstreamFusion(int mode) {
        FusionSource fuseableSubscription = this.upstreamQueue;
        // With no fusable upstream, or with mode 4 or 6, the result is 0 and the upstream is not
        // asked; with mode 2 the result is whatever the upstream grants.
        if (fuseableSubscription == null || (mode & 4) != 0) {
            return 0;
        }
        int grantedMode = fuseableSubscription.requestFusion(mode);
        // A refusal (0) leaves any earlier fusionMode as it was.
        if (grantedMode != 0) {
            this.fusionMode = grantedMode;
        }
        return grantedMode;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        // Valid only when the upstream was a FusionQueue; otherwise upstreamQueue is still null.
        return this.upstreamQueue.isEmpty();
    }

    @Override
    public void clear() {
        this.upstreamQueue.clear();
    }

    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    // Returning false keeps the downstream from being subscribed.
    protected boolean shouldSubscribeDownstream() {
        return true;
    }
}
