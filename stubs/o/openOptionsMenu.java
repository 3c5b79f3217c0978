// Stands in for ExoPlayer's Format (com.google.android.exoplayer2.Format, final: holds one) under the release's name
// o.openOptionsMenu, the wrapped format of an o.isParserOutdated entry (ExoPlayer's Metadata.Entry).
package o;

import com.google.android.exoplayer2.Format;

public final class openOptionsMenu {
    public final Format format;

    public openOptionsMenu(Format format) {
        this.format = format;
    }
}
