/*
 * A lazy sequence that drops the first count items of another sequence. Its iterator does the
 * skipping on the first hasNext or next call rather than at creation, and stops early if the
 * source runs out. Skipping again merges the counts into one wrapper around the original items:
 * skipping 3 and then 4 wraps items with a count of 7.
 */
package app;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import o.SplineSet$CustomSpline;
import o.SplineSet$Sort;

public final class SkippedSequence<T> implements SplineSet$CustomSpline<T> {
  private final SplineSet$Sort<T> items;

  private final int count;
  public SkippedSequence(SplineSet$Sort<? extends T> sequence, int i) {
    super();
    this.items = ((SplineSet$Sort<T>) sequence);
    this.count = i;
    // Negative counts are rejected; a count of zero is allowed and passes every item through.
    boolean valid = i >= 0;
    if (!valid) {
      String message = ("count must be non-negative, but was " + i + '.').toString();
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Static accessors that the local SkippingIterator uses to read the private fields.
   */
  public static final int getCount(SkippedSequence set) {
    return set.count;
  }

  public static final SplineSet$Sort getItems(SkippedSequence sequence) {
    return sequence.items;
  }

  @Override
  public SplineSet$Sort<T> ICustomTabsCallback(int i) {
    // For example, a count of Integer.MAX_VALUE plus 1 wraps to a negative number, which the check
    // below catches.
    int skipped = this.count + i;
    if (skipped < 0) {
      // The sum overflowed, so skip on top of this sequence instead.
      return new SkippedSequence<T>(this, i);
    }
    return new SkippedSequence<T>(this.items, skipped);
  }

  @Override
  public Iterator<T> iterator() {
    final class SkippingIterator
    implements Iterator<T>,
    KMappedMarker {

      SkippingIterator(SkippedSequence<T> sequence) {
        this.delegate = SkippedSequence.getItems(sequence).iterator();
        this.remaining = SkippedSequence.getCount(sequence);
      }

      private final void skipRemaining() {
        // remaining falls to zero and stays there, so later calls go straight to the delegate. A
        // source shorter than count leaves hasNext false.
        while (this.remaining > 0 && this.delegate.hasNext()) {
          this.delegate.next();
          --this.remaining;
        }
      }

      @Override
      public T next() {
        this.skipRemaining();
        return this.delegate.next();
      }

      @Override
      public boolean hasNext() {
        this.skipRemaining();
        return this.delegate.hasNext();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      private final Iterator<T> delegate;
      private int remaining;

    }
    return new SkippingIterator(this);
  }
}
