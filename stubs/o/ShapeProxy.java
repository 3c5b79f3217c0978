// Thin class: Lottie's TransformKeyframeAnimation (com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation)
// under the release's name o.ShapeProxy, for o.ShapeGroup (Lottie's ContentGroup): attachTo is addAnimationsToLayer,
// addCallback addListener; getMatrix, getOpacity and applyValueCallback are the served ones.
package o;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableTransform;

public class ShapeProxy extends TransformKeyframeAnimation {
    ShapeProxy(AnimatableTransform animatableTransform) {
        super(animatableTransform);
    }

    void attachTo(RenderOptions layer) {
        addAnimationsToLayer(layer);
    }

    void addCallback(NodeOwner.Callback callback) {
        addListener(callback);
    }
}
