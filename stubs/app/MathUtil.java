// Stands in for ExoPlayer's Util (com.google.android.exoplayer2.util.Util) under the release's name app.MathUtil:
// ceilDivide only.
package app;

public final class MathUtil {

    private MathUtil() {
    }

    public static int ceilDivide(int numerator, int denominator) {
        return com.google.android.exoplayer2.util.Util.ceilDivide(numerator, denominator);
    }
}
