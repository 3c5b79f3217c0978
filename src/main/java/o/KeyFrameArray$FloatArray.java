/*
 * Iterates ints from first to last by step, including last. The constructor marks the range empty
 * when it runs against the step's direction, and nextInt clears hasRemaining once it returns end.
 */
package o;

import java.util.NoSuchElementException;

public final class KeyFrameArray$FloatArray extends IntIteratorBase {
    private final int end;
    private boolean hasRemaining;
    private int next;
    private final int step;

    public KeyFrameArray$FloatArray(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean remaining = true;
        if (step > 0) {
            if (first > last) {
                remaining = false;
            }
        } else if (first < last) {
            remaining = false;
        }
        this.hasRemaining = remaining;
        this.next = remaining ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Stopping needs exact equality with end, so last must equal first plus a multiple of
        // step; 1, 7, 3 yields 1, 4, 7.
        if (value != this.end) {
            this.next = this.step + value;
        } else if (this.hasRemaining) {
            this.hasRemaining = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
