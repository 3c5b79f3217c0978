// Stands in for ExoPlayer's Cue (com.google.android.exoplayer2.text.Cue, final: holds one) under the release's name
// o.TimedItem, the items an o.TimedItemSource (ExoPlayer's Subtitle) gives.
package o;

import com.google.android.exoplayer2.text.Cue;

public final class TimedItem {
    public final Cue cue;

    public TimedItem(Cue cue) {
        this.cue = cue;
    }
}
