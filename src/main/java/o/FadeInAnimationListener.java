/*
 * Listener for fadeIn: it makes the view VISIBLE as the fade starts and clears the finished
 * animation, dropping its fill-after state.
 */
package o;

import android.view.View;
import android.view.animation.Animation;

public final class FadeInAnimationListener extends AnimationListenerAdapter {
    final View view;

    FadeInAnimationListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.setVisibility(0);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.clearAnimation();
    }
}
