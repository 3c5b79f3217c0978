// Stands in for Gson's @Expose under the app's renamed name o.isFocused: marks a field for Gson's
// expose-only mode; the app's Gson does not use that mode, so the mark changes nothing.
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface isFocused {
    boolean serialize() default true;

    boolean deserialize() default true;
}
