package o;

import com.google.gson.internal.reflect.ReflectionAccessor;
import java.lang.reflect.Field;

/**
 * Wraps a {@code Field}.
 */
public final class FieldWrapper {

  private final Field field;

  /**
   * Creates a new {@code FieldWrapper} instance for the given field.
   *
   * @param field the field to wrap
   */
  public FieldWrapper(Field field) {
    // Access is granted once here, before the field is stored.
    ReflectionAccessor.getInstance().makeAccessible(field);
    this.field = field;
  }

  @Override
  public String toString() {
    return field.toString();
  }
}
