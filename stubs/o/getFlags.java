// Thin class: Lottie's BaseLayer (com.airbnb.lottie.model.layer.BaseLayer; its constructor and drawLayer are
// package-private, opened by com.airbnb.lottie.model.layer.BaseLayerBridge) under the release's name o.getFlags,
// with only the members that o.ZeroBoundsLayer (Lottie's NullLayer) and o.PathDrawable call:
// extraCallbackWithResult is getBounds (or addAnimation), ICustomTabsCallback drawLayer.
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayerBridge;

public abstract class getFlags extends BaseLayerBridge {
    final LottieDrawable lottieDrawable;
    final MediaBrowserCompat$MediaItem$1 layerModel;

    getFlags(LottieDrawable lottieDrawable, MediaBrowserCompat$MediaItem$1 layerModel) {
        super(lottieDrawable, layerModel.layer);
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
    }

    public void extraCallbackWithResult(RectF rectF, Matrix matrix, boolean useParentMatrix) {
        super.getBounds(rectF, matrix, useParentMatrix);
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean useParentMatrix) {
        extraCallbackWithResult(rectF, matrix, useParentMatrix);
    }

    public void extraCallbackWithResult(BaseKeyframeAnimation<?, ?> animation) {
        addAnimation(animation);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        ICustomTabsCallback(canvas, matrix, alpha);
    }

    abstract void ICustomTabsCallback(Canvas canvas, Matrix matrix, int alpha);
}
