// Stands in for Lottie's ContentModel (com.airbnb.lottie.model.content.ContentModel; its toContent returns the served
// Content) under the release's name o.NodeFactory, written from its caller o.ShapeGroup (Lottie's ContentGroup).
package o;

import androidx.annotation.Nullable;

public interface NodeFactory {
    @Nullable
    ContentNode toContent(RenderHost renderHost, RenderOptions renderOptions);
}
