/*
 * Holds a status and a wait time in milliseconds as an immutable value, with toString, equals and
 * hashCode based on both fields. equals accepts any getFlagsMask and compares through its
 * accessors, so it matches other implementations too.
 */
package o;

import java.util.Objects;

final class clearObservers extends getFlagsMask {
    private final getFlagsMask.extraCallback onMessageChannelReady;
    private final long onNavigationEvent;

    clearObservers(getFlagsMask.extraCallback status, long nextRequestWaitMillis) {
        // Status must not be null, because equals and hashCode call methods on it directly.
        Objects.requireNonNull(status, "Null status");
        this.onMessageChannelReady = status;
        this.onNavigationEvent = nextRequestWaitMillis;
    }

    @Override
    public getFlagsMask.extraCallback extraCallbackWithResult() {
        return this.onMessageChannelReady;
    }

    @Override
    public long extraCallback() {
        return this.onNavigationEvent;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.onMessageChannelReady + ", nextRequestWaitMillis=" + this.onNavigationEvent + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof getFlagsMask) {
            getFlagsMask response = (getFlagsMask) obj;
            return this.onMessageChannelReady.equals(response.extraCallbackWithResult()) && this.onNavigationEvent == response.extraCallback();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.onMessageChannelReady.hashCode();
        long waitMillis = this.onNavigationEvent;
        // The long is folded by XORing its high and low halves. For example, a wait of (1L << 32)
        // | 5 gives 5 ^ 1 = 4 before it is mixed with the status hash.
        return ((hashCode ^ 1000003) * 1000003) ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }
}
