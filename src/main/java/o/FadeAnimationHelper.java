/*
 * Fades views in and out with AlphaAnimation instances from two LazyValues built on the fade
 * providers. Each call sets the duration and a listener, then starts the animation on the view;
 * the listeners leave faded-in views VISIBLE and faded-out views GONE.
 */
package o;

import android.view.View;
import android.view.animation.AlphaAnimation;

public final class FadeAnimationHelper {
    public static final FadeAnimationHelper INSTANCE = new FadeAnimationHelper();
    private static final LazyValue fadeInLazy = LazyValues.create(FadeInAnimationProvider.INSTANCE);
    private static final LazyValue fadeOutLazy = LazyValues.create(FadeOutAnimationProvider.INSTANCE);

    private FadeAnimationHelper() {
    }

    private final AlphaAnimation getFadeIn() {
        return (AlphaAnimation) fadeInLazy.getValue();
    }

    private final AlphaAnimation getFadeOut() {
        return (AlphaAnimation) fadeOutLazy.getValue();
    }

    public final void fadeIn(View view, long duration) {
        // 0 is View.VISIBLE, so a view that is already shown is left alone.
        if (view.getVisibility() == 0) {
            return;
        }
        // The same animation object serves every fadeIn call, so the duration and listener set
        // here replace earlier ones.
        AlphaAnimation animation = INSTANCE.getFadeIn();
        animation.setDuration(duration);
        animation.setAnimationListener(new FadeInAnimationListener(view));
        ViewExtensions viewExtensions = ViewExtensions.INSTANCE;
        view.startAnimation(animation);
    }

    public final void fadeOut(View view, long duration) {
        // 8 is View.GONE, the state fadeOut's listener leaves behind, so a view that has already
        // faded out is skipped.
        if (view.getVisibility() == 8) {
            return;
        }
        AlphaAnimation animation = INSTANCE.getFadeOut();
        animation.setDuration(duration);
        animation.setAnimationListener(new FadeOutAnimationListener(view));
        ViewExtensions viewExtensions = ViewExtensions.INSTANCE;
        view.startAnimation(animation);
    }
}
