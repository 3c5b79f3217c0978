/*
 * Sums, over every position but the last and every value below that position's count, the number
 * of ways the remaining total can be split among the later positions, minus splits in which a part
 * exceeds maxSum. trainingMode enables one further subtraction, and binomial supplies each count.
 */
package o;

public final class CombinatorialCounter {
    public static int countCombinations(int[] cachedCounts, int maxSum, boolean trainingMode) {
        int usableSum = 0;
        for (int j : cachedCounts) {
            usableSum += j;
        }
        int combinations = 0;
        int arraySize = cachedCounts.length;
        int cacheMask = 0;
        for (int cacheIndex = 0; cacheIndex < arraySize - 1; cacheIndex++) {
            int cachedCombinations = 1 << cacheIndex;
            cacheMask |= cachedCombinations;
            int i = 1;
            for (; i < cachedCounts[cacheIndex]; i++) {
                int remaining = usableSum - i;
                int limit = arraySize - cacheIndex;
                // binomial(remaining - 1, limit - 2) counts the ordered splits of remaining into
                // limit - 1 positive parts.
                int total = binomial(remaining - 1, limit - 2);
                // cacheMask is zero only after the first value of this position, and only if every
                // earlier position's inner loop ran, since bits are cleared only inside that loop.
                if (trainingMode && cacheMask == 0 && remaining - (limit - 1) >= limit - 1) {
                    total -= binomial(remaining - limit, limit - 2);
                }
                if (limit - 1 > 1) {
                    int restrictedCombinations = 0;
                    for (int j2 = remaining - (limit - 2); j2 > maxSum; j2--) {
                        restrictedCombinations += binomial((remaining - j2) - 1, limit - 3);
                    }
                    total -= restrictedCombinations * (arraySize - 1 - cacheIndex);
                } else if (remaining > maxSum) {
                    total--;
                }
                combinations += total;
                cacheMask &= ~cachedCombinations;
            }
            // i now equals this position's count, or 1 if that count is below 1.
            usableSum -= i;
        }
        return combinations;
    }

    /**
     * Computes n choose k, dividing by 1..min(k, n - k) while it multiplies; e.g. binomial(5, 2)
     * gives 5 / 1 = 5, then 20 / 2 = 10.
     */
    private static int binomial(int n, int k) {
        int maxDenominator = n - k;
        int minDenominator = k;
        if (maxDenominator <= minDenominator) {
            maxDenominator = k;
            minDenominator = n - k;
        }
        int result = 1;
        int divisor = 1;
        // Divide while multiplying to keep the intermediate product small.
        for (; n > maxDenominator; n--) {
            result *= n;
            if (divisor <= minDenominator) {
                result /= divisor;
                divisor++;
            }
        }
        for (; divisor <= minDenominator; divisor++) {
            result /= divisor;
        }
        return result;
    }
}
