/*
 * Supplies a boolean result and may throw any checked exception.
 */
package o;

public interface ThrowingBooleanSupplier {
  boolean getAsBoolean() throws Exception;
}
