/*
 * Base for linear barcode readers. It holds scratch arrays for each instance, handed out through
 * protected getters: four-element counts, weights, distances and two temporary arrays, plus an
 * eight-element combined array. Static helpers pick a matching pattern, move one count up or down
 * according to a weight array, and check whether a set of four counts is plausible.
 */
package o;

import com.google.zxing.NotFoundException;

public abstract class HistogramClassifier extends LinearBarcodeReader {
    /**
     * Allocated once and returned by reference, so each caller shares and overwrites the same
     * arrays; one instance cannot serve overlapping decodes.
     */
    private final int[] counts = new int[4];
    private final int[] combinedCounts = new int[8];
    private final float[] weights = new float[4];
    private final float[] distances = new float[4];
    private final int[] tempCounts = new int[4];
    private final int[] otherCounts = new int[4];

    protected HistogramClassifier() {
    }

    protected final int[] getCounts() {
        return this.counts;
    }

    protected final int[] getCombinedCounts() {
        return this.combinedCounts;
    }

    protected final float[] getWeights() {
        return this.weights;
    }

    protected final float[] getDistances() {
        return this.distances;
    }

    protected final int[] getTempCounts() {
        return this.tempCounts;
    }

    protected final int[] getOtherCounts() {
        return this.otherCounts;
    }

    /**
     * Returns the first pattern whose variance, with a 0.45 limit per element, is under 0.2,
     * rather than the closest pattern; throws NotFoundException when none qualifies.
     */
    protected static int findBestMatch(int[] iArr, int[][] iArr2) throws NotFoundException {
        for (int i = 0; i < iArr2.length; i++) {
            if (LinearBarcodeReader.matchVariance(iArr, iArr2[i], 0.45f) < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    protected static void incrementMaxIndex(int[] iArr, float[] fArr) {
        int i = 0;
        float f = fArr[0];
        // Only a strictly larger weight moves the choice, so ties keep the lowest index; e.g.
        // weights {0.1, 0.5, 0.5, 0.2} increment index 1. The loop runs over iArr's length, so
        // fArr must be at least that long.
        for (int i2 = 1; i2 < iArr.length; i2++) {
            if (fArr[i2] > f) {
                f = fArr[i2];
                i = i2;
            }
        }
        iArr[i] = iArr[i] + 1;
    }

    protected static void decrementMinIndex(int[] iArr, float[] fArr) {
        int i = 0;
        float f = fArr[0];
        for (int i2 = 1; i2 < iArr.length; i2++) {
            if (fArr[i2] < f) {
                f = fArr[i2];
                i = i2;
            }
        }
        iArr[i] = iArr[i] - 1;
    }

    protected static boolean isPlausible(int[] iArr) {
        int i = iArr[0] + iArr[1];
        // The share of the first two counts in the total must lie within the two bounds; e.g. {10,
        // 10, 2, 2} gives 20/24 ≈ 0.833, which passes.
        float f = (float) i / (i + iArr[2] + iArr[3]);
        if (f < 0.7916667f || f > 0.89285713f) {
            return false;
        }
        int i2 = Integer.MAX_VALUE;
        int i3 = Integer.MIN_VALUE;
        for (int i4 : iArr) {
            if (i4 > i3) {
                i3 = i4;
            }
            if (i4 < i2) {
                i2 = i4;
            }
        }
        // Also rejects sets where the largest count is ten or more times the smallest; a zero
        // count makes the limit zero, so such a set fails.
        return i3 < i2 * 10;
    }
}
