// Bridge: opens ExoPlayer's package-private TouchTracker (its constructor, onTouch, onOrientationChange) to
// o.TouchController (same package as the served class).
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class TouchTrackerBridge implements View.OnTouchListener {
    private final TouchTracker tracker;

    public TouchTrackerBridge(Context context, TouchTrackerListenerBridge listener, float pxPerDegrees) {
        this.tracker = new TouchTracker(context, listener, pxPerDegrees);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.tracker.onTouch(v, event);
    }

    public void onOrientationChange(float[] deviceOrientationMatrix, float deviceRoll) {
        this.tracker.onOrientationChange(deviceOrientationMatrix, deviceRoll);
    }
}
