// Thin class: Lottie's LottieComposition (com.airbnb.lottie.LottieComposition: holds one) under the release's name
// app.AnimationComposition, for app.LayerParser.
package app;

import com.airbnb.lottie.LottieComposition;

public final class AnimationComposition {
    public final LottieComposition composition;

    public AnimationComposition(LottieComposition composition) {
        this.composition = composition;
    }

    public void addWarning(String warning) {
        composition.addWarning(warning);
    }

    public float getEndFrame() {
        return composition.getEndFrame();
    }
}
