// Thin class: ExoPlayer's TrackSelection (com.google.android.exoplayer2.trackselection, served 2.19.1) under the
// release's name o.PlayerBase, the base of o.PlayerEngine (ExoTrackSelection). Type only.
package o;

import com.google.android.exoplayer2.trackselection.TrackSelection;

public interface PlayerBase extends TrackSelection {
}
