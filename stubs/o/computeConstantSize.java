// Stands in for ExoPlayer's TtmlStyle (com.google.android.exoplayer2.text.ttml, package-private: holds one as an
// Object) under the release's name o.computeConstantSize, the global styles of o.KeyframeIdIndex (TtmlSubtitle).
package o;

public final class computeConstantSize {
    final Object style;

    computeConstantSize(Object style) {
        this.style = style;
    }
}
