// Bridge: opens Lottie's package-private TrimPathContent.addListener to o.search (same package as the served class).
package com.airbnb.lottie.animation.content;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public class TrimPathContentBridge extends TrimPathContent {
    public TrimPathContentBridge(BaseLayer layer, ShapeTrimPath trimPath) {
        super(layer, trimPath);
    }

    @Override
    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        super.addListener(listener);
    }
}
