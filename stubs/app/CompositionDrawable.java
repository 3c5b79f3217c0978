// Thin class: Lottie's LottieDrawable (com.airbnb.lottie.LottieDrawable) under the release's name
// app.CompositionDrawable, for app.ShapeFillModel.
package app;

public class CompositionDrawable extends com.airbnb.lottie.LottieDrawable {
}
