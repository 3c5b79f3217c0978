/*
 * Tracks a weighted percentile over recent samples and caps their total weight at maxWeight by
 * trimming the oldest. The list is re-sorted lazily: addSample needs index order so the oldest
 * sits at position 0, while getPercentile needs value order. sortOrder records the current order
 * so repeated calls of one kind skip sorting. Up to five evicted Sample objects are kept in pool
 * and reused.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SlidingPercentile {
    private static final Comparator<Sample> INDEX_COMPARATOR = (a, b) -> compareByIndex(a, b);
    private static final Comparator<Sample> VALUE_COMPARATOR = (a, b) -> compareByValue(a, b);
    private final int maxWeight;
    private int nextIndex;
    private final Sample[] pool;
    private int poolSize;
    private final ArrayList<Sample> samples;
    /**
     * 1 means sorted by index and 0 by value; -1, set on construction and reset, makes the next
     * sort of either kind run.
     */
    private int sortOrder;
    private int totalWeight;

    private static int compareByIndex(Sample a, Sample b) {
        return a.index - b.index;
    }

    private static int compareByValue(Sample a, Sample b) {
        return Float.compare(a.value, b.value);
    }

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
        this.pool = new Sample[5];
        this.samples = new ArrayList<>();
        this.sortOrder = -1;
    }

    public void reset() {
        this.samples.clear();
        this.sortOrder = -1;
        this.nextIndex = 0;
        this.totalWeight = 0;
    }

    public void addSample(int weight, float value) {
        ensureSortedByIndex();
        Sample newSample = this.poolSize > 0 ? this.pool[--this.poolSize] : new Sample();
        newSample.index = this.nextIndex++;
        newSample.weight = weight;
        newSample.value = value;
        this.samples.add(newSample);
        this.totalWeight += weight;
        // Trims until the total equals maxWeight. A sample no heavier than the excess is removed
        // whole; otherwise only the excess is cut from it. For example, with maxWeight 10 and
        // weights 4, 4, 4, the excess of 2 cuts the first sample to 2.
        while (this.totalWeight > this.maxWeight) {
            int excessWeight = this.totalWeight - this.maxWeight;
            Sample oldestSample = this.samples.get(0);
            if (oldestSample.weight <= excessWeight) {
                this.totalWeight -= oldestSample.weight;
                this.samples.remove(0);
                if (this.poolSize < 5) {
                    Sample[] sampleArr = this.pool;
                    int i = this.poolSize;
                    this.poolSize = i + 1;
                    sampleArr[i] = oldestSample;
                }
            } else {
                oldestSample.weight -= excessWeight;
                this.totalWeight -= excessWeight;
            }
        }
    }

    /**
     * Sums weights in value order and returns the first value where the sum reaches totalWeight *
     * percentile. With weights 2, 4, 4 for values 1, 2, 3 and percentile 0.5, the target is 5,
     * which the sum first reaches at value 2 (2 + 4 = 6). Returns NaN when empty.
     */
    public float getPercentile(float percentile) {
        ensureSortedByValue();
        float desiredWeight = this.totalWeight * percentile;
        int accumulatedWeight = 0;
        for (int i = 0; i < this.samples.size(); i++) {
            Sample currentSample = this.samples.get(i);
            accumulatedWeight += currentSample.weight;
            if (accumulatedWeight >= desiredWeight) {
                return currentSample.value;
            }
        }
        if (this.samples.isEmpty()) {
            return Float.NaN;
        }
        // Reached only when the target exceeds the total weight, as with a percentile above 1; the
        // largest value is returned.
        return this.samples.get(this.samples.size() - 1).value;
    }

    private void ensureSortedByIndex() {
        if (this.sortOrder != 1) {
            Collections.sort(this.samples, INDEX_COMPARATOR);
            this.sortOrder = 1;
        }
    }

    private void ensureSortedByValue() {
        if (this.sortOrder != 0) {
            Collections.sort(this.samples, VALUE_COMPARATOR);
            this.sortOrder = 0;
        }
    }

    static class Sample {
        public int index;
        public int weight;
        public float value;

        private Sample() {
        }
    }
}
