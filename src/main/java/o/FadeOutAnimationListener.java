/*
 * Listener for fadeOut that, once the fade ends, sets the view GONE and clears the animation with
 * its fill-after state.
 */
package o;

import android.view.View;
import android.view.animation.Animation;

public final class FadeOutAnimationListener extends AnimationListenerAdapter {
    final View view;

    FadeOutAnimationListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(8);
        this.view.clearAnimation();
    }
}
