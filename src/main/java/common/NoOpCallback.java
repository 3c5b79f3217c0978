/*
 * Listener for ComponentTracker that ignores every event.
 */
package common;

import androidx.annotation.NonNull;

public class NoOpCallback implements ComponentTracker.Listener {
    /**
     * Always returns false, declining every component. Each callback below has an empty body.
     */
    @Override
    public boolean shouldHandle(@NonNull Component component) {
        return false;
    }

    @Override
    public void onComponentUpdate(@NonNull Component component, @NonNull String key, int code) {
    }

    @Override
    public void onComponentIdentified(@NonNull Component component, @NonNull String key) {
    }

    @Override
    public void onIdentifier(@NonNull String key) {
    }

    @Override
    public void onText(@NonNull String key) {
    }

    @Override
    public void onDetailsReceived(@NonNull String key, ComponentTracker.Details details, long time) {
    }

    @Override
    public void onStateChanged(boolean flag) {
    }
}
