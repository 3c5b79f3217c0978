/*
 * A growable FIFO queue of ints stored in a circular array whose capacity starts at 16 and only
 * doubles, so it stays a power of two and indexes wrap with a bitwise AND against mask instead of
 * modulo. add writes after tail and remove reads at head, and size alone tells empty from full.
 */
package o;

import java.util.NoSuchElementException;

final class IntRingBuffer {
    private int head = 0;
    /**
     * tail starts one before slot 0 so the first add lands at index 0; clear restores this.
     */
    private int tail = -1;
    private int size = 0;
    private int[] elements = new int[16];
    private int mask = 15;

    public IntRingBuffer() {
    }

    public void add(int i) {
        if (this.size == this.elements.length) {
            grow();
        }
        // Example: with tail 15 and mask 15, (15 + 1) & 15 wraps to index 0.
        int i2 = (this.tail + 1) & this.mask;
        this.tail = i2;
        this.elements[i2] = i;
        this.size++;
    }

    public int remove() {
        int i = this.size;
        if (i != 0) {
            int[] iArr = this.elements;
            int i2 = this.head;
            int i3 = iArr[i2];
            this.head = (i2 + 1) & this.mask;
            this.size = i - 1;
            return i3;
        }
        throw new NoSuchElementException();
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void clear() {
        // Stored ints are left in place; later adds overwrite them.
        this.head = 0;
        this.tail = -1;
        this.size = 0;
    }

    // Doubles the capacity and moves the elements to the start of the new array
    private void grow() {
        int[] iArr = this.elements;
        int length = iArr.length << 1;
        // Doubling a length of 2^30 overflows to a negative value, which ends in the exception
        // below.
        if (length >= 0) {
            int[] iArr2 = new int[length];
            int length2 = iArr.length;
            int i = this.head;
            int i2 = length2 - i;
            // grow runs only when full, so every slot holds an element: the run from head to the
            // array end is copied first, then the part before head, putting the oldest element at
            // index 0.
            System.arraycopy(iArr, i, iArr2, 0, i2);
            System.arraycopy(this.elements, 0, iArr2, i2, i);
            this.head = 0;
            this.tail = this.size - 1;
            this.elements = iArr2;
            this.mask = length - 1;
            return;
        }
        throw new IllegalStateException();
    }
}
