// Bridge: opens Lottie's package-private BaseLayer.<init>(LottieDrawable, Layer) and drawLayer to o.getFlags
// (same package as the served class).
package com.airbnb.lottie.model.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;

public abstract class BaseLayerBridge extends BaseLayer {
    public BaseLayerBridge(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
