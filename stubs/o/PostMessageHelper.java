// Stands in for Lottie's LottieDrawable (com.airbnb.lottie.LottieDrawable) under the release's name
// o.PostMessageHelper, the drawable that o.StringCache (Lottie's TextDelegate) may be bound to.
package o;

import com.airbnb.lottie.LottieDrawable;

public class PostMessageHelper extends LottieDrawable {
}
