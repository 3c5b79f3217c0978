/*
 * RelativeLayout that follows the device orientation reported by OrientationManager. On attach it
 * snaps its rotation to the current orientation and, outside edit mode, registers as a listener;
 * on detach it unregisters. Each orientation change animates the rotation property over 400 ms
 * toward the new orientation's angle, choosing the direction with less travel. Any animation still
 * running is cancelled first.
 */
package o;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class RotatingLayout extends RelativeLayout implements OrientationManager.OrientationListener
{
    /**
     * Running rotation animation, kept so a newer orientation change can cancel it; null until the
     * first animation.
     */
    private AnimatorSet rotationAnimator;
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Edit mode (layout previews) skips OrientationManager; this removal mirrors the
        // registration in onAttachedToWindow.
        if (!this.isInEditMode()) {
            OrientationManager.getInstance().removeListener(this);
        }
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Snaps to the current angle without animation before listening; this line runs even in
        // edit mode.
        this.setRotation(OrientationManager.getCurrentOrientation().getRotation());
        if (!this.isInEditMode()) {
            OrientationManager.getInstance().addListener(this);
        }
    }
    
    public RotatingLayout(final Context context) {
        super(context);
    }
    
    public RotatingLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public RotatingLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }
    
    @Override
    public void onOrientationChanged(@NonNull final OrientationManager.Orientation orientation) {
        final int targetRotation = orientation.getRotation();
        final float rotation = this.getRotation();
        float n = targetRotation;
        // Java's % keeps the sign, so 450 becomes 90 and -90 stays -90.
        final float n2 = rotation % 360.0f;
        // rotate the short way round
        float n3;
        if (Math.abs(n2 - n) <= 180.0f) {
            n3 = n;
        }
        else {
            int n4;
            // Example: current 270, target 0. The gap is 270, which is over 180, and 270 > 0, so
            // the end becomes 360 and the view turns 270 to 360. From 0 to a target of 270, the
            // end becomes -90 instead.
            if (n2 > n) {
                n4 = targetRotation + 360;
            }
            else {
                n4 = targetRotation - 360;
            }
            n3 = n4;
        }
        // Compares the raw rotation, not n2. A view left at 360 facing a target of 0 still
        // animates from 0 to 0, which resets the property to 0.
        if (this.getRotation() != n) {
            final AnimatorSet rotationAnimator = this.rotationAnimator;
            if (rotationAnimator != null) {
                // Cancelling first stops two animators from fighting over the rotation property.
                rotationAnimator.cancel();
            }
            final AnimatorSet rotationAnimator2 = new AnimatorSet();
            // Starts from the normalized n2, so a rotation of 450 jumps to the visually equal 90
            // before turning.
            rotationAnimator2.playTogether(ObjectAnimator.ofFloat(this, "rotation", new float[] { n2, n3 }));
            rotationAnimator2.addListener(new RotationAnimatorListener(this));
            rotationAnimator2.setDuration(400L);
            rotationAnimator2.start();
            this.rotationAnimator = rotationAnimator2;
        }
    }
}
