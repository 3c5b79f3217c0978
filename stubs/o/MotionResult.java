// Thin class: Lottie's Content (served, lottie 5.2.0) under the name o.MotionResult, what o.MotionSource.createMotion
// (ContentModel.toContent) builds. It extends the served Content; no member is called.
package o;

import com.airbnb.lottie.animation.content.Content;

public interface MotionResult extends Content {
}
