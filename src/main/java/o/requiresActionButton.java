/*
 * Turns touch drags into a pair of accumulated angles. A GestureDetector feeds onDown and
 * onScroll, which divide pixel movement by pixelsPerDegree and report the running totals to the
 * listener. Each drag step is rotated by the negated roll last delivered through
 * onMessageChannelReady. That method is marked for binder threads and stores the roll in a
 * volatile field that onScroll reads. Single taps are passed straight to the listener, and its
 * result is returned.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class requiresActionButton extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, getOrder.ICustomTabsCallback {
    private final PointF onMessageChannelReady;
    private final PointF onNavigationEvent;
    private final ICustomTabsCallback extraCallback;
    private final float extraCallbackWithResult;
    private final GestureDetector ICustomTabsCallback;
    private volatile float asBinder;

    public interface ICustomTabsCallback {
        void extraCallback(PointF pointF);

        boolean onMessageChannelReady(MotionEvent motionEvent);
    }

    public requiresActionButton(Context context, ICustomTabsCallback listener, float pixelsPerDegree) {
        this.onMessageChannelReady = new PointF();
        this.onNavigationEvent = new PointF();
        this.extraCallback = listener;
        this.extraCallbackWithResult = pixelsPerDegree;
        this.ICustomTabsCallback = new GestureDetector(context, this);
        // Roll keeps this starting value until onMessageChannelReady first runs.
        this.asBinder = 3.1415927f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.ICustomTabsCallback.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        this.onMessageChannelReady.set(motionEvent.getX(), motionEvent.getY());
        // Returning true is required for the GestureDetector to keep delivering the scroll and tap
        // events of this gesture.
        return true;
    }

    // Rotates the drag delta by the current roll before applying it; the vertical angle is clamped to +-45.
    @Override
    public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float distanceX, float distanceY) {
        float x = (motionEvent2.getX() - this.onMessageChannelReady.x) / this.extraCallbackWithResult;
        float y = (motionEvent2.getY() - this.onMessageChannelReady.y) / this.extraCallbackWithResult;
        // The anchor moves to the current point, so each call applies only the movement since the
        // previous event, not since touch down.
        this.onMessageChannelReady.set(motionEvent2.getX(), motionEvent2.getY());
        float roll = this.asBinder;
        float cos = (float) Math.cos(roll);
        float sin = (float) Math.sin(roll);
        PointF pointF = this.onNavigationEvent;
        // Example: with roll 0, cos is 1 and sin is 0, so a drag of 20 pixels to the right at 10
        // pixels per degree subtracts 2 from x.
        pointF.x -= (cos * x) - (sin * y);
        float newY = (sin * x) + (cos * y) + pointF.y;
        pointF.y = Math.max(-45.0f, Math.min(45.0f, newY));
        // The same PointF instance is passed on every call, so the listener sees later changes in
        // it unless it copies the values.
        this.extraCallback.extraCallback(this.onNavigationEvent);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.extraCallback.onMessageChannelReady(motionEvent);
    }

    @Override
    @androidx.annotation.BinderThread
    public void onMessageChannelReady(float[] matrix, float roll) {
        this.asBinder = -roll;
    }
}
