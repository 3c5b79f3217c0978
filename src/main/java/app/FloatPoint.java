/*
 * Immutable 2D float point with value equality and small geometry helpers; orderPoints rearranges
 * a three-point array in place using the pairwise distances and the sign of a cross product.
 */
package app;

import o.GeometryUtils;

public class FloatPoint {
    private final float x;
    private final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatPoint) {
            FloatPoint other = (FloatPoint) obj;
            return this.x == other.x && this.y == other.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return "(" + this.x + ',' + this.y + ')';
    }

    /**
     * Puts the point opposite the longest side in the middle and orders the other two by orientation.
     */
    public static void orderPoints(FloatPoint[] points) {
        // Only the first three entries are read and written, so the array needs at least three
        // elements.
        float distance01 = distance(points[0], points[1]);
        float distance12 = distance(points[1], points[2]);
        float distance02 = distance(points[0], points[2]);
        FloatPoint corner;
        FloatPoint first;
        FloatPoint last;
        // Ties go to the earlier branch, so when all three distances are equal, points[0] stays
        // the corner.
        if (distance12 >= distance01 && distance12 >= distance02) {
            corner = points[0];
            first = points[1];
            last = points[2];
        } else if (distance02 >= distance12 && distance02 >= distance01) {
            corner = points[1];
            first = points[0];
            last = points[2];
        } else {
            corner = points[2];
            first = points[0];
            last = points[1];
        }
        // A negative cross product swaps the outer points. Example: corner (0,0), first (4,0) and
        // last (0,3) give 0*0 - 3*4 = -12, so first becomes (0,3) and last becomes (4,0), and the
        // sign turns to +12.
        if (crossProductZ(first, corner, last) < 0.0f) {
            FloatPoint swap = last;
            last = first;
            first = swap;
        }
        points[0] = first;
        points[1] = corner;
        points[2] = last;
    }

    public static float distance(FloatPoint from, FloatPoint to) {
        return GeometryUtils.distance(from.x, from.y, to.x, to.y);
    }

    /**
     * Returns the z part of the cross product of (C - B) and (A - B), with B as the shared origin;
     * its sign gives the turn direction between those two vectors.
     */
    private static float crossProductZ(FloatPoint pointA, FloatPoint pointB, FloatPoint pointC) {
        float bX = pointB.x;
        float bY = pointB.y;
        return ((pointC.x - bX) * (pointA.y - bY)) - ((pointC.y - bY) * (pointA.x - bX));
    }
}
