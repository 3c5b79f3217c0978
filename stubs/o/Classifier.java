// Stands in for Kotlin reflection's KClassifier (kotlin.reflect.KClassifier) under the release's
// name: o.Keyed, its KClass, extends it.
package o;

public interface Classifier extends kotlin.reflect.KClassifier {
}
