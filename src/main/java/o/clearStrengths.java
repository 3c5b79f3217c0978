/*
 * Sits between an upstream subscription and a downstream getMaxShadowSize, forwarding requests,
 * cancels and terminal signals. Subclasses supply the value handling and may override
 * onPostMessage and onNavigationEvent. The done flag ICustomTabsCallback lets at most one terminal
 * signal reach downstream.
 */
package o;

import io.reactivex.exceptions.Exceptions;

public abstract class clearStrengths<T, R> implements getMaxShadowSize<T>, RoundRectDrawableWithShadow$RoundRectHelper<R> {
    protected boolean ICustomTabsCallback;
    protected getScene ICustomTabsCallback$Stub;
    protected int extraCallbackWithResult;
    protected RoundRectDrawableWithShadow$RoundRectHelper<T> onMessageChannelReady;
    protected final getMaxShadowSize<? super R> onNavigationEvent;

    public clearStrengths(getMaxShadowSize<? super R> downstream) {
        this.onNavigationEvent = downstream;
    }

    @Override
    public final void extraCallbackWithResult(getScene subscription) {
        // The new subscription is stored only if SolverVariable$1.extraCallbackWithResult accepts
        // it against the current one.
        if (SolverVariable$1.extraCallbackWithResult(this.ICustomTabsCallback$Stub, subscription)) {
            this.ICustomTabsCallback$Stub = subscription;
            if (subscription instanceof RoundRectDrawableWithShadow$RoundRectHelper) {
                this.onMessageChannelReady = (RoundRectDrawableWithShadow$RoundRectHelper) subscription;
            }
            // A subclass can return false here to stop downstream from being told about the
            // subscription and to skip the onNavigationEvent hook.
            if (onPostMessage()) {
                this.onNavigationEvent.extraCallbackWithResult(this);
                onNavigationEvent();
            }
        }
    }

    protected boolean onPostMessage() {
        return true;
    }

    protected void onNavigationEvent() {
    }

    @Override
    public void onError(Throwable e) {
        // After a terminal signal, further errors go to getFloatValue.onNavigationEvent and are
        // not sent downstream.
        if (this.ICustomTabsCallback) {
            getFloatValue.onNavigationEvent(e);
            return;
        }
        this.ICustomTabsCallback = true;
        this.onNavigationEvent.onError(e);
    }

    /**
     * Fatal throwables are rethrown at once. For others the upstream is cancelled before the error
     * is passed on.
     */
    protected final void extraCallback(Throwable e) {
        Exceptions.throwIfFatal(e);
        this.ICustomTabsCallback$Stub.extraCallback();
        onError(e);
    }

    @Override
    public void onComplete() {
        if (this.ICustomTabsCallback) {
            return;
        }
        this.ICustomTabsCallback = true;
        this.onNavigationEvent.onComplete();
    }

    protected final int ICustomTabsCallback(int i) {
        setAddPaddingForCorners fuseable = this.onMessageChannelReady;
        // Returns 0 when there is no fusable upstream or when bit 4 of the requested mode is set.
        // Otherwise any non-zero mode the upstream grants is kept in extraCallbackWithResult.
        if (fuseable == null || (i & 4) != 0) {
            return 0;
        }
        int mode = fuseable.onMessageChannelReady(i);
        if (mode != 0) {
            this.extraCallbackWithResult = mode;
        }
        return mode;
    }

    @Override
    public void onNavigationEvent(long n) {
        this.ICustomTabsCallback$Stub.onNavigationEvent(n);
    }

    @Override
    public void extraCallback() {
        this.ICustomTabsCallback$Stub.extraCallback();
    }

    @Override
    public boolean extraCallbackWithResult() {
        return this.onMessageChannelReady.extraCallbackWithResult();
    }

    @Override
    public void onMessageChannelReady() {
        this.onMessageChannelReady.onMessageChannelReady();
    }

    /**
     * Offering values through this path is not supported and always throws.
     */
    @Override
    public final boolean onNavigationEvent(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
