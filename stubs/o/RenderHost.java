// Thin class: Lottie's LottieDrawable (com.airbnb.lottie.LottieDrawable) under the release's name o.RenderHost, for
// o.ShapeGroup (Lottie's ContentGroup): isLayerAlphaEnabled is isApplyingOpacityToLayersEnabled.
package o;

import com.airbnb.lottie.LottieDrawable;

public class RenderHost extends LottieDrawable {
    public boolean isLayerAlphaEnabled() {
        return isApplyingOpacityToLayersEnabled();
    }
}
