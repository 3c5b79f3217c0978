// Stands in for Gson's @Expose under the app's renamed name common.Exposed: marks a field for Gson's
// expose-only mode; the app's Gson does not use that mode, so the mark changes nothing.
package common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exposed {
    boolean serialize() default true;

    boolean deserialize() default true;
}
