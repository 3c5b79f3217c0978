// Thin class: Lottie's LottieValueCallback (served 5.2.0; holds one) under the protected name o.ValueCallbackSlot,
// for o.AnimationValue (Lottie's BaseKeyframeAnimation copy). setAnimation hands on to the served setAnimation with a
// served animation (over BaseKeyframeAnimationBridge) that stands for the copy: the served setValue's
// notifyListeners notifies the copy's listeners.
package o;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimationBridge;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

public class ValueCallbackSlot<T> {
    public final LottieValueCallback<T> callback;

    public ValueCallbackSlot(LottieValueCallback<T> callback) {
        this.callback = callback;
    }

    public void setAnimation(@Nullable AnimationValue<?, ?> animation) {
        callback.setAnimation(animation == null ? null
                : new BaseKeyframeAnimationBridge<Object, Object>(Collections.<Keyframe<Object>>emptyList()) {
                    @Override
                    public void notifyListeners() {
                        animation.notifyListeners();
                    }

                    @Override
                    public Object getValue(Keyframe<Object> keyframe, float keyframeProgress) {
                        return animation.getValue();
                    }
                });
    }
}
