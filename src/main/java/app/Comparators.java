/*
 * Public entry points for selector-based comparators, natural ordering and null-first comparison,
 * each delegating to ComparatorImpl unchanged.
 */
package app;

import java.util.Comparator;

public final class Comparators extends ComparatorsBase {
  public static final <T> Comparator<T> comparing(UnaryFunction<? super T, ? extends Comparable<?>>... selectors) {
    return ComparatorImpl.comparing(selectors);
  }

  public static final <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
    return ComparatorImpl.naturalOrder();
  }

  /**
   * Equal references, including two nulls, compare as 0.
   */
  public static final <T extends Comparable<?>> int compare(T a, T b) {
    return ComparatorImpl.compareValues(a, b);
  }
}
