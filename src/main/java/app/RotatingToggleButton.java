/*
 * Shows a toggle button with no text whose rotation animates to 0 degrees when checked and to 180
 * degrees when unchecked. It registers itself as its own click and checked-change listener. Its
 * public setters only store the outside listeners, which it calls when those events arrive. A
 * change of checked state first reaches the outside listener and then posts the animation. The
 * posted runnable reads isChecked when it runs, not when the change happened.
 */
package app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

public class RotatingToggleButton extends ToggleButton implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    CompoundButton.OnCheckedChangeListener checkedChangeListener;
    View.OnClickListener clickListener;

    public RotatingToggleButton(Context context) {
        this(context, null, 0);
    }

    public RotatingToggleButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RotatingToggleButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setBackgroundResource(AppResources.drawable.rotating_toggle_background);
        // The button listens to itself and forwards events to the listeners set from outside.
        super.setOnClickListener(this);
        // These calls must go to super, since this class's own setters only store a listener and
        // never attach it to the view.
        super.setOnCheckedChangeListener(this);
        setTextOn("");
        setTextOff("");
        // An unchecked button starts at 180 degrees with no animation, so the first toggle
        // animates from the right angle.
        if (!isChecked()) {
            setRotation(180.0f);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.checkedChangeListener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
        animateRotation();
    }

    @NonNull
    private AnimatorSet createRotationAnimator(boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        float[] fArr = new float[2];
        // The animation starts from the current rotation, so a toggle during a running bounce
        // begins from wherever the view is now.
        fArr[0] = getRotation();
        fArr[1] = z ? 0.0f : 180.0f;
        animatorSet.play(ObjectAnimator.ofFloat(this, "rotation", fArr));
        // Each turn takes 500 ms and ends with a bounce.
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(new BounceInterpolator());
        return animatorSet;
    }

    private void animateRotation() {
        post(new Runnable() {
            @Override
            public void run() {
                RotatingToggleButton.this.createRotationAnimator(RotatingToggleButton.this.isChecked()).start();
            }
        });
    }
}
