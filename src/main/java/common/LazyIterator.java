/*
 * Base iterator that computes each element on demand. Subclasses implement produce(), returning
 * the next element or calling finish() when there are none. hasNext() calls produce() at most once
 * per element and caches the result as READY. next() hands that element out and drops back to
 * NOT_READY, so the following hasNext() produces again. Once DONE, the iterator stays DONE.
 */
package common;

import java.util.NoSuchElementException;

import o.Checks;
import o.ReadOnlyIterator;

public abstract class LazyIterator<T> extends ReadOnlyIterator<T> {
    private T next;
    private State state = State.NOT_READY;

    enum State {
        READY,
        NOT_READY,
        DONE,
        FAILED
    }

    protected abstract T produce();

    protected LazyIterator() {
    }

    /**
     * Returns null so that produce() can end with return finish(). That null is never handed out,
     * because DONE makes hasNext() false.
     */
    protected final T finish() {
        this.state = State.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        boolean result = true;
        Checks.checkState(this.state != State.FAILED);
        switch (this.state) {
            case READY:
                break;
            case DONE:
                return false;
            default:
                // Stays FAILED if produce() throws, so later calls fail fast.
                this.state = State.FAILED;
                this.next = produce();
                if (this.state == State.DONE) {
                    result = false;
                } else {
                    this.state = State.READY;
                }
                return result;
        }
        return true;
    }

    @Override
    public final T next() {
        if (hasNext()) {
            this.state = State.NOT_READY;
            T result = NullableCasts.uncheckedCast(this.next);
            this.next = null;
            return result;
        }
        throw new NoSuchElementException();
    }
}
