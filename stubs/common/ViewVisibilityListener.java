// Stands in for the photo editor SDK's animator listener of its panels: the view is shown when its animation starts and hidden when it ends faded out; the SDK is not served.
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewVisibilityListener extends AnimatorListenerAdapter {
    private final View view;

    public ViewVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.getAlpha() == 0f) {
            view.setVisibility(View.GONE);
        }
    }
}
