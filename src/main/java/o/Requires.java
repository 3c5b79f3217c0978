/*
 * Declares an annotation for fields and methods that is kept at runtime and carries one required
 * string plus an optional string array that defaults to empty.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Requires {
    String[] alsoRequires() default {};

    String value();
}
