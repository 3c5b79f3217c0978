/*
 * Models one node in a tree of analytics transmission targets, each with an id, an optional parent
 * and a TargetInfo built from itself. A target counts as enabled only when its own stored flag and
 * every ancestor's flag are true, with flags read from PrefsStorage. A static TargetHolder lets
 * the channel listener stamp one outgoing log with a target id.
 */
package o;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TransmissionTarget {
    /**
     * Shared by all targets; applyTargetTokens reads it for each log and clears it after one use.
     */
    @VisibleForTesting
    static TargetHolder targetHolder;
    Context context;
    final TransmissionTarget parent;
    private final Map<String, TransmissionTarget> childTargets = new HashMap<>();
    private getType channel;
    private final String targetId;
    private final TargetInfo targetInfo;

    @WorkerThread
    public void start(Context context, getType channel) {
        this.context = context;
        this.channel = channel;
        // Hands targetInfo to the channel through the overload that takes a listener.
        channel.onNavigationEvent(this.targetInfo);
    }

    @NonNull
    private String getEnabledKey() {
        // Joins the prefix from the Analytics instance with the id passed through Tokens.toKey, so
        // each target has its own stored flag.
        return Analytics.getInstance().ICustomTabsService() + Tokens.toKey(this.targetId);
    }

    public String getTargetId() {
        return this.targetId;
    }

    @WorkerThread
    private boolean isEnabledInStorage() {
        // Defaults to true, so a target with no stored value counts as enabled.
        return PrefsStorage.getBoolean(getEnabledKey(), true);
    }

    public static getType.onNavigationEvent createChannelListener() {
        return new ChannelListenerAdapter() {
            @Override
            public void ICustomTabsCallback(@NonNull LogEntry logEntry, @NonNull String name) {
                TransmissionTarget.applyTargetTokens(logEntry);
            }
        };
    }

    private static void applyTargetTokens(@NonNull LogEntry logEntry) {
        TargetHolder holder = targetHolder;
        // Only TargetLog entries get tokens; any other entry leaves the holder set for a later
        // log.
        if (holder != null && (logEntry instanceof TargetLog)) {
            TargetLog targetLog = (TargetLog) logEntry;
            String id = holder.getTargetId();
            targetLog.getProperties().getTokens().setTargetTokens(Collections.singletonList(id));
            targetHolder.clear();
        }
    }

    // A target is enabled only if every ancestor is enabled too.
    @WorkerThread
    private boolean areParentsEnabled() {
        TransmissionTarget transmissionTarget = this;
        while (true) {
            // The walk starts at the parent, so isEnabled checks this target's own flag
            // separately. For a child under a disabled parent under an enabled root, the loop
            // returns false at the parent without reading the root.
            transmissionTarget = transmissionTarget.parent;
            if (transmissionTarget == null) {
                return true;
            }
            if (!transmissionTarget.isEnabledInStorage()) {
                return false;
            }
        }
    }

    @WorkerThread
    public boolean isEnabled() {
        return areParentsEnabled() && isEnabledInStorage();
    }

    public TargetInfo getTargetInfo() {
        return this.targetInfo;
    }

    public TransmissionTarget(@NonNull String targetId, TransmissionTarget parent) {
        this.targetId = targetId;
        this.parent = parent;
        this.targetInfo = new TargetInfo(this);
    }
}
