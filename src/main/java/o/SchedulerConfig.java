/*
 * Reads coroutine scheduler tuning from system properties once, at class load, with defaults:
 * 100,000 ns resolution, max pool 0x1FFFFE and a 60-second keep-alive. The core pool defaults to
 * the processor count, but at least 2: 4 processors give 4, 1 processor gives 2. The keep-alive is
 * stored in nanoseconds, so 60 s becomes 60,000,000,000. The class also holds the ticker, its only
 * non-final field, and the two task modes, blocking as 0 and non-blocking as 1.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class SchedulerConfig {
    public static final long RESOLUTION_NS;
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public static final long IDLE_WORKER_KEEP_ALIVE_NS;
    public static Ticker ticker;
    public static final TaskMode BLOCKING_MODE;
    public static final TaskMode NON_BLOCKING_MODE;

    static {
        RESOLUTION_NS = SystemProps.longProp("kotlinx.coroutines.scheduler.resolution.ns", 100_000L, 0L, 0L, 12, null);
        CORE_POOL_SIZE = SystemProps.intProp("kotlinx.coroutines.scheduler.core.pool.size", Ints.coerceAtLeast(SystemProps.availableProcessors(), 2), 1, 0, 8, null);
        MAX_POOL_SIZE = SystemProps.intProp("kotlinx.coroutines.scheduler.max.pool.size", 0x1FFFFE, 0, 0x1FFFFE, 4, null);
        IDLE_WORKER_KEEP_ALIVE_NS = TimeUnit.SECONDS.toNanos(SystemProps.longProp("kotlinx.coroutines.scheduler.keep.alive.sec", 60L, 0L, 0L, 12, null));
        ticker = Tickers.DEFAULT;
        BLOCKING_MODE = new TaskModeImpl(0);
        NON_BLOCKING_MODE = new TaskModeImpl(1);
    }
}
