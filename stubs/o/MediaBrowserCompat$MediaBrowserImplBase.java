// Thin class: Lottie's AnimatablePathValue (com.airbnb.lottie.model.animatable.AnimatablePathValue) under the release's
// name o.MediaBrowserCompat$MediaBrowserImplBase (an app.ValueAnimation), for app.LayerParser: onMessageChannelReady is
// isStatic, ICustomTabsCallback getKeyframes (app.KeyframeValue ones).
package o;

import android.graphics.PointF;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class MediaBrowserCompat$MediaBrowserImplBase extends AnimatablePathValue implements app.ValueAnimation<PointF, PointF> {

    public MediaBrowserCompat$MediaBrowserImplBase(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    static MediaBrowserCompat$MediaBrowserImplBase of(AnimatablePathValue value) {
        return new MediaBrowserCompat$MediaBrowserImplBase(app.KeyframeValue.<PointF, PointF>copyAll(value.getKeyframes(), point -> point));
    }

    public boolean onMessageChannelReady() {
        return isStatic();
    }

    public List<Keyframe<PointF>> ICustomTabsCallback() {
        return getKeyframes();
    }
}
