// Stands in for Lottie's BaseLayer (com.airbnb.lottie.model.layer.BaseLayer: its constructor and drawLayer are
// package-private, so it holds one) under the release's name app.LayerBase, for app.ShapeFillModel.
package app;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerBase {
    public final BaseLayer layer;

    public LayerBase(BaseLayer layer) {
        this.layer = layer;
    }
}
