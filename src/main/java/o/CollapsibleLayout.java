/*
 * Keeps a RelativeLayout hidden until show() is called, then animates its height open and shut.
 * show() measures the natural content height at the parent's width. It then grows the layout
 * height from 1 px to that height over 500 ms with a bounce interpolator, and switches to
 * WRAP_CONTENT on the last frame. hide() shrinks from the last measured height and sets GONE on
 * the last frame. Every height change goes through setHeight, which writes the layout params and
 * asks the whole subtree to lay out again.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class CollapsibleLayout extends RelativeLayout {

    public CollapsibleLayout(Context context) {
        this(context, null);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        // Deferred with post so that setHeight reads the layout params after the constructor has
        // returned.
        post(new Runnable() {
            @Override
            public void run() {
                setHeight(1);
            }
        });
    }

    /**
     * Displays the layout from top to down
     */
    public void show() {
        // Measures with the parent's exact width and an unspecified height to get the full content
        // height. This needs the parent to be a View.
        measure(MeasureSpec.makeMeasureSpec(((View) getParent()).getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int height = getMeasuredHeight();
        // Collapses to 1 px before becoming visible, so the first frame does not show the layout
        // at full height.
        setHeight(1);
        setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows in proportion to the interpolated time; for a measured 300 px at
                // 0.5 it is 150 px. Once time reaches 1, WRAP_CONTENT lets the layout follow later
                // content changes.
                setHeight(interpolatedTime >= 1 ? LayoutParams.WRAP_CONTENT : (int) ((height) * interpolatedTime));
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setInterpolator(new BounceInterpolator());

        animation.setDuration(500);
        startAnimation(animation);
    }

    /**
     * Shrinks the layout to the top
     */
    public void hide() {
        // Starts from the height measured at the last layout pass; at 200 px and time 0.25 the
        // height becomes 200 - 50 = 150 px.
        final int height = getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame (the bounce ends a little above 1) the view becomes GONE, and
                // its height stays at the final animated value rather than 0.
                if (interpolatedTime >= 1) {
                    setVisibility(View.GONE);
                } else {
                    setHeight(height - (int) (height * interpolatedTime));
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setInterpolator(new BounceInterpolator());
        a.setDuration(500);
        startAnimation(a);
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams logoLayoutParams = getLayoutParams();
        // A requested height of 0 is stored as 1 px.
        logoLayoutParams.height = height == 0 ? 1 : height;
        setLayoutParams(logoLayoutParams);
        requestLayoutRecursive(this);
    }

    /**
     * Calls requestLayout on every descendant, depth first, and then on the view itself.
     */
    private void requestLayoutRecursive(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                requestLayoutRecursive(child);
            }
        }
        view.requestLayout();
    }
}
