// Stands in for ExoPlayer's ExtractorOutput (com.google.android.exoplayer2.extractor.ExtractorOutput) under the
// release's name o.attachToWindow, the output that o.isOutOfBounds (ExoPlayer's ElementaryStreamReader) creates its
// tracks in; for o.CueExtractor, onMessageChannelReady is track (in an o.onKeyUpPanel), extraCallbackWithResult
// endTracks, ICustomTabsCallback seekMap.
package o;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface attachToWindow extends ExtractorOutput {
    default onKeyUpPanel onMessageChannelReady(int id, int type) {
        return new onKeyUpPanel(track(id, type));
    }

    default void extraCallbackWithResult() {
        endTracks();
    }

    default void ICustomTabsCallback(initWindowDecorActionBar seekMap) {
        seekMap(seekMap.seekMap);
    }
}
