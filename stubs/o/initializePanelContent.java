// Thin class: ExoPlayer's PositionHolder (com.google.android.exoplayer2.extractor, final: holds one) under the
// release's name o.initializePanelContent, the seek position of o.applyFixedSizeWindow's read (o.CueExtractor).
package o;

import com.google.android.exoplayer2.extractor.PositionHolder;

public final class initializePanelContent {
    public final PositionHolder holder;

    public initializePanelContent(PositionHolder holder) {
        this.holder = holder;
    }
}
