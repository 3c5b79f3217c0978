// Stand-in: ZXing's OneDReader (served) under the release's name o.LinearBarcodeReader; matchVariance is its patternMatchVariance.
package o;

public abstract class LinearBarcodeReader extends com.google.zxing.oned.OneDReader {
    protected static float matchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        return patternMatchVariance(counters, pattern, maxIndividualVariance);
    }
}
