// Bridge: opens ExoPlayer's TouchTracker.Listener (onScrollChange, onSingleTapUp; nested in the package-private
// TouchTracker) to o.TouchController.Listener (same package as the served class).
package com.google.android.exoplayer2.video.spherical;

public interface TouchTrackerListenerBridge extends TouchTracker.Listener {
}
