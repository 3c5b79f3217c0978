// Stands in for Lottie's LottieAnimationView under the release's name common.AnimationView (the
// flyer page's marker); animateMarker plays its animation.
package common;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class AnimationView extends LottieAnimationView {
    public AnimationView(Context context) {
        super(context);
    }

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateMarker() {
        playAnimation();
    }
}
