// Thin class: ExoPlayer's AdtsReader (final: holds one) under the protected name o.SeekState, for o.AdtsExtractor:
// init is createTracks, reset seek, writeHeader packetStarted, getDurationUs getSampleDurationUs, isSyncWord
// isAdtsSyncWord.
package o;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.AdtsReader;

final class SeekState {
    private final AdtsReader reader;

    SeekState(boolean exposeId3) {
        this.reader = new AdtsReader(exposeId3);
    }

    static boolean isSyncWord(int candidateSyncWord) {
        return AdtsReader.isAdtsSyncWord(candidateSyncWord);
    }

    void init(ExtractorOutput extractorOutput, TrackOutput.CryptoData idGenerator) {
        reader.createTracks(extractorOutput, idGenerator.generator);
    }

    void reset() {
        reader.seek();
    }

    void writeHeader(long pesTimeUs, int flags) {
        reader.packetStarted(pesTimeUs, flags);
    }

    void consume(BitBuffer data) throws ParserException {
        reader.consume(data.data);
    }

    long getDurationUs() {
        return reader.getSampleDurationUs();
    }
}
