/*
 * Captures an isUsedOnShow owner and a map taken from getDebugMode.ICustomTabsCallback at
 * construction, with no methods to read or change either.
 */
package o;

import java.util.Map;

public final class fireTransitionCompleted {
    private final Map<String, Object> onNavigationEvent;
    private final isUsedOnShow onMessageChannelReady;

    public fireTransitionCompleted(isUsedOnShow owner) {
        this.onMessageChannelReady = owner;
        this.onNavigationEvent = getDebugMode.ICustomTabsCallback.onNavigationEvent();
    }
}
