package o;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The brand circle's check mark, drawn in as its progress runs from 0 (not shown) to 1 (full
 * size); play runs it from the start.
 */
public class CheckAnimationView extends AppCompatImageView {
    private static final long DURATION = 300;

    public CheckAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        setScaleX(progress);
        setScaleY(progress);
    }

    public void play() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        animator.start();
    }
}
