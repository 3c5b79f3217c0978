/*
 * Wraps a given array in an iterator after passing it to a null check.
 */
package common;

import java.util.Iterator;

public final class ArrayIterators
{
  public static final <T> Iterator<T> iterator(T[] array)
  {
    ParameterChecks.checkNotNull(array, "");
    return new ArrayElementIterator<>(array);
  }
}
