// Stands in, under the release's name o.ITrustedWebActivityCallback$Stub, for Lottie's LottieListener (served 5.2.0):
// the listener of a loaded composition or of a failure.
package o;

import com.airbnb.lottie.LottieListener;

public interface ITrustedWebActivityCallback$Stub<T> extends LottieListener<T> {
}
