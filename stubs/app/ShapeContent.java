// Stands in for Lottie's Content (com.airbnb.lottie.animation.content.Content) under the release's name
// app.ShapeContent, for app.ShapeFillModel.
package app;

public interface ShapeContent extends com.airbnb.lottie.animation.content.Content {
}
