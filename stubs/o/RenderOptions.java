// Thin class: Lottie's BaseLayer (com.airbnb.lottie.model.layer.BaseLayer; its constructor and drawLayer are
// package-private, opened by com.airbnb.lottie.model.layer.BaseLayerBridge) under the release's name o.RenderOptions,
// the layer that o.ShapeGroup (Lottie's ContentGroup) hands to its transform (o.ShapeProxy.attachTo).
package o;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayerBridge;
import com.airbnb.lottie.model.layer.Layer;

public abstract class RenderOptions extends BaseLayerBridge {
    RenderOptions(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }
}
