/*
 * Builds comparators that order values by a series of selector functions, comparing each
 * selector's results in turn with nulls ordered first.
 */
package app;

import java.util.Comparator;

class ComparatorImpl {
  public static final int compareWithPositions(Object a, Object b, UnaryFunction[] selectors) {
    return compareWithPositionsInternal(a, b, selectors);
  }

  private static final <T> int compareWithPositionsInternal(T a, T b, UnaryFunction<? super T, ? extends Comparable<?>>[] selectors) {
    // The first selector whose results differ decides; e.g. selectors (year, name) on (2020, "b")
    // and (2020, "a") tie on year, so the name comparison decides and the result is positive.
    for (UnaryFunction selector : selectors) {
      int i = Comparators.compare((Comparable)selector.invoke(a), (Comparable)selector.invoke(b));
      if (i != 0) {
        return i;
      }
    }

    return 0;
  }

  // null sorts before any non-null value
  public static <T extends Comparable<?>> int compareValues(T a, T b) {
    if (a == b) {
      return 0;
    } else if (a == null) {
      return -1;
    } else if (b == null) {
      return 1;
    } else {
      // Both values are non-null here, so a's own compareTo decides.
      return ((Comparable) a).compareTo(b);
    }
  }

  public static <T> Comparator<T> comparing(final UnaryFunction<? super T, ? extends Comparable<?>>... selectors) {
    NullChecks.checkParameter(selectors, "");
    boolean hasSelectors;
    if (selectors.length > 0) {
      hasSelectors = true;
    } else {
      hasSelectors = false;
    }

    // An empty selector array is rejected with IllegalArgumentException, since every pair would
    // otherwise compare equal.
    if (!hasSelectors) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    } else {
      return new Comparator() {
        @Override
        public final int compare(Object a, Object b) {
          return ComparatorImpl.compareWithPositions(a, b, selectors);
        }
      };
    }
  }

  public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
    // The shared NaturalOrdering instance is cast to the requested element type, so no new
    // comparator is built per call.
    return (Comparator<T>) (Comparator) NaturalOrdering.INSTANCE;
  }

  public ComparatorImpl() {
  }
}
