// Stands in for ExoPlayer's TtmlRegion (com.google.android.exoplayer2.text.ttml, package-private: holds one as an
// Object) under the release's name o.wrap, the regions of o.KeyframeIdIndex (TtmlSubtitle).
package o;

public final class wrap {
    final Object region;

    wrap(Object region) {
        this.region = region;
    }
}
