/*
 * Supplies a single shared instance through the nested Holder class. Both get and getValue
 * delegate to createValue, which fetches from provideValue and rejects a null result.
 */
package app;

public final class ValueFactory implements ValueSupplier {

  public String getValue() {
    return createValue();
  }

  @Override
  public Object get() {
    return getValue();
  }

  public static ValueFactory getInstance() {
    return ValueFactory.Holder.INSTANCE;
  }

  static final class Holder {
    private static final ValueFactory INSTANCE = new ValueFactory();
  }

  public static String createValue() {
    return Checks.requireNonNull(ValueModule_ProvideValueFactory.provideValue(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
