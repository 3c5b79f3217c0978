// Stands in for Kotlin's kotlin.internal.ProgressionUtilKt under the release's name o.ProgressionUtil.
package o;

public final class ProgressionUtil {
    private ProgressionUtil() {
    }

    public static int getProgressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
