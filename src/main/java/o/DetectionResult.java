/*
 * Pairs a BitGrid with an array of Point values, both fixed at construction and returned as
 * stored, not copied.
 */
package o;

public class DetectionResult {
    private final BitGrid grid;
    private final Point[] points;

    public DetectionResult(BitGrid grid, Point[] points) {
        this.grid = grid;
        this.points = points;
    }

    public final BitGrid getGrid() {
        return this.grid;
    }

    public final Point[] getPoints() {
        return this.points;
    }
}
