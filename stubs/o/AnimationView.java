// Stands in for Lottie's LottieAnimationView under the name that o.OnboardingAnimationFragment gives it.
package o;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class AnimationView extends LottieAnimationView {
    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The release's names of playAnimation and cancelAnimation (the mall search's empty state). */
    public void play() {
        playAnimation();
    }

    public void stop() {
        cancelAnimation();
    }
}
