/*
 * Keeps a map from ParcelableVolumeInfo keys to PositionGroup objects and creates each group
 * lazily on the first insert for its key. Entries arrive one at a time through addPosition or in
 * batches through addAllPositions, and keys, get and totalCount read the map back. Every method
 * locks on the registry, and getOrCreate takes the same lock again, which Java's reentrant
 * monitors allow. A group is created only when PositionStore returns a store for the SDK context;
 * otherwise the entries for that key are silently dropped.
 */
package app;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import o.ParcelableVolumeInfo;
import o.PlaybackStateCompat$Builder;

public final class PositionRegistry {
    private final HashMap<ParcelableVolumeInfo, PositionGroup> positions = new HashMap<>();

    public final void addAllPositions(PlaybackStateCompat$Builder batch) {
        synchronized (this) {
            if (batch != null) {
                // Each key the batch reports is looked up or created, and then all of that key's
                // entries are added to its group.
                for (ParcelableVolumeInfo key : batch.ICustomTabsCallback()) {
                    PositionGroup orCreate = getOrCreate(key);
                    if (orCreate != null) {
                        List<PositionEntry> entries = batch.onNavigationEvent(key);
                        // A key listed without an entry list throws. Entries already added for
                        // earlier keys stay in place.
                        if (entries == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        for (PositionEntry entry : entries) {
                            orCreate.add(entry);
                        }
                    }
                }
            }
        }
    }

    public final void addPosition(ParcelableVolumeInfo key, PositionEntry entry) {
        synchronized (this) {
            NullChecks.checkParameter(key, "");
            NullChecks.checkParameter(entry, "");
            PositionGroup orCreate = getOrCreate(key);
            if (orCreate != null) {
                orCreate.add(entry);
            }
        }
    }

    public final Set<ParcelableVolumeInfo> keys() {
        Set<ParcelableVolumeInfo> keySet;
        synchronized (this) {
            // The returned set is the map's live key view, not a copy, so it reflects keys
            // inserted later.
            keySet = this.positions.keySet();
            NullChecks.checkValue(keySet, "");
        }
        return keySet;
    }

    public final PositionGroup get(ParcelableVolumeInfo key) {
        PositionGroup group;
        synchronized (this) {
            NullChecks.checkParameter(key, "");
            group = this.positions.get(key);
        }
        return group;
    }

    public final int totalCount() {
        int i;
        synchronized (this) {
            i = 0;
            // Sums each group's count to give the number of entries across all keys; an empty
            // registry gives 0.
            for (PositionGroup group : this.positions.values()) {
                i += group.count();
            }
        }
        return i;
    }

    private final PositionGroup getOrCreate(ParcelableVolumeInfo key) {
        synchronized (this) {
            PositionGroup group = this.positions.get(key);
            if (group == null) {
                // Both the store and the config are built from the SDK-wide context.
                Context context = SdkConfig.get();
                PositionStore store = PositionStore.Companion.create(context);
                group = store == null ? null : new PositionGroup(store, PositionConfig.Companion.create(context));
            }
            if (group != null) {
                // Putting back an existing group changes nothing; for a new group, this put is
                // what lets later calls reuse it.
                this.positions.put(key, group);
                return group;
            }
        }
        return null;
    }
}
