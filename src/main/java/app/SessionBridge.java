/*
 * Declares a session component that also receives activity lifecycle callbacks and session events.
 * It exposes its entries, identifier, active and ready flags, takes config changes, and can report
 * a mode with a product ID or show a DownloadInfo. report and show are marked for worker threads.
 */
package app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.Map;

public interface SessionBridge extends Application.ActivityLifecycleCallbacks, SessionEvents.Listener {
    @Nullable
    Map<String, SessionEntry> getEntries();

    String getIdentifier();

    void onConfigChanged(@NonNull SessionConfig maxResultsHint);

    boolean isActive();

    @WorkerThread
    void report(String mode, String productId);

    void setActive(boolean active);

    @WorkerThread
    void show(@NonNull Context context, @NonNull DownloadInfo downloadInfo, String name, String mode, boolean isProductPackage);

    boolean isReady();
}
