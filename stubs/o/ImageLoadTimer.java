// Stands in for the performance monitoring SDK's trace of image loads (not served here): no trace runs, so stop ends none.
package o;

public final class ImageLoadTimer {
    private ImageLoadTimer() {
    }

    public static void stop() {
    }
}
