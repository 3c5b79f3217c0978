// Stands in for Koin's KoinPlatformTools (defaultLazyMode) under the app's name core.PlatformDefaults.
package core;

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
