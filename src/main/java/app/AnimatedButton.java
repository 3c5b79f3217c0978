/*
 * Button whose background is an animation drawable loaded from resources; a click listener set on
 * it is wrapped so the button runs that listener and then restarts the animation from a posted
 * task.
 */
package app;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

public class AnimatedButton extends Button implements View.OnClickListener {
    View.OnClickListener clickListener;
    @NonNull
    final AnimationDrawable animationDrawable;

    public AnimatedButton(Context context) {
        this(context, null, 0);
    }

    public AnimatedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.button_animation);
        // The cast needs button_animation to inflate to an AnimationDrawable; otherwise
        // construction fails with ClassCastException.
        this.animationDrawable = (AnimationDrawable) getBackground();
    }

    // Clicks go through this view first so the animation restarts after the given listener runs.
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener == null ? null : this);
        this.clickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // Set whenever the click came through setOnClickListener, which registers this view only
        // for a non-null listener.
        this.clickListener.onClick(v);
        startAnimation();
    }

    private void startAnimation() {
        post(new Runnable() {
            @Override
            public void run() {
                // Stopping first makes a running animation restart from its first frame, since
                // start on a running AnimationDrawable has no effect.
                if (AnimatedButton.this.animationDrawable.isRunning()) {
                    AnimatedButton.this.animationDrawable.stop();
                }
                AnimatedButton.this.animationDrawable.start();
            }
        });
    }
}
