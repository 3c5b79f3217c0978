// Stands in for Gson's @Until (com.google.gson.annotations.Until; an annotation can't extend it) under the release's
// name o.Until: the version read by o.TypeExclusionFactory.
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface Until {
    double value();
}
