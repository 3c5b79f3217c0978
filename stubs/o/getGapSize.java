// Stands in for ExoPlayer's ExoTrackSelection (com.google.android.exoplayer2.trackselection.ExoTrackSelection) under
// the release's name o.getGapSize, which o.RendererTrackMapper hands on; it is an o.Selection (TrackSelection) too.
package o;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public interface getGapSize extends ExoTrackSelection, Selection {
}
