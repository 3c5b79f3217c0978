// Stands in for Lottie's LottieDrawable (com.airbnb.lottie.LottieDrawable) under the release's name o.postMessage,
// the drawable that a layer (o.getFlags, Lottie's BaseLayer) draws for.
package o;

import com.airbnb.lottie.LottieDrawable;

public class postMessage extends LottieDrawable {
}
