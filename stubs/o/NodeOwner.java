// Thin class: Lottie's BaseKeyframeAnimation under the release's name o.NodeOwner, of which only the nested
// AnimationListener (o.NodeOwner.Callback; onChanged is onValueChanged) is named, by o.ShapeGroup (Lottie's
// ContentGroup).
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class NodeOwner {
    private NodeOwner() {
    }

    public interface Callback extends BaseKeyframeAnimation.AnimationListener {
        void onChanged();

        @Override
        default void onValueChanged() {
            onChanged();
        }
    }
}
