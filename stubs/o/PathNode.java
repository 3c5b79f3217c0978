// Stands in for Lottie's PathContent (com.airbnb.lottie.animation.content.PathContent, package-private and a served
// Content: see o.ContentNode) under the release's name o.PathNode, written from its caller o.ShapeGroup (Lottie's
// ContentGroup).
package o;

import android.graphics.Path;

public interface PathNode extends ContentNode {
    Path getPath();
}
