// Stands in for Lottie's layer model (com.airbnb.lottie.model.layer.Layer: holds one) under the release's name
// o.MediaBrowserCompat$MediaItem$1, the model that a layer (o.getFlags, Lottie's BaseLayer) is built from.
package o;

import com.airbnb.lottie.model.layer.Layer;

public final class MediaBrowserCompat$MediaItem$1 {
    public final Layer layer;

    public MediaBrowserCompat$MediaItem$1(Layer layer) {
        this.layer = layer;
    }
}
