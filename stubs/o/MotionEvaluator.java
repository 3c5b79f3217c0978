// Thin class: Lottie's AnimatableValue (served, lottie 5.2.0) under the name o.MotionEvaluator, the position of
// o.MotionConfig (AnimatableTransform). It extends the served AnimatableValue; no member is called.
package o;

import com.airbnb.lottie.model.animatable.AnimatableValue;

public interface MotionEvaluator<K, A> extends AnimatableValue<K, A> {
}
