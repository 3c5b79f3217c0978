// Stands in for the photo editor SDK's animator listener of its panels: the views are shown when its animation starts and hidden when it ends faded out; the SDK is not served.
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewVisibilityListener extends AnimatorListenerAdapter {
    private final View[] views;

    public ViewVisibilityListener(View view) {
        this(new View[]{view});
    }

    public ViewVisibilityListener(View[] views) {
        this.views = views;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (View view : views) {
            if (view.getAlpha() == 0f) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
