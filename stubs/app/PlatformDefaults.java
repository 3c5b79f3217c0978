// Stands in for Koin's KoinPlatformTools (defaultLazyMode) under the release's name app.PlatformDefaults.
package app;

import kotlin.LazyThreadSafetyMode;

import org.koin.mp.KoinPlatformTools;

public final class PlatformDefaults {
    public static final PlatformDefaults INSTANCE = new PlatformDefaults();

    private PlatformDefaults() {
    }

    public LazyThreadSafetyMode lazyMode() {
        return KoinPlatformTools.INSTANCE.defaultLazyMode();
    }
}
