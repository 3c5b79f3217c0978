// Thin class: Lottie's BaseKeyframeAnimation under the release's name o.isConnected, of which only the nested
// AnimationListener (o.isConnected.ICustomTabsCallback; onMessageChannelReady is onValueChanged) is named, by
// o.PathDrawable.
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class isConnected {
    private isConnected() {
    }

    public interface ICustomTabsCallback extends BaseKeyframeAnimation.AnimationListener {
        void onMessageChannelReady();

        @Override
        default void onValueChanged() {
            onMessageChannelReady();
        }
    }
}
