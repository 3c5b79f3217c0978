// Stands in for Lottie's BaseKeyframeAnimation (com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation; its
// getValue is package-private and it runs over Lottie's own Keyframe, not the release's o.Keyframe) under the
// release's name o.KeyframeSet: the keyframes of one animated value, with evaluate (getValue) as the member that
// o.FloatKeyframeSet overrides.
package o;

import java.util.List;

public abstract class KeyframeSet {
    final List<? extends Keyframe<?>> keyframes;

    KeyframeSet(List<? extends Keyframe<?>> keyframes) {
        this.keyframes = keyframes;
    }

    abstract Object evaluate(Keyframe keyframe, float progress);
}
