// Stands in for ZXing's MathUtils (com.google.zxing.common.detector.MathUtils, final) under the release's name
// o.PatternUtils: sum adds up the run widths, for o.SymbolPatternDecoder.
package o;

import com.google.zxing.common.detector.MathUtils;

final class PatternUtils {
    private PatternUtils() {
    }

    static int sum(int[] values) {
        return MathUtils.sum(values);
    }
}
