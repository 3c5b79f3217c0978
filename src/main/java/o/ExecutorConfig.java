/*
 * Holds an executor service and a callback together as final fields for isGroupDividerEnabled, and
 * adds no behaviour of its own.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig implements isGroupDividerEnabled {
    public final ExecutorService executorService;
    public final setAutoSizeTextTypeWithDefaults.onNavigationEvent callback;

    public ExecutorConfig(ExecutorService executorService, setAutoSizeTextTypeWithDefaults.onNavigationEvent callback) {
        this.executorService = executorService;
        this.callback = callback;
    }
}
