// Thin class: Lottie's AnimatableSplitDimensionPathValue (com.airbnb.lottie.model.animatable, its x and y private:
// holds one) under the release's name o.MediaBrowserCompat$MediaBrowserImplApi21$6 (an app.ValueAnimation), for
// app.LayerParser.
package o;

import android.graphics.PointF;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class MediaBrowserCompat$MediaBrowserImplApi21$6 implements app.ValueAnimation<PointF, PointF> {
    private final AnimatableSplitDimensionPathValue value;

    public MediaBrowserCompat$MediaBrowserImplApi21$6(AnimatableSplitDimensionPathValue value) {
        this.value = value;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return value.getKeyframes();
    }

    @Override
    public boolean isStatic() {
        return value.isStatic();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return value.createAnimation();
    }
}
