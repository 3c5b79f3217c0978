// Bridge: opens Lottie's package-private CompoundTrimPathContent.addTrimPath to o.cancel (same package as the
// served class).
package com.airbnb.lottie.animation.content;

public class CompoundTrimPathContentBridge extends CompoundTrimPathContent {
    @Override
    public void addTrimPath(TrimPathContent trimPath) {
        super.addTrimPath(trimPath);
    }
}
