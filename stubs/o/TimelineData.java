// Thin class: ExoPlayer's Timeline (served 2.19.1) under the release's name o.TimelineData, for o.TrackSelector
// (ExoPlayer's TrackSelector.selectTracks).
package o;

import com.google.android.exoplayer2.Timeline;

public abstract class TimelineData extends Timeline {
}
