// Stands in for ExoPlayer's Format (com.google.android.exoplayer2.Format, final: holds one) under the release's name
// o.TrackFormat, for o.TrackGroupInfo.
package o;

import com.google.android.exoplayer2.Format;

public final class TrackFormat {
    public final Format format;

    public TrackFormat(Format format) {
        this.format = format;
    }
}
