// Thin class: Lottie's FillContent (com.airbnb.lottie.animation.content.FillContent) under the release's name
// app.FillShapeContent, for app.ShapeFillModel: the served content over a served ShapeFill with the model's name,
// fill type, color, opacity and hidden flag (FillContent reads no other part of it).
package app;

import com.airbnb.lottie.animation.content.FillContent;
import com.airbnb.lottie.model.content.ShapeFill;

public class FillShapeContent extends FillContent implements ShapeContent {
    public FillShapeContent(CompositionDrawable drawable, LayerBase layer, ShapeFillModel fill) {
        super(drawable, layer.layer, new ShapeFill(fill.getName(), true, fill.getFillType(), fill.getColor(),
                fill.getOpacity(), fill.isHidden()));
    }
}
