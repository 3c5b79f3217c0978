// Thin class: Lottie's ShapeKeyframeAnimation (com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation, served)
// under the release's name o.MediaBrowserCompat$CustomActionCallback, for o.PathDrawable: onNavigationEvent is
// addUpdateListener, onMessageChannelReady Lottie 5's setShapeModifiers, onRelationshipValidationResult getValue.
package o;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.ShapeModifierContent;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public class MediaBrowserCompat$CustomActionCallback extends com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation {
    public MediaBrowserCompat$CustomActionCallback(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    public void onNavigationEvent(isConnected.ICustomTabsCallback listener) {
        addUpdateListener(listener);
    }

    public void onMessageChannelReady(List<subscribe> shapeModifiers) {
        // Lottie keeps the list it gets; this passes a copy, so later edits to the caller's list
        // are unseen.
        setShapeModifiers(shapeModifiers == null ? null : new ArrayList<ShapeModifierContent>(shapeModifiers));
    }

    public Path onRelationshipValidationResult() {
        return getValue();
    }
}
