package app;

import java.util.Objects;

public final class ObjectUtils {
  /**
   * Returns {@code a} if it is not {@code null}, or otherwise throws a
   * {@link NullPointerException} with the message {@code b}.
   */
  public static <T> T requireNonNull(T a, String b) {
    return Objects.requireNonNull(a, b);
  }

  /**
   * Determines whether two possibly-null objects are equal.
   *
   * @param a the first object
   * @param b the second object
   * @return {@code true} if {@code a} and {@code b} are both null, or if {@code a.equals(b)}
   *     returns {@code true}; otherwise {@code false}
   */
  public static boolean equal(Object a, Object b) {
    // The identity check covers the both-null and same-instance cases before equals is called.
    return a == b || (a != null && a.equals(b));
  }

  static final PairPredicate<Object,Object> EQUALS = new EqualsEquivalence();

  /**
   * Returns a predicate that compares two objects with {@link #equal}.
   */
  public static <T> PairPredicate<T,T> equivalence(){
    // One stateless instance serves every type; the unchecked cast holds because equal accepts any
    // two objects.
    return (PairPredicate<T,T>) EQUALS;
  }

  /**
   * Returns {@code value} if it is positive, or throws an {@link IllegalArgumentException}.
   *
   * @param value any number
   * @return {@code value} if it is positive
   * @throws IllegalArgumentException if {@code value} is not positive
   */
  public static int checkPositive(int value, String errorMessage) {
    if (value <= 0) {
      // The message reads like "count > 0 required but it was -3" for the name "count".
      throw new IllegalArgumentException(errorMessage + " > 0 required but it was " + value);
    }
    return value;
  }

  /**
   * Returns {@code value} if it is positive, or throws an {@link IllegalArgumentException}.
   *
   * @param value any number
   * @return {@code value} if it is positive
   * @throws IllegalArgumentException if {@code value} is not positive
   */
  public static long checkPositive(long value, String errorMessage) {
    if (value <= 0L) {
      throw new IllegalArgumentException(errorMessage + " > 0 required but it was " + value);
    }
    return value;
  }

  /**
   * Returns a negative integer, zero, or a positive integer as {@code a} is less than, equal to,
   * or greater than {@code b}.
   */
  public static int compare(int a, int b) {
    // Compares instead of subtracting, since a - b can overflow, e.g. Integer.MIN_VALUE - 1 wraps
    // to a positive number.
    return (a < b) ? -1 : ((a > b) ? 1 : 0);
  }

  /**
   * Returns a negative integer, zero, or a positive integer as {@code a} is less than, equal to,
   * or greater than {@code b}.
   */
  public static int compare(long a, long b) {
    return (a < b) ? -1 : ((a > b) ? 1 : 0);
  }

  static final class EqualsEquivalence implements PairPredicate<Object,Object> {
    @Override
    public boolean test(Object a, Object b) {
      return ObjectUtils.equal(a, b);
    }
  }

}
