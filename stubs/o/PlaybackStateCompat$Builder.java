// Thin class: the Facebook SDK's PersistedEvents (com.facebook.appevents, served: facebook-core 13.2.0; final, so held)
// under the release's name o.PlaybackStateCompat$Builder, for app.PositionRegistry (AppEventCollection):
// ICustomTabsCallback is keySet, onNavigationEvent get; both hand on, the served keys and events given as the held
// o.ParcelableVolumeInfo and app.PositionEntry.
package o;

import app.PositionEntry;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.PersistedEvents;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PlaybackStateCompat$Builder {
    private final PersistedEvents events;

    public PlaybackStateCompat$Builder(PersistedEvents events) {
        this.events = events;
    }

    /** keySet */
    public Set<ParcelableVolumeInfo> ICustomTabsCallback() {
        Set<ParcelableVolumeInfo> keys = new HashSet<>();
        for (AccessTokenAppIdPair pair : events.keySet()) {
            keys.add(new ParcelableVolumeInfo(pair));
        }
        return keys;
    }

    /** get */
    public List<PositionEntry> onNavigationEvent(ParcelableVolumeInfo key) {
        List<AppEvent> found = events.get(key.pair());
        if (found == null) {
            return null;
        }
        List<PositionEntry> entries = new ArrayList<>();
        for (AppEvent event : found) {
            entries.add(new PositionEntry(event));
        }
        return entries;
    }
}
