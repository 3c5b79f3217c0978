/*
 * Mirrors each App Center channel group into a companion group, named with a "/one" suffix, that
 * sends through a OneCollectorSender. Logs with transmission target tokens that aren't already
 * CommonSchemaLog are converted to common schema logs, stamped with a per-iKey epoch, sequence and
 * install id, and enqueued to that group. Sequence state lives in a map cleared on global disable.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.microsoft.appcenter.channel.AbstractChannelListener;
import com.microsoft.appcenter.channel.Channel;
import com.microsoft.appcenter.http.HttpClient;
import com.microsoft.appcenter.ingestion.models.Log;
import com.microsoft.appcenter.ingestion.models.json.LogSerializer;
import com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog;
import com.microsoft.appcenter.ingestion.models.one.SdkExtension;
import com.microsoft.appcenter.utils.AppCenterLog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OneCollectorChannel extends AbstractChannelListener {
    private final LogSerializer collectorProvider;
    private final LogSender sender;
    private final Channel collector;
    /**
     * Keyed by each converted log's iKey; entries stay until onGloballyEnabled(false) clears the
     * map.
     */
    private final Map<String, SequenceState> sequences = new HashMap();
    private final UUID installId;

    public OneCollectorChannel(@NonNull Channel channel, @NonNull LogSerializer logFactory, @NonNull HttpClient httpClient, @NonNull UUID uuid) {
        this(new OneCollectorSender(httpClient, logFactory), channel, logFactory, uuid);
    }

    @VisibleForTesting
    OneCollectorChannel(@NonNull OneCollectorSender oneCollectorSender, @NonNull Channel channel, @NonNull LogSerializer logFactory, @NonNull UUID uuid) {
        this.collector = channel;
        this.collectorProvider = logFactory;
        this.installId = uuid;
        this.sender = oneCollectorSender;
    }

    public void setLogUrl(@NonNull String url) {
        this.sender.setLogUrl(url);
    }

    @Override
    public void onGroupAdded(@NonNull String groupName, Channel.GroupListener groupListener, long batchTimeInterval) {
        // Groups already ending in "/one" are skipped, so mirroring never nests: "crashes/one"
        // never gets a "crashes/one/one" group.
        if (endsWithSuffix(groupName)) {
            return;
        }
        // 50 and 2 fill addGroup's batch-size and parallel-batch arguments; the batch interval and
        // group listener come from the source group.
        this.collector.addGroup(appendSuffix(groupName), 50, batchTimeInterval, 2, this.sender, groupListener);
    }

    @Override
    public void onGroupRemoved(@NonNull String groupName) {
        if (endsWithSuffix(groupName)) {
            return;
        }
        this.collector.removeGroup(appendSuffix(groupName));
    }

    @Override
    public void onClear(@NonNull String groupName) {
        if (endsWithSuffix(groupName)) {
            return;
        }
        this.collector.clear(appendSuffix(groupName));
    }

    private static String appendSuffix(@NonNull String groupName) {
        return groupName + "/one";
    }

    private static boolean endsWithSuffix(@NonNull String groupName) {
        return groupName.endsWith("/one");
    }

    /** Per-key sequence state stamped onto converted logs. */
    static class SequenceState {
        final String id;
        long sequence;

        SequenceState(String id) {
            this.id = id;
        }
    }

    private static boolean isLoggable(@NonNull Log log) {
        // Excluding CommonSchemaLog keeps logs already converted here from being converted a
        // second time.
        return !(log instanceof CommonSchemaLog) && !log.getTransmissionTargetTokens().isEmpty();
    }

    @Override
    public void onPreparedLog(@NonNull Log log, @NonNull String groupName, int flags) {
        if (isLoggable(log)) {
            Collection<CommonSchemaLog> oneCollectorLogs;
            try {
                oneCollectorLogs = this.collectorProvider.toCommonSchemaLog(log);
            } catch (IllegalArgumentException e) {
                AppCenterLog.error("AppCenter", "Cannot send a log to one collector: " + e.getMessage());
                return;
            }
            for (CommonSchemaLog oneCollectorLog : oneCollectorLogs) {
                oneCollectorLog.setFlags(Long.valueOf(flags));
                // The first log for an iKey creates state with a random UUID epoch; three logs for
                // one iKey then get seq 1, 2 and 3 under that epoch.
                SequenceState sequenceState = this.sequences.get(oneCollectorLog.getIKey());
                if (sequenceState == null) {
                    sequenceState = new SequenceState(UUID.randomUUID().toString());
                    this.sequences.put(oneCollectorLog.getIKey(), sequenceState);
                }
                SdkExtension sdk = oneCollectorLog.getExt().getSdk();
                sdk.setEpoch(sequenceState.id);
                sequenceState.sequence++;
                sdk.setSeq(Long.valueOf(sequenceState.sequence));
                sdk.setInstallId(this.installId);
            }
            // Every log is stamped before any is enqueued, and all go to the suffixed form of the
            // source group.
            String suffixedGroupName = appendSuffix(groupName);
            for (CommonSchemaLog oneCollectorLog : oneCollectorLogs) {
                this.collector.enqueue(oneCollectorLog, suffixedGroupName, flags);
            }
        }
    }

    @Override
    public boolean shouldFilter(@NonNull Log log) {
        // True for exactly the logs that onPreparedLog converts.
        return isLoggable(log);
    }

    @Override
    public void onGloballyEnabled(boolean enabled) {
        if (enabled) {
            return;
        }
        // After re-enabling, each iKey gets a new epoch and its sequence restarts at 1.
        this.sequences.clear();
    }
}
