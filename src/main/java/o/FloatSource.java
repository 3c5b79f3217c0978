/*
 * BaseSource of float keyframes whose createSource builds a new SourceImpl over the inherited
 * entries on every call.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class FloatSource extends BaseSource<Float, Float> {

    public FloatSource(List<Entry<Float>> entries) {
        super(entries);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createSource() {
        return new SourceImpl(entries);
    }
}
