package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A point of a possible code that the scanner view found in the camera frame (common.ScanPoint).
 */
public final class ResultPointItem {
    private final float x;
    private final float y;

    public ResultPointItem(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public static List<ResultPointItem> of(List<common.ScanPoint> points) {
        List<ResultPointItem> items = new ArrayList<>();
        for (common.ScanPoint point : points) {
            items.add(new ResultPointItem(point.getX(), point.getY()));
        }
        return items;
    }
}
