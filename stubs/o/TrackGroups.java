// Stands in for ExoPlayer's Format (com.google.android.exoplayer2.Format, final: holds one) under the release's name
// o.TrackGroups, what o.PlayerEngine's getTrackGroups gives (ExoTrackSelection.getSelectedFormat).
package o;

import com.google.android.exoplayer2.Format;

public final class TrackGroups {
    public final Format format;

    public TrackGroups(Format format) {
        this.format = format;
    }
}
