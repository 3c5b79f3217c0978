/*
 * Gives the activity holder empty onResume and onPause, so subclasses override only what they
 * need.
 */
package o;

public abstract class MotionButtonCallbacks extends MotionButtonHolder implements ActivityCallbacks {
    @Override // o.ActivityCallbacks
    public void onResume() {
    }

    @Override // o.ActivityCallbacks
    public void onPause() {
    }
}
