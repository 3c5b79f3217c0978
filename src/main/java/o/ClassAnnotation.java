/*
 * Annotation kept at run time on types and fields; it carries a class reference and a required
 * flag that is true unless set.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassAnnotation {
    Class<?> value();

    boolean required() default true;
}
