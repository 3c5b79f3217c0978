/*
 * Declares one accessor through which a type exposes its list of annotations.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {
    List<Annotation> getAnnotations();
}
