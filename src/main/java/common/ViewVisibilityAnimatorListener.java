/*
 * Shows its views when an animation starts and, once it ends normally, hides the views that were
 * left almost fully transparent. A cancel skips the hiding for that run.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewVisibilityAnimatorListener extends AnimatorListenerAdapter {
    private boolean suppressed = false;
    private View[] views;

    public ViewVisibilityAnimatorListener(View... viewArr) {
        this.views = viewArr;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled run
        // from hiding views.
        if (this.suppressed) {
            return;
        }
        for (View view : this.views) {
            // Alpha below 0.01 counts as faded out; 4 is View.INVISIBLE, so the view keeps its
            // layout space.
            if (view.getAlpha() < 0.01f) {
                view.setVisibility(4);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Cleared on every start so a run after a cancel hides faded views again; 0 is
        // View.VISIBLE.
        this.suppressed = false;
        for (View view : this.views) {
            view.setVisibility(0);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        this.suppressed = true;
    }
}
