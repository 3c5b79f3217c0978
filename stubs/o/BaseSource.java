// Stands in for Lottie's BaseAnimatableValue (com.airbnb.lottie.model.animatable.BaseAnimatableValue,
// package-private there) under the release's name o.BaseSource: an AnimatableValue whose animation is the
// one its o.Source holds, for o.FloatSource.
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSource<V, O> implements AnimatableValue<V, O> {
    protected final List<Entry<V>> entries;

    protected BaseSource(List<Entry<V>> entries) {
        this.entries = entries;
    }

    public abstract Source<V, O> createSource();

    @Override
    public BaseKeyframeAnimation<V, O> createAnimation() {
        return createSource().animation;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return new ArrayList<Keyframe<V>>(entries);
    }

    @Override
    public boolean isStatic() {
        return entries.isEmpty() || (entries.size() == 1 && entries.get(0).isStatic());
    }
}
