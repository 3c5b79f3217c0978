/*
 * Maps eight bar and space widths of a 17-module symbol to a pattern code. It first rounds the
 * widths to whole modules and accepts the packed result if PatternTables.lookup knows it;
 * otherwise it returns the code whose module ratios are closest. The reference ratios are built
 * once, in the static block, from PatternTables.PATTERN_CODES.
 */
package o;

import java.lang.reflect.Array;

final class SymbolPatternDecoder {
    private static final float[][] patternTable = ((float[][]) Array.newInstance(float.class, new int[]{PatternTables.PATTERN_CODES.length, 8}));

    static {
        // Reads each code from its least significant bit as eight alternating runs, storing them
        // back to front so that index 0 holds the leading run, each as a fraction of 17 modules.
        for (int patternIdx = 0; patternIdx < PatternTables.PATTERN_CODES.length; patternIdx++) {
            int code = PatternTables.PATTERN_CODES[patternIdx];
            int prevColor = code & 1;
            for (int i = 0; i < 8; i++) {
                float sum = 0.0f;
                while (true) {
                    int color = code & 1;
                    if (color != prevColor) {
                        break;
                    }
                    sum += 1.0f;
                    code >>= 1;
                }
                float[][] fArr = patternTable;
                fArr[patternIdx][7 - i] = sum / 17.0f;
                prevColor ^= 1;
            }
        }
    }

    static int decode(int[] counters) {
        int pattern = matchPattern(toBitPattern(counters));
        if (pattern != -1) {
            return pattern;
        }
        int bestMatch = nearestPattern(counters);
        return bestMatch;
    }

    private static int[] toBitPattern(int[] counters) {
        float sum = PatternUtils.sum(counters);
        int[] pattern = new int[8];
        int bitCountSum = 0;
        int counterIndex = 0;
        // Takes 17 samples at module centers, sum / 34 + x * sum / 17, and counts how many land in
        // each counter; when the counters already total 17, each sample sits at x + 0.5 and the
        // output equals the input.
        for (int x = 0; x < 17; x++) {
            // Move to the next counter once the sample point passes its end.
            if (counters[counterIndex] + bitCountSum <= (sum / 34.0f) + (((float) x) * sum / 17.0f)) {
                bitCountSum += counters[counterIndex];
                counterIndex++;
            }
            pattern[counterIndex] = pattern[counterIndex] + 1;
        }
        return pattern;
    }

    private static int matchPattern(int[] counters) {
        int pattern = packBits(counters);
        return PatternTables.lookup(pattern) == -1 ? -1 : pattern;
    }

    /**
     * Writes each run as that many 1 bits for even indexes and 0 bits for odd ones, most
     * significant first; {1, 2} gives binary 100.
     */
    private static int packBits(int[] bits) {
        long result = 0;
        for (int i = 0; i < bits.length; i++) {
            for (int j = 0; j < bits[i]; j++) {
                result = (result << 1) | (i % 2 == 0 ? 1 : 0);
            }
        }
        return (int) result;
    }

    private static int nearestPattern(int[] counters) {
        int variance = PatternUtils.sum(counters);
        float[] scaledPattern = new float[8];
        // With a total of 0 or 1 the scaled pattern stays all zeros.
        if (variance > 1) {
            for (int i = 0; i < 8; i++) {
                scaledPattern[i] = ((float) counters[i]) / ((float) variance);
            }
        }
        int bestPattern = -1;
        float bestVariance2 = Float.MAX_VALUE;
        for (int i2 = 0; i2 < patternTable.length; i2++) {
            float[] reference = patternTable[i2];
            float currentVariance = 0.0f;
            int j = 0;
            while (true) {
                if (j >= 8) {
                    break;
                }
                float diff = reference[j] - scaledPattern[j];
                currentVariance += diff * diff;
                // Stops summing once the partial distance can no longer beat the best; ties keep
                // the earlier table entry.
                if (currentVariance >= bestVariance2) {
                    break;
                }
                j++;
            }
            if (currentVariance < bestVariance2) {
                bestPattern = PatternTables.PATTERN_CODES[i2];
                bestVariance2 = currentVariance;
            }
        }
        return bestPattern;
    }
}
