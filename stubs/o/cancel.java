// Thin class: Lottie's CompoundTrimPathContent (com.airbnb.lottie.animation.content.CompoundTrimPathContent, over
// CompoundTrimPathContentBridge, which opens addTrimPath) under the release's name o.cancel, for o.PathDrawable:
// extraCallback is addTrimPath, extraCallbackWithResult apply.
package o;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.CompoundTrimPathContentBridge;

public class cancel extends CompoundTrimPathContentBridge {
    void extraCallback(search trimPath) {
        addTrimPath(trimPath);
    }

    void extraCallbackWithResult(Path path) {
        apply(path);
    }
}
