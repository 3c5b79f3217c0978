// Thin class: Lottie's BaseLayer (served, lottie 5.2.0; its constructor and drawLayer opened by BaseLayerBridge) under
// the name o.MotionOptions, the layer of o.MotionSource.createMotion (ContentModel.toContent). No member is called.
package o;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayerBridge;
import com.airbnb.lottie.model.layer.Layer;

public abstract class MotionOptions extends BaseLayerBridge {
    public MotionOptions(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }
}
