// Stands in for Lottie's TrimPathContent (com.airbnb.lottie.animation.content) under the release's name o.PathModifier.
package o;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public class PathModifier extends TrimPathContent {
    public PathModifier(BaseLayer layer, ShapeTrimPath trimPath) {
        super(layer, trimPath);
    }
}
