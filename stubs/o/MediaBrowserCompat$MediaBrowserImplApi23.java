// Thin class: Lottie's AnimatableScaleValue (com.airbnb.lottie.model.animatable.AnimatableScaleValue) under the
// release's name o.MediaBrowserCompat$MediaBrowserImplApi23, for app.LayerParser: onMessageChannelReady is isStatic,
// ICustomTabsCallback getKeyframes (app.KeyframeValue ones of app.ScalePair values).
package o;

import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import java.util.List;

/**
 * Adds of, which Lottie's class lacks: it rebuilds the keyframes through
 * app.KeyframeValue.copyAll, each scale as an app.ScalePair, and a null value throws.
 */
public class MediaBrowserCompat$MediaBrowserImplApi23 extends AnimatableScaleValue {

    public MediaBrowserCompat$MediaBrowserImplApi23(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    public static MediaBrowserCompat$MediaBrowserImplApi23 of(AnimatableScaleValue value) {
        List<Keyframe<ScaleXY>> keyframes = value.getKeyframes();
        return new MediaBrowserCompat$MediaBrowserImplApi23(app.KeyframeValue.<ScaleXY, ScaleXY>copyAll(keyframes,
                scale -> new app.ScalePair(scale.getScaleX(), scale.getScaleY())));
    }

    public boolean onMessageChannelReady() {
        return isStatic();
    }

    public List<Keyframe<ScaleXY>> ICustomTabsCallback() {
        return getKeyframes();
    }
}
