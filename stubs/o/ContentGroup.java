// Stands in for Lottie's ContentGroup (com.airbnb.lottie.animation.content.ContentGroup; the served one is built over
// the served LottieDrawable, BaseLayer and Content) under the release's name o.ContentGroup: a path source whose
// paths o.PathCombiner (Lottie's MergePathsContent) takes one by one and moves by the group's matrix.
package o;

import android.graphics.Matrix;

import java.util.List;

public interface ContentGroup extends PathSource {
    List<PathSource> getPathList();

    Matrix getTransformMatrix();
}
