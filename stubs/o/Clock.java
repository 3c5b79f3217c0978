// Thin class: ExoPlayer's Timeline (com.google.android.exoplayer2.Timeline, served 2.19.1) under the release's name
// o.Clock, the last argument of o.PlayerEngine.TrackSelectorFactory's createTrackSelectors
// (ExoTrackSelection.Factory.createTrackSelections). Type only.
package o;

import com.google.android.exoplayer2.Timeline;

public abstract class Clock extends Timeline {
}
