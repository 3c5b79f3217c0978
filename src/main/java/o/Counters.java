/*
 * Two AtomicInteger counters that can be bumped from any thread; only the secondary one can be
 * reset, and no method here reads either back.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counters {
    private final AtomicInteger primaryCount = new AtomicInteger();
    private final AtomicInteger secondaryCount = new AtomicInteger();

    public void incrementPrimary() {
        primaryCount.getAndIncrement();
    }

    public void incrementSecondary() {
        secondaryCount.getAndIncrement();
    }

    public void resetSecondary() {
        secondaryCount.set(0);
    }
}
