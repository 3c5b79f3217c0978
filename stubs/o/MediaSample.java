// Stands in for ExoPlayer's Format (com.google.android.exoplayer2.Format, final: holds one) under the release's name
// o.MediaSample, for o.MediaFormatListener (ExoPlayer's VideoFrameMetadataListener).
package o;

import com.google.android.exoplayer2.Format;

public final class MediaSample {
    public final Format format;

    public MediaSample(Format format) {
        this.format = format;
    }
}
