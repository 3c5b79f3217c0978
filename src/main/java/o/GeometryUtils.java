package o;

/**
 * Methods useful for computational geometry
 */

public final class GeometryUtils {

    /**
     * Distance between two points given by their x, y coordinates
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        // The squares are computed in double so the sum keeps its precision until the result is
        // narrowed to float.
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float)Math.sqrt(dx*dx + dy*dy);
    }

    /**
     * Distance between two points given by their x, y coordinates (ints)
     */
    public static float distance(int x1, int y1, int x2, int y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float)Math.sqrt(dx*dx + dy*dy);
    }

    /**
     * Sum of list of integers
     */
    public static int sum(int[] elems) {
        int s = 0;
        for (int e : elems) {
            // An empty array gives 0. Overflow wraps silently.
            s += e;
        }
        return s;
    }

    /**
     * Proper float to integer conversion with respect to sign
     */
    public static int round(float f) {
        // Rounds half away from zero: 2.5 gives 3, -2.5 gives -3, and -1.4 gives 0 because the
        // cast truncates toward zero.
        return (int)(f + (f < 0 ? -0.5f : 0.5f));
    }

}
