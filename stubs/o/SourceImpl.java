// Stands in for Lottie's FloatKeyframeAnimation (com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation)
// under the release's name o.SourceImpl: an o.Source holding the served one, for o.FloatSource.
package o;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.List;

public class SourceImpl extends Source<Float, Float> {
    public SourceImpl(List<Entry<Float>> entries) {
        super(new FloatKeyframeAnimation(new ArrayList<Keyframe<Float>>(entries)));
    }
}
