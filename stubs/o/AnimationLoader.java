// Stands in for Lottie's LottieCompositionFactory under the name that o.OnboardingAnimationFragment calls it by:
// load(context, url) is fromUrl.
package o;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

public final class AnimationLoader {
    private AnimationLoader() {
    }

    public static AnimationRequest load(Context context, String url) {
        return new AnimationRequest(LottieCompositionFactory.fromUrl(context, url));
    }
}
