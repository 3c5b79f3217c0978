// Stands in for kotlinx.coroutines' NanoTimeSource (the scheduler's time source) under the release's name o.Tickers:
// DEFAULT is an o.Ticker whose read() hands on to NanoTimeSource.INSTANCE.nanoTime().
package o;

import kotlinx.coroutines.scheduling.NanoTimeSource;

public final class Tickers {
    public static final Ticker DEFAULT = new Ticker() {
        @Override
        public long read() {
            return NanoTimeSource.INSTANCE.nanoTime();
        }
    };

    private Tickers() {
    }
}
