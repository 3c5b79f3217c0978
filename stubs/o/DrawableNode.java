// Stands in for Lottie's DrawingContent (com.airbnb.lottie.animation.content.DrawingContent, a served Content: see
// o.ContentNode) under the release's name o.DrawableNode, written from its caller o.ShapeGroup (Lottie's ContentGroup).
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableNode extends ContentNode {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
