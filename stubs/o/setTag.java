// Stands in for ExoPlayer's Timeline (com.google.android.exoplayer2.Timeline: holds one) under the release's name
// o.setTag, which o.RendererTrackMapper hands on.
package o;

import com.google.android.exoplayer2.Timeline;

public final class setTag {
    public final Timeline timeline;

    public setTag(Timeline timeline) {
        this.timeline = timeline;
    }
}
