// Bridge: opens Lottie's package-private BaseKeyframeAnimation.<init>(List) and getValue(Keyframe, float) to
// o.ValueCallbackSlot (same package as the served class).
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class BaseKeyframeAnimationBridge<K, A> extends BaseKeyframeAnimation<K, A> {
    public BaseKeyframeAnimationBridge(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }

    @Override
    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
