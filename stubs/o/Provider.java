// Stands in for Kotlin's lazy value (kotlin.Lazy: getValue) and function type (kotlin.jvm.functions.Function0: invoke) under the release's name o.Provider.
package o;

public interface Provider<T> extends kotlin.jvm.functions.Function0<T> {
    /** Lazy.getValue */
    default T getValue() {
        return invoke();
    }
}
