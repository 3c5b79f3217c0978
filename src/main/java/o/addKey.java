/*
 * Documented annotation, kept at runtime, with one string element, onNavigationEvent, that has a
 * default value.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@buildKeyBounds
public @interface addKey {
    String onNavigationEvent() default "";
}
