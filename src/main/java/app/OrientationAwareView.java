/*
 * A view that turns itself to follow the device orientation reported by the OrientationTracker
 * singleton. Attaching to a window sets the current rotation at once and, outside edit mode,
 * registers the view as a listener. Detaching unregisters it. Each change is animated over 400 ms
 * along the shorter direction.
 */
package app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public class OrientationAwareView extends BaseView implements OrientationTracker.Listener {
    public OrientationAwareView(Context context) {
        super(context);
    }

    public OrientationAwareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public OrientationAwareView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        // Removes the listener that onAttachedToWindow added outside edit mode.
        OrientationTracker.getInstance().removeListener(this);
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs before the edit-mode check, so the rotation is also applied in edit mode, where no
        // listener is registered.
        setRotation(OrientationTracker.getCurrentOrientation().getDegrees());
        if (isInEditMode()) {
            return;
        }
        OrientationTracker.getInstance().addListener(this);
    }

    @Override // app.OrientationTracker.Listener
    public void onOrientationChanged(@NonNull OrientationTracker.DeviceRotation rotation) {
        int degrees = rotation.getDegrees();
        boolean isPortrait = degrees % 180 == 0;
        // Example: current 270 and new degrees 0 give a gap of 270, more than 180. Since current
        // is greater, the target is 360, so the view turns 90 degrees forward instead of 270 back.
        float current = getRotation() % 360.0f;
        // Turn the short way round when the gap is more than half a turn
        float target = Math.abs(current - degrees) > 180.0f ? current > degrees ? degrees + 360 : degrees - 360 : degrees;
        if (!isPortrait) {
            getHeight();
            getWidth();
        }
        // Compares the raw rotation, not the value reduced modulo 360, and skips the animation
        // when the view is already there.
        if (getRotation() == degrees) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(this, "rotation", current, target));
        animatorSet.addListener(new RotationAnimationListener(this));
        // AnimatorSet takes the duration in milliseconds.
        animatorSet.setDuration(400);
        animatorSet.start();
    }
}
