// Thin class: Lottie's LottieDrawable (served, lottie 5.2.0) under the name o.MotionRequest, the drawable of
// o.MotionSource.createMotion (ContentModel.toContent). No member is called.
package o;

import com.airbnb.lottie.LottieDrawable;

public class MotionRequest extends LottieDrawable {
}
