// Bridge: opens ExoPlayer's OrientationListener.Listener (onOrientationChange; nested in the package-private
// OrientationListener) to o.OrientationSensor.Listener (same package as the served class).
package com.google.android.exoplayer2.video.spherical;

public interface OrientationListenerListenerBridge extends OrientationListener.Listener {
}
