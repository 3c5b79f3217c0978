// Stands in for ExoPlayer's SeekPoint (com.google.android.exoplayer2.extractor.SeekPoint, final: holds one) under the
// release's protected name o.openPanel.
package o;

import com.google.android.exoplayer2.extractor.SeekPoint;

public final class openPanel {
    public final SeekPoint point;

    public openPanel(long timeUs, long position) {
        this.point = new SeekPoint(timeUs, position);
    }
}
