// Stands in for Koin's KoinPlatformTools (org.koin.mp.KoinPlatformTools) under the app's name.
package o;

import java.util.Map;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import org.koin.mp.KoinPlatformTools;

public final class getDebugMode {
    /** The single instance (KoinPlatformTools.INSTANCE). */
    public static final getDebugMode ICustomTabsCallback = new getDebugMode();

    private getDebugMode() {
    }

    /** synchronized(lock, block): runs the block holding the lock. */
    public <R> R extraCallbackWithResult(Object lock, Function0<? extends R> block) {
        synchronized (lock) {
            return block.invoke();
        }
    }

    /** defaultLazyMode() */
    public LazyThreadSafetyMode extraCallbackWithResult() {
        return KoinPlatformTools.INSTANCE.defaultLazyMode();
    }

    /** safeHashMap() */
    public <K, V> Map<K, V> onNavigationEvent() {
        return KoinPlatformTools.INSTANCE.safeHashMap();
    }

    /** defaultContext(): the global context */
    public onTransitionStarted onMessageChannelReady() {
        return onTransitionTrigger.onNavigationEvent;
    }
}
