// Stands in, under the release's name o.setDefaultImpl, for Lottie's LottieComposition (served 5.2.0), as
// o.Keyframe (Lottie's Keyframe) reads it: holds the real one; ICustomTabsCallback$Stub$Proxy is
// getStartFrame, ICustomTabsCallback getDurationFrames.
package o;

import com.airbnb.lottie.LottieComposition;

public final class setDefaultImpl {
    public final LottieComposition composition;

    public setDefaultImpl(LottieComposition composition) {
        this.composition = composition;
    }

    public float ICustomTabsCallback$Stub$Proxy() {
        return composition.getStartFrame();
    }

    public float ICustomTabsCallback() {
        return composition.getDurationFrames();
    }
}
