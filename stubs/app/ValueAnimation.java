// Thin class: Lottie's AnimatableValue (com.airbnb.lottie.model.animatable.AnimatableValue) under the release's name
// app.ValueAnimation, for app.LayerParser.
package app;

public interface ValueAnimation<K, A> extends com.airbnb.lottie.model.animatable.AnimatableValue<K, A> {
}
