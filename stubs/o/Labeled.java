// Stands in for Kotlin reflection's KAnnotatedElement (kotlin.reflect.KAnnotatedElement) under the
// release's name: o.Keyed, its KClass, extends it.
package o;

public interface Labeled extends kotlin.reflect.KAnnotatedElement {
}
