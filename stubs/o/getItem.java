// Stands in for Lottie's ShapeContent (com.airbnb.lottie.animation.content.ShapeContent; the served one takes the
// served LottieDrawable, BaseLayer and ShapePath) under the release's name o.getItem: the content that o.isPlayable
// (Lottie's ShapePath) builds for a layer, holding what it is built from; only its constructor is called.
package o;

import com.airbnb.lottie.LottieDrawable;

final class getItem implements notify {
    final LottieDrawable drawable;
    final getFlags layer;
    final isPlayable shape;

    getItem(LottieDrawable drawable, getFlags layer, isPlayable shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }
}
