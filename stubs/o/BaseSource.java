// Stands in for Lottie's BaseAnimatableValue (package-private in com.airbnb.lottie.model.animatable) under the protected
// name o.BaseSource: an AnimatableValue over its keyframes (`entries`; createSource is createAnimation), for o.FloatSource.
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class BaseSource<V, O> implements AnimatableValue<V, O> {
    final List<Keyframe<V>> entries;

    @SuppressWarnings("unchecked")
    BaseSource(List<? extends Keyframe<V>> entries) {
        this.entries = (List<Keyframe<V>>) entries;
    }

    /** createAnimation */
    public abstract BaseKeyframeAnimation<V, O> createSource();

    @Override
    public BaseKeyframeAnimation<V, O> createAnimation() {
        return createSource();
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return entries;
    }

    @Override
    public boolean isStatic() {
        return entries.isEmpty() || (entries.size() == 1 && entries.get(0).isStatic());
    }
}
