// Thin class: Lottie's TrimPathContent (com.airbnb.lottie.animation.content.TrimPathContent, over
// TrimPathContentBridge, which opens addListener) under the release's name o.search: the content that o.TrimPath
// (Lottie's ShapeTrimPath) builds for a layer; extraCallbackWithResult is addListener, ICustomTabsCallback$Default
// getType (as o.TrimPath's type).
package o;

import com.airbnb.lottie.animation.content.TrimPathContentBridge;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;

final class search extends TrimPathContentBridge implements notify {
    final getFlags layer;
    final TrimPath trimPath;

    search(getFlags layer, TrimPath trimPath) {
        // o.TrimPath's flag sits in the served ShapeTrimPath's last (hidden) slot.
        super(layer, new ShapeTrimPath(trimPath.getName(), ShapeTrimPath.Type.valueOf(trimPath.getType().name()),
                trimPath.getStart(), trimPath.getEnd(), trimPath.getOffset(), trimPath.isEnabled()));
        this.layer = layer;
        this.trimPath = trimPath;
    }

    TrimPath.TrimType ICustomTabsCallback$Default() {
        return trimPath.getType();
    }

    void extraCallbackWithResult(BaseKeyframeAnimation.AnimationListener listener) {
        addListener(listener);
    }
}
