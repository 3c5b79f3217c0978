// Stands in for Kotlin's kotlin.jvm.internal.ClassReference (a final class, so its KClass type here) under the release's name o.ClassReference.
package o;

public interface ClassReference<T> extends kotlin.reflect.KClass<T> {
}
