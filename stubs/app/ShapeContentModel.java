// Stands in for Lottie's ContentModel (com.airbnb.lottie.model.content.ContentModel) under the release's name
// app.ShapeContentModel, for app.ShapeFillModel (a copy of ShapeFill): toContent over the app's names.
package app;

public interface ShapeContentModel {
    ShapeContent toContent(CompositionDrawable drawable, LayerBase layer);
}
