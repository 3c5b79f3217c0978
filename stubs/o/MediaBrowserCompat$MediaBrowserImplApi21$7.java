// Thin class: Lottie's AnimatableShapeValue (com.airbnb.lottie.model.animatable.AnimatableShapeValue, served) under
// the release's name o.MediaBrowserCompat$MediaBrowserImplApi21$7, the shape of o.isPlayable (Lottie's ShapePath);
// onNavigationEvent is createAnimation.
package o;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class MediaBrowserCompat$MediaBrowserImplApi21$7 extends com.airbnb.lottie.model.animatable.AnimatableShapeValue {
    public MediaBrowserCompat$MediaBrowserImplApi21$7(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    // createAnimation, as the served one builds it, under the thin class o.MediaBrowserCompat$CustomActionCallback.
    public MediaBrowserCompat$CustomActionCallback onNavigationEvent() {
        return new MediaBrowserCompat$CustomActionCallback(getKeyframes());
    }
}
