/*
 * Produces a new alpha animation from 1 to 0 on each invoke; fill-after holds the view transparent
 * until the animation is cleared.
 */
package o;

import android.view.animation.AlphaAnimation;

final class FadeOutAnimationProvider extends BaseLambda implements Producer {
    public static final FadeOutAnimationProvider INSTANCE = new FadeOutAnimationProvider();

    @Override
    public Object invoke() {
        return createFadeOut();
    }

    public final AlphaAnimation createFadeOut() {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setFillAfter(true);
        return animation;
    }

    FadeOutAnimationProvider() {
        super(0);
    }
}
