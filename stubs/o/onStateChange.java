// Thin class: ExoPlayer's TrackGroup (com.google.android.exoplayer2.source, final: holds one; its type and Bundleable
// form are 2.15+) under the protected name o.onStateChange, for o.GroupSelection (TrackSelectionOverride) and
// o.RendererTrackMapper: onMessageChannelReady is length (and, with an index, getFormat), ICustomTabsCallback type,
// extraCallback toBundle, onNavigationEvent its CREATOR.
package o;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;

public final class onStateChange implements Size {
    public static final Size.extraCallback<onStateChange> onNavigationEvent =
            bundle -> new onStateChange(TrackGroup.CREATOR.fromBundle(bundle));

    public final TrackGroup group;
    public final int onMessageChannelReady;
    public final int ICustomTabsCallback;

    public onStateChange(TrackGroup group) {
        this.group = group;
        this.onMessageChannelReady = group.length;
        this.ICustomTabsCallback = group.type;
    }

    public openOptionsMenu onMessageChannelReady(int index) {
        return new openOptionsMenu(group.getFormat(index));
    }

    @Override
    public Bundle extraCallback() {
        return group.toBundle();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof onStateChange && group.equals(((onStateChange) o).group);
    }

    @Override
    public int hashCode() {
        return group.hashCode();
    }
}
