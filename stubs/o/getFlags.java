// Stands in for Lottie's BaseLayer (com.airbnb.lottie.model.layer.BaseLayer; its constructor and drawLayer are
// package-private in the served Lottie 4.2.2) under the release's name o.getFlags, with only the members that
// o.ZeroBoundsLayer (Lottie's NullLayer) calls: extraCallbackWithResult is getBounds, ICustomTabsCallback drawLayer.
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class getFlags {
    final postMessage lottieDrawable;
    final MediaBrowserCompat$MediaItem$1 layerModel;

    getFlags(postMessage lottieDrawable, MediaBrowserCompat$MediaItem$1 layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
    }

    // A layer's own bounds start empty; subclasses add what they draw.
    public void extraCallbackWithResult(RectF rectF, Matrix matrix, boolean useParentMatrix) {
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    abstract void ICustomTabsCallback(Canvas canvas, Matrix matrix, int alpha);
}
