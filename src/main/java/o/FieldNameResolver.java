/*
 * Strategy that maps a reflected Field to a String name.
 */
package o;

import java.lang.reflect.Field;

public interface FieldNameResolver
{
    String resolve(final Field p0);
}
