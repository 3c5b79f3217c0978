// Stands in for ExoPlayer's TsPayloadReader (com.google.android.exoplayer2.extractor.ts.TsPayloadReader) under the
// release's name o.AppCompatDialog$1, for its TrackIdGenerator (final there: onNavigationEvent holds one), which
// o.isOutOfBounds (ElementaryStreamReader) is handed when it creates its tracks.
package o;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public final class AppCompatDialog$1 {
    private AppCompatDialog$1() {
    }

    public static final class onNavigationEvent {
        private final TsPayloadReader.TrackIdGenerator real;

        public onNavigationEvent(TsPayloadReader.TrackIdGenerator real) {
            this.real = real;
        }
    }
}
