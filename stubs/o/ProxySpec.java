// Thin class: Lottie's AnimatableTransform (com.airbnb.lottie.model.animatable.AnimatableTransform) under the release's
// name o.ProxySpec, one of o.ShapeGroup's items (an o.NodeFactory): createProxy is createAnimation (over o.ShapeProxy),
// toContent hands on to the served one.
package o;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ProxySpec extends AnimatableTransform implements NodeFactory {
    ShapeProxy createProxy() {
        return new ShapeProxy(this);
    }

    @Override
    public ContentNode toContent(RenderHost renderHost, RenderOptions renderOptions) {
        return (ContentNode) toContent((LottieDrawable) renderHost, (BaseLayer) renderOptions);
    }
}
