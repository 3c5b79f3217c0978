// Stands in for javax.inject's @Qualifier under the release's name o.buildKeyBounds, the mark on o.addKey (javax.inject's
// @Named). An annotation can't extend another, so this one is itself marked with the served @Qualifier.
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface buildKeyBounds {
}
