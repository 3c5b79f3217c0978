// Stands in for Gson's @Expose (com.google.gson.annotations.Expose; an annotation can't extend it) under the
// release's name o.Expose: serialize and deserialize read by o.TypeExclusionFactory.
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose {
    boolean serialize() default true;

    boolean deserialize() default true;
}
