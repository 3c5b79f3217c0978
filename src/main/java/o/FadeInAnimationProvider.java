/*
 * Produces a new alpha animation from 0 to 1 on each invoke; fill-after keeps the final opacity
 * applied once it ends.
 */
package o;

import android.view.animation.AlphaAnimation;

final class FadeInAnimationProvider extends BaseLambda implements Producer {
    public static final FadeInAnimationProvider INSTANCE = new FadeInAnimationProvider();

    @Override
    public Object invoke() {
        return createFadeIn();
    }

    public final AlphaAnimation createFadeIn() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setFillAfter(true);
        return animation;
    }

    FadeInAnimationProvider() {
        super(0);
    }
}
