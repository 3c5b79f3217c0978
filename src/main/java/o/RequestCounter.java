/*
 * Lock-free helpers for a request counter held in an AtomicLong, where Long.MAX_VALUE means
 * unbounded. In the UnlessCancelled variants, Long.MIN_VALUE marks cancellation. Both marker
 * values are returned without being changed. Each update reads the counter, computes the new
 * value, and retries compareAndSet until no other thread has changed the value in between.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestCounter {
    /**
     * Returns the value from before the add; the stored sum saturates through addCapped.
     */
    public static long getAndAddCapped(AtomicLong requested, long amount) {
        long current;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, addCapped(current, amount)));
        return current;
    }

    public static long getAndAddUnlessCancelled(AtomicLong requested, long amount) {
        long current;
        do {
            current = requested.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, addCapped(current, amount)));
        return current;
    }

    /**
     * Returns the remaining count after subtraction. Producing more than was requested is reported
     * to ErrorPlugins and stored as 0; for example, 3 requested and 5 produced reports -2 and
     * stores 0.
     */
    public static long produced(AtomicLong requested, long amount) {
        long current;
        long remaining;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            remaining = current - amount;
            if (remaining < 0) {
                ErrorPlugins.onError(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0;
            }
        } while (!requested.compareAndSet(current, remaining));
        return remaining;
    }

    public static long producedUnlessCancelled(AtomicLong requested, long amount) {
        long current;
        long remaining;
        do {
            current = requested.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            remaining = current - amount;
            if (remaining < 0) {
                ErrorPlugins.onError(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0;
            }
        } while (!requested.compareAndSet(current, remaining));
        return remaining;
    }

    // sums that overflow saturate at Long.MAX_VALUE
    public static long addCapped(long first, long second) {
        // For example, (Long.MAX_VALUE - 1) + 2 wraps to a negative number and is returned as
        // Long.MAX_VALUE.
        long sum = first + second;
        return sum < 0 ? Long.MAX_VALUE : sum;
    }
}
