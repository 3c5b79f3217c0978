/*
 * Reads and writes object array slots by a long index, masking it with the array length minus one
 * instead of bounds-checking it.
 */
package o;

public final class ArrayAccess {
  public static final NamedSymbol NO_VALUE = new NamedSymbol("NO_VALUE");

  public static final void set(Object[] $this$set, long index, Object value) {
    setAt($this$set, index, value);
  }

  public static final Object get(Object[] $this$get, long index) {
    return getAt($this$get, index);
  }

  private static final Object getAt(Object[] $this$getAt, long index) {
    // With a power-of-two length the mask acts as modulo: length 8, index 10 gives 10 & 7 = 2.
    int intIndex = $this$getAt.length - 1 & ((int) index);
    return $this$getAt[intIndex];
  }

  private static final void setAt(Object[] $this$setAt, long index, Object value) {
    int intIndex = $this$setAt.length - 1 & ((int) index);
    $this$setAt[intIndex] = value;
  }
}
