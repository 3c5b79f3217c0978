/*
 * Field annotation kept at run time so reflection can read it, with enabled and included flags
 * that both default to true.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldOption {
  boolean enabled() default true;

  boolean included() default true;
}
