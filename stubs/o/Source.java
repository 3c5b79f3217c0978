// Stands in for Lottie's BaseKeyframeAnimation (com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation:
// its constructor and getValue are package-private there) under the release's name o.Source: holds the
// served animation, for o.FloatSource.
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class Source<K, A> {
    final BaseKeyframeAnimation<K, A> animation;

    protected Source(BaseKeyframeAnimation<K, A> animation) {
        this.animation = animation;
    }
}
