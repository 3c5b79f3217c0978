// Stands in for Lottie's PathContent (com.airbnb.lottie.animation.content.PathContent, over the served Content) under
// the release's name o.PathSource, over o.ShapeContent (Lottie's Content), for o.PathCombiner.
package o;

import android.graphics.Path;

public interface PathSource extends ShapeContent {
    Path getPath();
}
