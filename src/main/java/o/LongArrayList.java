/*
 * Growable list of primitive longs backed by an array that doubles in capacity when full. It
 * supports appending, indexed reads and copying out.
 */
package o;

import java.util.Arrays;

public final class LongArrayList {
    private long[] elements;
    private int size;

    public LongArrayList() {
        this(32);
    }

    public LongArrayList(int initialSize) {
        this.elements = new long[initialSize];
    }

    public void add(long value) {
        int n = this.size;
        long[] array = this.elements;
        // Example: with the default capacity of 32, adding a 33rd value copies the elements into a
        // 64-slot array.
        if (n == array.length) {
            this.elements = Arrays.copyOf(array, n * 2);
        }
        this.elements[this.size] = value;
        this.size = n + 1;
    }

    public long get(int index) {
        // The index is checked against the element count, not the capacity, so unused slots can't
        // be read.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
        }
        return this.elements[index];
    }

    public int size() {
        return this.size;
    }

    public long[] toArray() {
        // Returns a copy trimmed to size, so changes to the result don't affect the list.
        return Arrays.copyOf(this.elements, this.size);
    }
}
