// Thin class: ExoPlayer's TrackOutput (com.google.android.exoplayer2.extractor; holds the output's own) under the
// release's name o.onKeyUpPanel, for o.CueExtractor: extraCallbackWithResult(format) is format,
// extraCallbackWithResult(data, length) sampleData, extraCallbackWithResult(timeUs, flags, size, offset, cryptoData)
// sampleMetadata.
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class onKeyUpPanel {
    public final TrackOutput output;

    public onKeyUpPanel(TrackOutput output) {
        this.output = output;
    }

    public void extraCallbackWithResult(openOptionsMenu format) {
        output.format(format.format);
    }

    public void extraCallbackWithResult(setItem data, int length) {
        output.sampleData(data.served(), length);
    }

    public void extraCallbackWithResult(long timeUs, int flags, int size, int offset,
            @Nullable TrackOutput.CryptoData cryptoData) {
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
