// Thin class: Lottie's AnimatableTransform (com.airbnb.lottie.model.animatable.AnimatableTransform) under the release's
// name app.LayerTransform, made by app.LayerParser from the animations under their release names.
package app;

import android.graphics.PointF;
import com.airbnb.lottie.model.animatable.AnimatableTransform;

public class LayerTransform extends AnimatableTransform {

    public LayerTransform(o.MediaBrowserCompat$MediaBrowserImplBase anchorPoint, ValueAnimation<PointF, PointF> position,
            o.MediaBrowserCompat$MediaBrowserImplApi23 scale, FloatAnimation rotation,
            o.MediaBrowserCompat$MediaBrowserImplApi21$2 opacity, FloatAnimation startOpacity, FloatAnimation endOpacity,
            FloatAnimation skew, FloatAnimation skewAngle) {
        super(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
