// Stands in for ZXing's PDF417 BoundingBox (com.google.zxing.pdf417.decoder, package-private in the served library; not
// over a bridge: the served one wants an image, throws NotFoundException and gives the corners back as plain ResultPoints)
// under the release's protected name o.ensureImeVisible, for o.enoughToFilter and o.ReflectorRowFilter: the four
// corners (ICustomTabsCallback$Stub top left, extraCallbackWithResult bottom left, onPostMessage top right,
// extraCallback bottom right) and the rows they span.
package o;

import com.google.zxing.ResultPoint;

final class ensureImeVisible {
    private final ResultPoint topLeft;
    private final ResultPoint bottomLeft;
    private final ResultPoint topRight;
    private final ResultPoint bottomRight;
    private final int minY;
    private final int maxY;

    ensureImeVisible(ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
        this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }

    ResultPoint ICustomTabsCallback$Stub() {
        return topLeft;
    }

    ResultPoint extraCallbackWithResult() {
        return bottomLeft;
    }

    ResultPoint onPostMessage() {
        return topRight;
    }

    ResultPoint extraCallback() {
        return bottomRight;
    }

    int getMinY() {
        return minY;
    }

    int getMaxY() {
        return maxY;
    }
}
