// Stands in for ExoPlayer's Format (com.google.android.exoplayer2.Format, final: holds one) under the release's name
// o.SpliceInfo, the wrapped format of an o.MetadataEntries.Entry.
package o;

import com.google.android.exoplayer2.Format;

public final class SpliceInfo {
    public final Format format;

    public SpliceInfo(Format format) {
        this.format = format;
    }
}
