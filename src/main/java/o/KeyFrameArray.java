/*
 * Walks char codes from first to last by step, including last, deciding emptiness through
 * Checks.compare and ending once nextChar has returned end.
 */
package o;

import java.util.NoSuchElementException;

public final class KeyFrameArray extends CharIteratorBase {
    private final int end;
    private boolean hasRemaining;
    private int next;
    private final int step;

    public KeyFrameArray(char first, char last, int step) {
        this.step = step;
        this.end = last;
        boolean remaining = true;
        if (step > 0) {
            if (Checks.compare(first, last) > 0) {
                remaining = false;
            }
        } else if (Checks.compare(first, last) < 0) {
            remaining = false;
        }
        this.hasRemaining = remaining;
        // For an empty range next is set to last with hasRemaining false, so the first nextChar
        // call throws NoSuchElementException.
        this.next = remaining ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public char nextChar() {
        int value = this.next;
        if (value != this.end) {
            this.next = this.step + value;
        } else if (this.hasRemaining) {
            this.hasRemaining = false;
        } else {
            throw new NoSuchElementException();
        }
        return (char) value;
    }
}
