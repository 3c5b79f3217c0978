// Stands in for ZXing's PDF417 BoundingBox (com.google.zxing.pdf417.decoder, package-private in the served library; not
// over a bridge: the served one wants an image, throws NotFoundException and gives the corners back as plain ResultPoints)
// under the release's protected name o.ensureImeVisible, for o.enoughToFilter and o.ReflectorRowFilter: the four
// corners (ICustomTabsCallback$Stub top left, extraCallbackWithResult bottom left, onPostMessage top right,
// extraCallback bottom right) and the rows they span.
package o;

final class ensureImeVisible {
    private final getIdentifier topLeft;
    private final getIdentifier bottomLeft;
    private final getIdentifier topRight;
    private final getIdentifier bottomRight;
    private final int minY;
    private final int maxY;

    ensureImeVisible(getIdentifier topLeft, getIdentifier bottomLeft, getIdentifier topRight, getIdentifier bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
        this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }

    getIdentifier ICustomTabsCallback$Stub() {
        return topLeft;
    }

    getIdentifier extraCallbackWithResult() {
        return bottomLeft;
    }

    getIdentifier onPostMessage() {
        return topRight;
    }

    getIdentifier extraCallback() {
        return bottomRight;
    }

    int getMinY() {
        return minY;
    }

    int getMaxY() {
        return maxY;
    }
}
