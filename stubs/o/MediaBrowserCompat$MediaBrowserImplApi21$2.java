// Thin class: Lottie's AnimatableIntegerValue (com.airbnb.lottie.model.animatable.AnimatableIntegerValue) under the
// release's name o.MediaBrowserCompat$MediaBrowserImplApi21$2, for app.LayerParser.
package o;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/**
 * Adds of, which Lottie's class lacks: a null value gives null, and any other value gives a new
 * one built from its keyframes.
 */
public class MediaBrowserCompat$MediaBrowserImplApi21$2 extends AnimatableIntegerValue {

    public MediaBrowserCompat$MediaBrowserImplApi21$2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public static MediaBrowserCompat$MediaBrowserImplApi21$2 of(AnimatableIntegerValue value) {
        return value == null ? null : new MediaBrowserCompat$MediaBrowserImplApi21$2(value.getKeyframes());
    }
}
