// Stands in for Lottie's LottieAnimationView under the release's name app.AnimationView (the
// information banner's animation): common.AnimationView under another name; play() plays it, stop() cancels it.
package app;

import android.content.Context;
import android.util.AttributeSet;

public class AnimationView extends common.AnimationView {
    public AnimationView(Context context) {
        super(context);
    }

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
        playAnimation();
    }

    public void stop() {
        cancelAnimation();
    }
}
