/*
 * Declares the channel contract TransmissionTarget works against. start passes its TargetInfo to
 * onNavigationEvent(listener), and createChannelListener builds an onNavigationEvent
 * implementation through ChannelListenerAdapter whose two-argument ICustomTabsCallback applies
 * target tokens to the log it receives. The nested ICustomTabsCallback interface receives per-log
 * outcomes, including a failure with its Exception.
 */
package o;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface getType {
    void ICustomTabsCallback(String name);

    /**
     * flags is limited by annotation to 1 or 2.
     */
    void ICustomTabsCallback(@NonNull LogEntry log, @NonNull String name,
            @IntRange(from = 1L, to = 2L) int flags);

    void extraCallback();

    void extraCallback(String name);

    void extraCallbackWithResult(String name);

    void extraCallbackWithResult(String name, int count, long interval, int limit, LogSender sender, ICustomTabsCallback callback);

    void onMessageChannelReady(onNavigationEvent listener);

    void onMessageChannelReady(boolean enabled);

    boolean onMessageChannelReady(long time);

    void onNavigationEvent(@NonNull String name);

    void onNavigationEvent(onNavigationEvent listener);

    interface ICustomTabsCallback {
        void extraCallback(LogEntry log);

        void extraCallbackWithResult(LogEntry log, Exception exception);

        void onMessageChannelReady(LogEntry log);
    }

    interface onNavigationEvent {
        void ICustomTabsCallback(@NonNull String name);

        void ICustomTabsCallback(@NonNull LogEntry log, @NonNull String name);

        void extraCallback(@NonNull String name, ICustomTabsCallback callback, long time);

        void extraCallback(boolean enabled);

        void extraCallbackWithResult(@NonNull String name);

        void onNavigationEvent(@NonNull LogEntry log, @NonNull String name, int flags);

        boolean onNavigationEvent(@NonNull LogEntry log);
    }
}
