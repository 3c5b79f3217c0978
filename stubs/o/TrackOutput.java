// Thin class: ExoPlayer's TsPayloadReader.TrackIdGenerator (final: holds one) under the protected name
// o.TrackOutput.CryptoData, for o.AdtsExtractor (the generator it hands to o.SeekState's init).
package o;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

final class TrackOutput {
    private TrackOutput() {
    }

    static final class CryptoData {
        final TsPayloadReader.TrackIdGenerator generator;

        CryptoData(int firstTrackId, int trackIdIncrement) {
            this.generator = new TsPayloadReader.TrackIdGenerator(firstTrackId, trackIdIncrement);
        }
    }
}
