// Stands in for ExoPlayer's MediaMetadata (com.google.android.exoplayer2.MediaMetadata, final) under the release's
// name o.setCustomView; its extraCallback holds a MediaMetadata.Builder (final), what an o.isParserOutdated entry
// (ExoPlayer's Metadata.Entry) fills.
package o;

import com.google.android.exoplayer2.MediaMetadata;

public final class setCustomView {

    public static final class extraCallback {
        public final MediaMetadata.Builder builder;

        public extraCallback(MediaMetadata.Builder builder) {
            this.builder = builder;
        }
    }

    private setCustomView() {
    }
}
